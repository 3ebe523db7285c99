/*
 * Declares one check that decides, from an asset class and an optional commission, whether zero
 * commission applies.
 */
package com.pelvonex.xmobile2.domain.usecase.commission

import com.pelvonex.instruments.domain.base.model.AssetClass
import java.math.BigDecimal

interface IZeroCommissionLimitedTurnoverUseCase {
	fun isZeroCommissionApplicable(assetClass: AssetClass, commission: BigDecimal?): Boolean
}
