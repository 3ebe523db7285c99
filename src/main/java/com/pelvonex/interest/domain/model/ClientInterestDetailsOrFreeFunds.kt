/*
 * An interest result is either full client details with payouts or only a free-funds amount. A
 * when over it must cover both.
 */
package com.pelvonex.interest.domain.model

import java.math.BigDecimal
import kotlinx.collections.immutable.ImmutableList

sealed interface ClientInterestDetailsOrFreeFunds {
    /**
     * Every amount here is nullable, unlike nextPayoutDate, currency and payouts.
     */
    data class ClientInterestDetails(
        val interestAccrued: BigDecimal?,
        val averageFreeFundsThisMonth: BigDecimal?,
        val nextPayoutDate: Long,
        val interestEarnedThisYear: BigDecimal?,
        val averageFreeFundsThisYear: BigDecimal?,
        val currency: String,
        val payouts: ImmutableList<PayoutHistory>
    ) : ClientInterestDetailsOrFreeFunds

    data class FreeFunds(
        val freeFunds: BigDecimal
    ): ClientInterestDetailsOrFreeFunds
}
