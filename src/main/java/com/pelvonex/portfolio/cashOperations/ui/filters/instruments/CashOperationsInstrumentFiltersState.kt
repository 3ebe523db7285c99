/*
 * Holds the instrument filter screen's MVI state as an immutable data class. Its defaults are
 * empty search text, an empty instrument list, isAllSelected false and a null emptyViewState.
 */
package com.pelvonex.portfolio.cashOperations.ui.filters.instruments

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.portfolio.common.ui.component.empty.EmptyViewState
import com.pelvonex.portfolio.historyCommon.ui.instrument.HistoryInstrumentFilterState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class CashOperationsInstrumentFiltersState(
    val searchQuery: String = "",
    val instruments: ImmutableList<HistoryInstrumentFilterState> = persistentListOf(),
    val isAllSelected: Boolean = false,
    val emptyViewState: EmptyViewState? = null,
) : MviState
