/*
 * Converts the interest-details subscription message into the domain type. It produces full
 * interest details when that field is set, a free-funds amount otherwise, or null when neither is
 * present. Money fields arrive as long cents and pass through centsToDecimal. Payout entries reuse
 * toPayoutHistory, which the history mapper also calls.
 */
package com.pelvonex.interest.data.mapper

import com.pelvonex.interest.domain.model.ClientInterestDetailsOrFreeFunds
import com.pelvonex.interest.domain.model.PayoutHistory
import kotlinx.collections.immutable.toImmutableList
import pl.pelvonex.ipax.pub.grpc.interest.v1.PayoutHistoryDto
import pl.pelvonex.ipax.pub.grpc.interest.v1.SubscribeClientInterestDetailsDto

internal fun SubscribeClientInterestDetailsDto.toClientInterestDetailsOrFreeFunds(): ClientInterestDetailsOrFreeFunds? {
    return when {
        // Details win when both are set. Each optional amount becomes null when its has-check is
        // false, instead of taking the protobuf default of zero.
        hasInterestDetails() ->
            with(interestDetails) {
                ClientInterestDetailsOrFreeFunds.ClientInterestDetails(
                    interestAccrued = interestAccrued.takeIf { hasInterestAccrued() }?.centsToDecimal(),
                    averageFreeFundsThisMonth = averageFreeFundsThisMonth.takeIf { hasAverageFreeFundsThisMonth() }
                        ?.centsToDecimal(),
                    nextPayoutDate = nextPayoutDate,
                    interestEarnedThisYear = interestEarnedThisYear.takeIf {
                        hasInterestEarnedThisYear()
                    }?.centsToDecimal(),
                    averageFreeFundsThisYear = averageFreeFundsThisYear.takeIf {
                        hasAverageFreeFundsThisYear()
                    }?.centsToDecimal(),
                    currency = currency,
                    payouts = payoutsList.map { it.toPayoutHistory() }.toImmutableList()
                )
            }

        // Only the free-funds amount is carried over, converted from cents.
        hasFreeFunds() -> ClientInterestDetailsOrFreeFunds.FreeFunds(freeFunds.freeFunds.centsToDecimal())
        else -> null
    }

}

internal fun PayoutHistoryDto.toPayoutHistory() = PayoutHistory(
    interestDate = interestDate,
    interestEarned = interestEarned.centsToDecimal(),
    payoutDate = payoutDate
)
