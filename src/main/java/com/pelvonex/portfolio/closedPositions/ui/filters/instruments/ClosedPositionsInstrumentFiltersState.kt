/*
 * Immutable MVI state for the instrument filter screen: the search text, the instrument rows, an
 * all-selected flag and an optional empty view.
 */
package com.pelvonex.portfolio.closedPositions.ui.filters.instruments

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.portfolio.common.ui.component.empty.EmptyViewState
import com.pelvonex.portfolio.historyCommon.ui.instrument.HistoryInstrumentFilterState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

internal data class ClosedPositionsInstrumentFiltersState(
    val searchQuery: String = "",
    val instruments: ImmutableList<HistoryInstrumentFilterState> = persistentListOf(),
    val isAllSelected: Boolean = false,
    val emptyViewState: EmptyViewState? = null
) : MviState
