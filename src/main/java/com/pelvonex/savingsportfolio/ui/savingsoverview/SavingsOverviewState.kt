/*
 * Immutable UI state for the savings overview screen; loading and error flags default to false,
 * and the toolbar and overview page states start from their own defaults.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.rx.mvi.MviState
import com.pelvonex.savingsportfolio.ui.savingsoverview.overviewpage.OverviewState
import com.pelvonex.savingsportfolio.ui.savingsoverview.toolbar.SavingsPortfolioTopState

@Immutable
data class SavingsOverviewState(
    val showLoading: Boolean = false,
    val showError: Boolean = false,
    val savingsPortfolioTopState: SavingsPortfolioTopState = SavingsPortfolioTopState(),
    val overviewState: OverviewState = OverviewState(),
) : MviState
