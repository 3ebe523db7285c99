/*
 * Answers the zero-commission check by combining a remote feature flag, the asset class and the
 * commission value, and all three must hold for true.
 */
package com.pelvonex.xmobile2.domain.usecase.commission

import javax.inject.Inject
import com.pelvonex.bigdecimal.domain.ext.isZero
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase
import java.math.BigDecimal

class ZeroCommissionLimitedTurnoverUseCase @Inject constructor(
	private val featureAvailability: IFeatureAvailabilityUseCase
) : IZeroCommissionLimitedTurnoverUseCase {

	/**
	 * A null commission gives false because null?.isZero() is null, not true, and the flag is read
	 * first, so the other checks are skipped when it is off.
	 */
	override fun isZeroCommissionApplicable(
		assetClass: AssetClass,
		commission: BigDecimal?
	) = featureAvailability.isPriceAlertEnabled() && assetClass.isCash() && commission?.isZero() == true
}
