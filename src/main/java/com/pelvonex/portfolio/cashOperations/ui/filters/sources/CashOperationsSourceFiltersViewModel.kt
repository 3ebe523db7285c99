/*
 * Drives the source-filter screen. On start it reads the selected source ids and the source list
 * once from the temporary-filters use case. It then keeps two local flows, the search query and
 * the selected id set, and rebuilds the visible rows whenever either one changes. Events only
 * change those two flows or navigate, and the rendered state follows from the combined collection.
 * The selection is written back to the use case only on apply; going back does not write it.
 */
package com.pelvonex.portfolio.cashOperations.ui.filters.sources

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.portfolio.cashOperations.domain.usecase.ICashOperationsTemporaryFiltersUseCase
import com.pelvonex.portfolio.cashOperations.ui.analytics.ICashOperationsAnalytics
import com.pelvonex.portfolio.cashOperations.ui.filters.sources.CashOperationsSourceFiltersEvent.OnApplyClick
import com.pelvonex.portfolio.cashOperations.ui.filters.sources.CashOperationsSourceFiltersEvent.OnBackClick
import com.pelvonex.portfolio.cashOperations.ui.filters.sources.CashOperationsSourceFiltersEvent.OnChecked
import com.pelvonex.portfolio.cashOperations.ui.filters.sources.CashOperationsSourceFiltersEvent.OnSearch
import com.pelvonex.portfolio.cashOperations.ui.filters.sources.CashOperationsSourceFiltersEvent.OnSelectAllClick
import com.pelvonex.portfolio.historyCommon.di.AllFilters
import com.pelvonex.portfolio.historyCommon.ui.empty.IGetSourceFiltersEmptyViewState
import com.pelvonex.portfolio.historyCommon.ui.mapper.IMapToHistorySourceFilterState
import com.pelvonex.portfolio.historyCommon.ui.source.HistorySourceFilterState
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.combineWith
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

@HiltViewModel
class CashOperationsSourceFiltersViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    @AllFilters private val cashOperationsTemporaryFiltersUseCase: ICashOperationsTemporaryFiltersUseCase,
    private val mapToHistorySourceFilterState: IMapToHistorySourceFilterState,
    private val getEmptyViewState: IGetSourceFiltersEmptyViewState,
    private val cashOperationsAnalytics: ICashOperationsAnalytics,
) : BaseMviFlowViewModel<CashOperationsSourceFiltersState,
        CashOperationsSourceFiltersEvent,
        CashOperationsSourceFiltersEffect>(
    dispatcherProvider,
    CashOperationsSourceFiltersState(),
    logger,
) {

    /**
     * Local selection, edited freely until apply; it starts empty and is seeded from the use case
     * in onStarted.
     */
    private val searchQuery = MutableStateFlow("")
    private val selectedSourceIds: MutableStateFlow<Set<Int>> =
        MutableStateFlow(emptySet())

    override fun onStarted() {
        viewModelScope.launchOnBackground {
            // Both reads take only the first emission, so later changes upstream are not reflected
            // on this screen.
            val instruments = cashOperationsTemporaryFiltersUseCase.observeInstruments().first()
            val sourcesList = cashOperationsTemporaryFiltersUseCase.observeDateRangeOption().first()
            // The seed must be set before collection starts, so the first rendered rows already
            // show the stored selection.
            selectedSourceIds.value = instruments.sourcesIds

            // Every emitted pair of query and id set remaps the whole source list and then filters
            // it, so a toggle and a keystroke go through the same path.
            searchQuery.combineWith(selectedSourceIds).collectOnBackgroundInViewModelScope { (query, sourcesIds) ->
                val sourcesFilter = sourcesList.map {
                    mapToHistorySourceFilterState.mapSourceFilter(it, sourcesIds)
                }
                val sources = filterSources(sources = sourcesFilter, searchQuery = query)
                // isAllSelected is false for an empty visible list, and the empty view is shown
                // only then.
                updateState {
                    copy(
                        sources = sources.toPersistentList(),
                        isAllSelected = sources.isNotEmpty() && sources.all { item -> item.isSelected },
                        emptyViewState = if (sources.isEmpty()) getEmptyViewState() else null,
                        searchQuery = query,
                    )
                }
            }
        }
    }

    private fun onSearch(query: String) {
        searchQuery.value = query
    }

    private fun onBackClick() {
        navigate(Back)
    }

    /**
     * The button follows the rendered flag, which counts only rows matching the search.
     */
    private fun onSelectAllClick() {
        val isAllSelected = currentState.isAllSelected
        if (isAllSelected) deselectAll() else selectAll()
    }

    /**
     * Adds just the visible ids and keeps hidden selections, e.g. selection {5}, visible rows 1
     * and 2 gives {1, 2, 5}.
     */
    private fun selectAll() {
        selectedSourceIds.value = selectedSourceIds.value
            .toMutableSet()
            .apply { addAll(currentState.sources.map { it.id }.toSet()) }
    }

    /**
     * Removes only the visible ids; ids hidden by the search stay selected.
     */
    private fun deselectAll() {
        val currentSources = currentState.sources.map { it.id }
        selectedSourceIds.value = selectedSourceIds.value
            .filter { !currentSources.contains(it) }
            .toSet()
    }

    /**
     * Flips one id and records an analytics event on every tap, e.g. {1, 2} with id 2 gives {1},
     * and with id 3 gives {1, 2, 3}.
     */
    private fun onChecked(sourceId: Int) {
        cashOperationsAnalytics.trackSourceFilter()

        selectedSourceIds.value = selectedSourceIds.value
            .toMutableSet()
            .also {
                if (it.contains(sourceId)) {
                    it.remove(sourceId)
                } else {
                    it.add(sourceId)
                }
            }
    }

    private fun applyFilters() {
        cashOperationsTemporaryFiltersUseCase.setSources(sources = selectedSourceIds.value)
        navigate(Back)
    }

    /**
     * Case-insensitive substring match on the title; an empty query keeps every row.
     */
    private fun filterSources(
        sources: List<HistorySourceFilterState>,
        searchQuery: String,
    ): List<HistorySourceFilterState> {
        return sources.filter { source ->
            source.title.contains(searchQuery, ignoreCase = true)
        }
    }

    /**
     * Each event type maps to exactly one handler.
     */
    override fun onNewEvent(event: CashOperationsSourceFiltersEvent) {
        when (event) {
            OnBackClick -> onBackClick()
            OnSelectAllClick -> onSelectAllClick()
            is OnChecked -> onChecked(sourceId = event.sourceId)
            OnApplyClick -> applyFilters()
            is OnSearch -> onSearch(query = event.query)
        }
    }
}
