/*
 * One history row with Long dates and a non-null earned amount.
 */
package com.pelvonex.interest.domain.model

import java.math.BigDecimal

data class PayoutHistory(
    val interestDate: Long,
    val payoutDate: Long,
    val interestEarned: BigDecimal,
)
