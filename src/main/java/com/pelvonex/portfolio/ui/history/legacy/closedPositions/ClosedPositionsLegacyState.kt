/*
 * Holds the view state for the empty view and the summary bar. Both are null until a summary
 * result replaces the state.
 */
package com.pelvonex.portfolio.ui.history.legacy.closedPositions

import com.pelvonex.architecture.rx.mvi.MviState
import com.pelvonex.portfolio.common.ui.component.empty.EmptyViewState
import com.pelvonex.designsystem.profit.components.PortfolioSummaryViewState

data class ClosedPositionsLegacyState(
    val emptyViewState: EmptyViewState? = null,
    val bottomBarViewState: PortfolioSummaryViewState? = null,
) : MviState
