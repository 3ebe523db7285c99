/*
 * Renders the payout history screen in the IDE preview with a successful result and an event
 * handler that does nothing.
 */
package com.pelvonex.interest.ui.payoutHistory

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.interest.domain.model.PayoutHistory
import com.pelvonex.interest.domain.model.PayoutHistoryWithSummary
import com.pelvonex.utils.coroutines.Resource

import java.math.BigDecimal

import kotlinx.collections.immutable.toPersistentList

@Preview
@Composable
private fun PayoutHistoryScreenPreviewContent() {
    PayoutHistoryScreen(
        state = PayoutHistoryState(
            payoutHistoryResource = Resource.Success(
                data = PayoutHistoryWithSummary(
                    payouts = (1..20).map {
                        PayoutHistory(
                            interestDate = 1,
                            payoutDate = 2,
                            interestEarned = BigDecimal("10.12"),
                        )
                    }.toPersistentList(),
                    allTimeInterestPaid = BigDecimal("24.89"),
                    currency = "PLN",
                ),
            ),
        ),
        onEvent = {},
    )
}
