/*
 * Holds the source filter screen's state as an immutable value. By default the search is blank,
 * the source list is an empty persistent list, all-selected is false and there is no empty-view
 * state.
 */
package com.pelvonex.portfolio.closedPositions.ui.filters.sources

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.portfolio.common.ui.component.empty.EmptyViewState
import com.pelvonex.portfolio.historyCommon.ui.source.HistorySourceFilterState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

internal data class ClosedPositionsSourceFiltersState(
    val searchQuery: String = "",
    val sources: ImmutableList<HistorySourceFilterState> = persistentListOf(),
    val isAllSelected: Boolean = false,
    val emptyViewState: EmptyViewState? = null
) : MviState
