/*
 * Maps the payout-details reply field by field into PayoutDetails. Its two cent amounts become
 * two-decimal BigDecimal values through centsToDecimal.
 */
package com.pelvonex.interest.data.mapper

import com.pelvonex.interest.domain.model.PayoutDetails
import pl.pelvonex.ipax.pub.grpc.interest.v1.GetInterestPayoutDetailsDto

internal fun GetInterestPayoutDetailsDto.toPayoutDetails() = PayoutDetails(
    monthInterestEarned = monthInterestEarned.centsToDecimal(),
    interestDate = interestDate,
    averageFreeFunds = averageFreeFunds.centsToDecimal(),
    payoutDate = payoutDate,
    currency = currency
)
