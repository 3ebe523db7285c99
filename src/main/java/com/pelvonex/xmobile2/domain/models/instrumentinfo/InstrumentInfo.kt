package com.pelvonex.xmobile2.domain.models.instrumentinfo

import com.pelvonex.trading.legacy.promotion.domain.model.Promotion
import com.pelvonex.xmobile2.domain.models.commission.type.CommissionType
import java.math.BigDecimal

/**
 * The trading terms of one instrument that its information tab lists (XAPI5's instrument info):
 * short selling, minimum order value, swaps, commission, expiry days and the promotion.
 */
data class InstrumentInfo(
    val shortSellingAllowed: Boolean,
    val minimumOrderSize: Int,
    val swapLong: BigDecimal,
    val swapShort: BigDecimal,
    val commissionType: CommissionType,
    val commissionValue: BigDecimal,
    val commissionCurrency: String,
    val minimumCommission: BigDecimal,
    val expiration: Int,
    val promotion: Promotion
)
