/*
 * Holds the optional empty-screen and summary-bar view states; both start as null, so a default
 * instance carries neither.
 */
package com.pelvonex.portfolio.ui.history.legacy.cashOperations

import com.pelvonex.architecture.rx.mvi.MviState
import com.pelvonex.portfolio.common.ui.component.empty.EmptyViewState
import com.pelvonex.designsystem.profit.components.PortfolioSummaryViewState

data class CashOperationsLegacyState(
    val emptyViewState: EmptyViewState? = null,
    val bottomBarViewState: PortfolioSummaryViewState? = null,
) : MviState
