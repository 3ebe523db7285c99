/*
 * Holds a nullable commission amount together with a Promotion.
 */
package com.pelvonex.xmobile2.domain.usecase.calculator

import com.pelvonex.trading.legacy.promotion.domain.model.Promotion
import java.math.BigDecimal

data class CommissionWithPromotion(
    val value: BigDecimal?,
    val promotion: Promotion
)
