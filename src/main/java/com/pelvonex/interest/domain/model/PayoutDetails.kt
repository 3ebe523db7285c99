/*
 * One payout's figures, with Long dates and BigDecimal amounts beside a currency string.
 */
package com.pelvonex.interest.domain.model

import java.math.BigDecimal

data class PayoutDetails(
    val monthInterestEarned: BigDecimal,
    val interestDate: Long,
    val averageFreeFunds: BigDecimal,
    val payoutDate: Long,
    val currency: String,
)
