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
            payoutHistory = Resource.Success(
                data = PayoutHistoryWithSummary(
                    history = (1..20).map {
                        PayoutHistory(
                            interestDate = 1,
                            paidOutAt = 2,
                            amount = BigDecimal("10.12"),
                        )
                    }.toPersistentList(),
                    totalAmount = BigDecimal("24.89"),
                    currency = "PLN",
                ),
            ),
        ),
        onEvent = {},
    )
}
