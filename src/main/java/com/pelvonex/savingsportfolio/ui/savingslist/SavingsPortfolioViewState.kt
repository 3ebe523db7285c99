/*
 * Holds one savings list row: its portfolio id, the summary shown for it, and an optional
 * destination for its notification, which defaults to null. It is marked @Immutable for Compose.
 */
package com.pelvonex.savingsportfolio.ui.savingslist

import androidx.compose.runtime.Immutable
import com.pelvonex.savingsportfolio.ui.baseportfolio.ContentNotificationDestination
import com.pelvonex.savingsportfolio.ui.common.compose.SavingsPortfolioSummaryViewState

@Immutable
data class SavingsPortfolioViewState(
    val portfolioId: Int,
    val savingsPortfolioSummaryViewState: SavingsPortfolioSummaryViewState,
    val contentNotificationDestination: ContentNotificationDestination? = null,
)
