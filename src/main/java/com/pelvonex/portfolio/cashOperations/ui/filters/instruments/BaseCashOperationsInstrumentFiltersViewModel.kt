/*
 * Drives a screen for picking which instruments filter the cash operations history. On start it
 * reads the stored temporary filters once. It then combines the search query with the set of
 * selected ids, and rebuilds the visible list each time either one changes. UI events change only
 * the query or the selection. Applying writes the chosen instruments back through the use case and
 * then navigates back. Select-all and deselect-all act only on the rows the current query shows,
 * so selections hidden by the search are kept.
 */
package com.pelvonex.portfolio.cashOperations.ui.filters.instruments

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.portfolio.cashOperations.domain.usecase.ICashOperationsTemporaryFiltersUseCase
import com.pelvonex.portfolio.cashOperations.ui.analytics.ICashOperationsAnalytics
import com.pelvonex.portfolio.historyCommon.domain.model.FilterInstrument
import com.pelvonex.portfolio.historyCommon.ui.empty.IGetInstrumentFiltersEmptyViewState
import com.pelvonex.portfolio.historyCommon.ui.instrument.HistoryInstrumentFilterState
import com.pelvonex.portfolio.historyCommon.ui.mapper.IMapToHistoryInstrumentFilterState
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.combineWith
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

abstract class BaseCashOperationsInstrumentFiltersViewModel(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    private val cashOperationsTemporaryFiltersUseCase: ICashOperationsTemporaryFiltersUseCase,
    private val mapToHistoryInstrumentFilterState: IMapToHistoryInstrumentFilterState,
    private val getEmptyViewState: IGetInstrumentFiltersEmptyViewState,
    private val cashOperationsAnalytics: ICashOperationsAnalytics,
) : BaseMviFlowViewModel<
    CashOperationsInstrumentFiltersState,
    CashOperationsInstrumentFiltersEvent,
    CashOperationsInstrumentFiltersEffect
>(dispatcherProvider, CashOperationsInstrumentFiltersState(), logger) {

    // Starts empty, and contains("") matches every name, so the full list shows until the user
    // types.
    private val queryState = MutableStateFlow("")
    // Selection is kept as ids, and each row's checked flag is derived from this set on every
    // rebuild.
    private val selectedIds = MutableStateFlow<Set<Int>>(emptySet())
    // Read through .value and never collected, so changing it alone does not trigger a rebuild of
    // the list.
    private var instruments = MutableStateFlow<Set<FilterInstrument>>(emptySet())

    override fun onStarted() {
        viewModelScope.launchOnBackground {
            val filters = cashOperationsTemporaryFiltersUseCase.observeInstruments().first()
            instruments.value = cashOperationsTemporaryFiltersUseCase.observeDateRange().first()
            // The initial selection comes from the instruments already stored in the temporary
            // filters.
            selectedIds.value = filters.instruments.map { it.id }.toSet()

            // Rebuild the visible list whenever the query or the selection changes
            queryState.combineWith(selectedIds).collectOnBackgroundInViewModelScope { (query, selected) ->
                val mappedInstruments = instruments.value.map {
                    // Each instrument is mapped with the whole selected set, which is how its row
                    // gets its checked state.
                    mapToHistoryInstrumentFilterState.mapInstrumentFilter(it, selected)
                }
                val filtered = filterByQuery(mappedInstruments, query)
                // An empty result gives isAllSelected false and shows the empty view, so a
                // select-all click then selects and adds nothing.
                updateState {
                    copy(
                        searchQuery = query,
                        instruments = filtered.toPersistentList(),
                        isAllSelected = filtered.isNotEmpty() && filtered.all { f -> f.isSelected },
                        emptyViewState = if (filtered.isEmpty()) getEmptyViewState.invoke() else null
                    )
                }
            }
        }
    }

    override fun onNewEvent(event: CashOperationsInstrumentFiltersEvent) {
        when (event) {
            CashOperationsInstrumentFiltersEvent.OnApplyClick -> applySelection()
            CashOperationsInstrumentFiltersEvent.OnBackClick -> goBack()
            CashOperationsInstrumentFiltersEvent.OnSelectAllClick -> toggleSelectAll()
            is CashOperationsInstrumentFiltersEvent.OnChecked -> toggleInstrument(event.instrumentId)
            is CashOperationsInstrumentFiltersEvent.OnSearch -> setQuery(event.query)
        }
    }

    private fun setQuery(query: String) {
        queryState.value = query
    }

    private fun toggleSelectAll() {
        // Decides from the last emitted state, which reflects only the rows that match the query.
        if (currentState.isAllSelected) {
            deselectAllInstruments()
        } else {
            selectAllInstruments()
        }
    }

    private fun selectAllInstruments() {
        // Example: selected {1} with visible rows [2, 3] gives {1, 2, 3}; ids hidden by the query
        // stay untouched.
        val updated = selectedIds.value.toMutableSet()
        updated.addAll(currentState.instruments.map { it.id })
        selectedIds.value = updated
    }

    private fun deselectAllInstruments() {
        // Example: selected {1, 2, 3} with visible rows [2, 3] leaves {1}.
        val instrumentsIds = currentState.instruments.map { it.id }
        selectedIds.value = selectedIds.value
            .filterNot { instrumentsIds.contains(it) }
            .toSet()
    }

    private fun toggleInstrument(instrumentId: Int) {
        // Tracked on every toggle, whether the row gets checked or unchecked.
        cashOperationsAnalytics.trackInstrumentFilter()
        // A new set is built and assigned, so the StateFlow sees a changed value and the combined
        // rebuild runs.
        val updated = selectedIds.value.toMutableSet()
        if (updated.contains(instrumentId)) {
            updated.remove(instrumentId)
        } else {
            updated.add(instrumentId)
        }
        selectedIds.value = updated
    }

    private fun filterByQuery(
        list: List<HistoryInstrumentFilterState>,
        query: String,
    ): List<HistoryInstrumentFilterState> {
        return list.filter {
            // Case-insensitive substring match, so the query "ab" matches "ABC".
            it.displayName.contains(query, true)
        }
    }

    private fun applySelection() {
        // Turns the ids back into loaded FilterInstrument objects; selected ids with no loaded
        // instrument are dropped.
        val selectedInstruments = instruments.value.filter { it.id in selectedIds.value }.toSet()
        cashOperationsTemporaryFiltersUseCase.setInstruments(selectedInstruments)
        goBack()
    }

    private fun goBack() {
        navigate(Back)
    }
}
