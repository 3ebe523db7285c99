/*
 * Pairs a non-null payout list with an all-time paid total and a currency, both of which may be
 * null.
 */
package com.pelvonex.interest.domain.model

import java.math.BigDecimal
import kotlinx.collections.immutable.ImmutableList

data class PayoutHistoryWithSummary(
    val payouts: ImmutableList<PayoutHistory>,
    val allTimeInterestPaid: BigDecimal?,
    val currency: String?
)
