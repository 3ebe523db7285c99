/*
 * Immutable MVI state for the closed-positions filters screen.
 */
package com.pelvonex.portfolio.closedPositions.ui.filters

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.portfolio.historyCommon.domain.model.DateFilter

/**
 * Every field has a default, so the no-argument constructor gives the empty, idle starting state.
 */
data class ClosedPositionsFiltersState(
    val dateFilter: DateFilter? = null,
    val instrumentsSubtitle: String = "",
    val sourcesSubtitle: String = "",
    val isError: Boolean = false,
    val isLoading: Boolean = false
) : MviState
