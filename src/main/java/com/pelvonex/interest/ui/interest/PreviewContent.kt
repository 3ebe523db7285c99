package com.pelvonex.interest.ui.interest

import androidx.compose.runtime.Composable
import com.pelvonex.interest.domain.model.ClientInterestDetailsOrFreeFunds
import com.pelvonex.interest.domain.model.PayoutHistory
import com.pelvonex.utils.coroutines.Resource
import kotlinx.collections.immutable.persistentListOf
import java.math.BigDecimal

/**
 * Preview with both resources loaded. All three payouts share one timestamp. The middle payout has
 * a zero amount, so it shows as a Default-styled row between two Positive ones. This covers both
 * branches of TransferCell.
 */
@Composable
private fun PreviewContent() = InterestScreen(
    state = InterestState(
        interestDetailsState = Resource.Success(
            ClientInterestDetailsOrFreeFunds.ClientInterestDetails(
                currentInterestAccruedPln = BigDecimal("12.40"),
                averageFreeFundsThisMonth = BigDecimal("12.40"),
                monthDate = 8918L,
                interestEarnedLastYearPln = BigDecimal("12.40"),
                averageFreeFundsThisYear = BigDecimal("12.40"),
                currency = "PLN",
                payoutsHistory = persistentListOf(
                    PayoutHistory(
                        interestDate = 1709578842790,
                        payoutDate = 1709578842790,
                        amount = BigDecimal("51.12"),
                    ),
                    PayoutHistory(
                        interestDate = 1709578842790,
                        payoutDate = 1709578842790,
                        amount = BigDecimal("0.0"),
                    ),
                    PayoutHistory(
                        interestDate = 1709578842790,
                        payoutDate = 1709578842790,
                        amount = BigDecimal("51.12"),
                    ),
                ),
            ),
        ),
        freeFundsState = Resource.Success(
            ClientInterestDetailsOrFreeFunds.FreeFunds(
                freeFundsPln = BigDecimal("12.40"),
            ),
        ),
        areCurrencyAndDecimalAmountVisible = true,

    ),
    isReinvestActivated = true,
    onEventDispatch = {},
)
