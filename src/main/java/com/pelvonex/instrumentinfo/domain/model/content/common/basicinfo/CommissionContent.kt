/*
 * Holds commission display data: a percentage string, an optional minimum fee, and an optional
 * promotion with remaining free turnover and its limit.
 */
package com.pelvonex.instrumentinfo.domain.model.content.common.basicinfo

import com.pelvonex.instrumentinfo.domain.model.ValueWithUnit

data class CommissionContent(
    val percent: String,
    val minimumCommission: ValueWithUnit?,
    val freeCommissionPromotion: FreeCommissionPromotion?
) {
    data class FreeCommissionPromotion(
        val freeTurnoverLeft: ValueWithUnit,
        val freeTurnoverLimit: String
    )
}
