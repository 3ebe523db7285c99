/*
 * Pairs PayoutData with partial-return bounds and the deposits sum.
 */
package com.pelvonex.retirementAccount.domain.model.payout

import java.math.BigDecimal

data class ReturnData(
    val payoutData: PayoutData,
    val minPartialReturn: BigDecimal,
    val maxPartialReturn: BigDecimal,
    val depositsSum: BigDecimal
)
