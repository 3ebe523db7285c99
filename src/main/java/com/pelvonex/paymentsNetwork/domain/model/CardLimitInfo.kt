/*
 * Carries card deposit limit state; the per-currency remaining map is untyped, so readers must
 * cast its keys and values.
 */
package com.pelvonex.paymentsNetwork.domain.model

import java.math.BigDecimal

data class CardLimitInfo(
    val isDepositLimitReached: Boolean,
    val depositLimitAmount: BigDecimal,
    val depositLimitCurrency: String,
    val depositLimitRemainingAmountPerCurrency: Map<*, *>,
    val remainingLimitOnNumberOfUnverifiedCards: Int
)
