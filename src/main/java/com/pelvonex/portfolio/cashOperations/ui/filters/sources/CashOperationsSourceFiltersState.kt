/*
 * Holds what the source-filter screen renders: the current search text, the source rows left after
 * filtering, whether every listed row is selected, and an empty-list view that stays null while
 * rows exist.
 */
package com.pelvonex.portfolio.cashOperations.ui.filters.sources

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.portfolio.common.ui.component.empty.EmptyViewState
import com.pelvonex.portfolio.historyCommon.ui.source.HistorySourceFilterState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class CashOperationsSourceFiltersState(
    val searchQuery: String = "",
    val sources: ImmutableList<HistorySourceFilterState> = persistentListOf(),
    val isAllSelected: Boolean = false,
    val emptyViewState: EmptyViewState? = null,

    ) : MviState
