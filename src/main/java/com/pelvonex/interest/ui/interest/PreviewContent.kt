/*
 * Builds a fixed InterestState for previews, with both the interest-details and free-funds
 * resources already set to Resource.Success and freeFundsReceivedOnce set to true, so no loading
 * or error state is involved.
 */
package com.pelvonex.interest.ui.interest

import com.pelvonex.interest.domain.model.ClientInterestDetailsOrFreeFunds
import com.pelvonex.interest.domain.model.PayoutHistory
import com.pelvonex.utils.coroutines.Resource
import kotlinx.collections.immutable.persistentListOf
import java.math.BigDecimal

/**
 * The details figures all reuse 12.40 in PLN, and the three payouts share one timestamp and differ
 * only in interestEarned: 51.12, 0.0, 51.12. Together these cover both branches of TransferCell's
 * isPositive check, Positive for 51.12 and Default for 0.0.
 */
internal fun previewContent() = InterestState(
        interestDetailsResource = Resource.Success(
            ClientInterestDetailsOrFreeFunds.ClientInterestDetails(
                interestAccrued = BigDecimal("12.40"),
                averageFreeFundsThisMonth = BigDecimal("12.40"),
                nextPayoutDate = 8918L,
                interestEarnedThisYear = BigDecimal("12.40"),
                averageFreeFundsThisYear = BigDecimal("12.40"),
                currency = "PLN",
                payouts = persistentListOf(
                    PayoutHistory(
                        interestDate = 1709578842790,
                        payoutDate = 1709578842790,
                        interestEarned = BigDecimal("51.12"),
                    ),
                    PayoutHistory(
                        interestDate = 1709578842790,
                        payoutDate = 1709578842790,
                        interestEarned = BigDecimal("0.0"),
                    ),
                    PayoutHistory(
                        interestDate = 1709578842790,
                        payoutDate = 1709578842790,
                        interestEarned = BigDecimal("51.12"),
                    ),
                ),
            ),
        ),
        freeFundsResource = Resource.Success(
            ClientInterestDetailsOrFreeFunds.FreeFunds(
                freeFunds = BigDecimal("12.40"),
            ),
        ),
        freeFundsReceivedOnce = true,
    )
