/*
 * Builds the payout history with its summary. Each payout goes through toPayoutHistory, while
 * currency and the all-time total stay null unless the reply has them set.
 */
package com.pelvonex.interest.data.mapper

import com.pelvonex.interest.domain.model.PayoutHistoryWithSummary
import kotlinx.collections.immutable.toImmutableList
import pl.pelvonex.ipax.pub.grpc.interest.v1.GetInterestPayoutHistoryDto

internal fun GetInterestPayoutHistoryDto.toPayoutHistoryWithSummary(): PayoutHistoryWithSummary {
    return PayoutHistoryWithSummary(
        payouts = payoutsList.map { it.toPayoutHistory() }.toImmutableList(),
        currency = currency.takeIf { hasCurrency() },
        allTimeInterestPaid = allTimeInterestPaid.takeIf { hasAllTimeInterestPaid() }?.centsToDecimal()
    )
}
