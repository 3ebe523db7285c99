/*
 * Holds closed positions screen state as three nullable fields defaulting to null, so a default
 * instance carries no empty view, summary or count.
 */
package com.pelvonex.portfolio.closedPositions.ui.model

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.portfolio.common.ui.component.empty.EmptyViewState
import com.pelvonex.portfolio.historyCommon.ui.model.SummaryViewState

data class ClosedPositionsState(
    val emptyViewState: EmptyViewState? = null,
    val summaryViewState: SummaryViewState? = null,
    val newPositions: Int? = null,
) : MviState
