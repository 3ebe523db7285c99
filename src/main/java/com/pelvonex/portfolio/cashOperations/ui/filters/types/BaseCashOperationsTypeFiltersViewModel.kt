/*
 * Drives a screen where the user chooses cash operation types to filter by, with text search and a
 * select-all toggle. On start it reads the saved temporary filters and the available types once,
 * then recombines the search query and the selected ids into a mapped, filtered list that is
 * pushed into state. Events only write those two flows, so state always follows from them.
 * Selections reach the use case only on apply; back leaves without saving them.
 */
package com.pelvonex.portfolio.cashOperations.ui.filters.types

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.portfolio.cashOperations.domain.usecase.ICashOperationsTemporaryFiltersUseCase
import com.pelvonex.portfolio.cashOperations.ui.analytics.ICashOperationsAnalytics
import com.pelvonex.portfolio.cashOperations.ui.empty.GetTypeFiltersEmptyViewState
import com.pelvonex.portfolio.cashOperations.ui.filters.types.mapper.MapToCashOperationTypeState
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.combine
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

abstract class BaseCashOperationsTypeFiltersViewModel(
    logger: ILogger, dispatcherProvider: DispatcherProvider,
    private val cashOperationsTemporaryFiltersUseCase: ICashOperationsTemporaryFiltersUseCase,
    private val mapToCashOperationTypeState: MapToCashOperationTypeState,
    private val getEmptyViewState: GetTypeFiltersEmptyViewState,
    private val cashOperationsAnalytics: ICashOperationsAnalytics
) : BaseMviFlowViewModel<CashOperationsTypeFiltersState, CashOperationsTypeFiltersEvent, CashOperationsTypeFiltersEffect>
    (dispatcherProvider, CashOperationsTypeFiltersState(), logger) {

    /**
     * Search text typed by the user. Its initial empty value matches every title.
     */
    private val searchQueryFlow: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Working copy of the chosen type ids. It is seeded from the saved filters and written back
     * only by applyFilters.
     */
    private val selectedIdsFlow: MutableStateFlow<Set<Int>> = MutableStateFlow(emptySet())

    override fun onStarted() {
        viewModelScope.launchOnBackground {
            // first() takes a single snapshot of each source, so later upstream changes are not
            // reflected while the screen is open.
            val filters = cashOperationsTemporaryFiltersUseCase.observeInstruments().first()
            val types = cashOperationsTemporaryFiltersUseCase.observeTypes().first()

            // Seeding before combine starts makes the first rendered list show the saved
            // selection.
            selectedIdsFlow.update { filters.typesIds }

            combine(searchQueryFlow, selectedIdsFlow)
                .collectOnBackgroundInViewModelScope { (searchQuery, selected) ->
                    val instruments = types.map { mapToCashOperationTypeState.mapToState(it, selected) }
                        .filterByQuery(searchQuery)
                    // isAllSelected looks only at the visible (query-filtered) types, and an empty
                    // list yields false.
                    updateState {
                        copy(
                            searchQuery = searchQuery,
                            types = instruments.toPersistentList(),
                            isAllSelected = instruments.isNotEmpty() && instruments.all { type -> type.isSelected },
                            emptyViewState = if (instruments.isEmpty()) getEmptyViewState.build() else null
                        )
                    }
                }
        }
    }

    override fun onNewEvent(event: CashOperationsTypeFiltersEvent) {
        when (event) {
            is CashOperationsTypeFiltersEvent.OnChecked -> toggleTypeSelection(event.typeId)
            is CashOperationsTypeFiltersEvent.OnSearch -> updateSearchQuery(event.query)
            CashOperationsTypeFiltersEvent.OnApplyClick -> applyFilters()
            CashOperationsTypeFiltersEvent.OnBackClick -> onBackClicked()
            CashOperationsTypeFiltersEvent.OnSelectAllClick -> toggleSelectAll()
        }
    }

    /**
     * Case-insensitive substring match. An empty query keeps every item.
     */
    private fun List<CashOperationTypeState>.filterByQuery(searchQuery: String): List<CashOperationTypeState> {
        return this.filter { it.title.contains(searchQuery, ignoreCase = true) }
    }

    private fun applyFilters() {
        // Commits the whole working set, including ids hidden by the current search.
        cashOperationsTemporaryFiltersUseCase.setTypes(selectedIdsFlow.value)
        navigate(Back)
    }

    private fun onBackClicked() {
        navigate(Back)
    }

    private fun toggleTypeSelection(typeId: Int) {
        // The analytics call fires on every toggle, whether the type is being checked or
        // unchecked.
        cashOperationsAnalytics.trackTypeFilter()
        // The update works on a copy. Mutating the set held by the flow in place would not produce
        // a new value for it to emit.
        val newSelectedIds = selectedIdsFlow.value.toMutableSet()
        if (newSelectedIds.contains(typeId)) {
            newSelectedIds.remove(typeId)
        } else {
            newSelectedIds.add(typeId)
        }
        selectedIdsFlow.update { newSelectedIds }
    }

    private fun updateSearchQuery(query: String) {
        searchQueryFlow.update { query }
    }

    private fun toggleSelectAll() {
        // For example, if the query shows ids 3 and 5 and the selection is {1,3}, this is false.
        // Select-all then gives {1,3,5}, and a second tap gives {1}.
        if (currentState.isAllSelected) {
            deselectAllTypes()
        } else {
            selectAllTypes()
        }
    }

    private fun selectAllTypes() {
        selectedIdsFlow.update {
            it.toMutableSet().apply {
                addAll(currentState.types.map { type -> type.id }.toSet())
            }
        }
    }

    private fun deselectAllTypes() {
        // Only the visible types are removed. Selected ids hidden by the search stay selected.
        val typeIds = currentState.types.map { it.id }
        selectedIdsFlow.update { set ->
            set.toMutableSet().filter { it !in typeIds }.toSet()
        }
    }
}
