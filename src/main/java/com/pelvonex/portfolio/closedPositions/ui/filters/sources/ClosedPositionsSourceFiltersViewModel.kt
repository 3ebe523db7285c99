/*
 * Drives a source-filter picker for closed positions: it loads the saved selection and the list of
 * available source ids once, then rebuilds the visible list whenever the search text or the
 * selection changes. Two state flows hold the query and the selected ids; events only write to
 * them, and a single combined collector started in onStarted turns them into screen state. The
 * selection is committed to the filters use case only on apply, and going back drops it.
 */
package com.pelvonex.portfolio.closedPositions.ui.filters.sources

import com.pelvonex.portfolio.historyCommon.di.AllFilters
import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.portfolio.closedPositions.domain.usecase.IClosedPositionsTemporaryFiltersUseCase
import com.pelvonex.portfolio.closedPositions.ui.analytics.IClosedPositionsAnalytics
import com.pelvonex.portfolio.historyCommon.ui.empty.IGetSourceFiltersEmptyViewState
import com.pelvonex.portfolio.historyCommon.ui.mapper.IMapToHistorySourceFilterState
import com.pelvonex.portfolio.historyCommon.ui.source.HistorySourceFilterState
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

@HiltViewModel
internal class ClosedPositionsSourceFiltersViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    @AllFilters private val closedPositionsTemporaryFiltersUseCase: IClosedPositionsTemporaryFiltersUseCase,
    private val mapToHistorySourceFilterState: IMapToHistorySourceFilterState,
    private val getEmptyViewState: IGetSourceFiltersEmptyViewState,
    private val closedPositionsAnalytics: IClosedPositionsAnalytics
) : BaseMviFlowViewModel<
    ClosedPositionsSourceFiltersState,
    ClosedPositionsSourceFiltersEvent,
    ClosedPositionsSourceFiltersEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = ClosedPositionsSourceFiltersState(),
    logger = logger
) {

    /**
     * Current search text; an empty string matches every source, because contains with an empty
     * string is always true.
     */
    private val searchQuery: MutableStateFlow<String> = MutableStateFlow(value = "")

    private val selectedSourceIds: MutableStateFlow<Set<Int>> = MutableStateFlow(value = emptySet())

    override fun onStarted() {
        viewModelScope.launchOnBackground {
            // Both flows are read once with first, so later changes to the available sources are
            // not reflected while this screen is open.
            val filters = closedPositionsTemporaryFiltersUseCase.observeInstruments().first()
            val options = closedPositionsTemporaryFiltersUseCase.observeSources().first()
            val sourceIds: Set<Int> = options.sourcesIds

            // Seeded before combine starts, so the first emitted list already shows the saved
            // selection.
            selectedSourceIds.value = filters.sourcesIds

            combine(searchQuery, selectedSourceIds) { query, selectedIds ->
                query to selectedIds
            }.collectOnBackgroundInViewModelScope { (query, selectedIds) ->
                val sources = sourceIds.map { sourceId ->
                    mapToHistorySourceFilterState.mapSourceFilter(sourceId, selectedIds)
                }
                val filtered = filterByQuery(sources, query)
                // isAllSelected requires a non-empty list because all on an empty list is true;
                // for example, a query matching nothing yields false and shows the empty view
                // instead.
                updateState {
                    copy(
                        searchQuery = query,
                        sources = filtered.toPersistentList(),
                        isAllSelected = filtered.isNotEmpty() && filtered.all { source -> source.isSelected },
                        emptyViewState = if (filtered.isEmpty()) {
                            getEmptyViewState()
                        } else {
                            null
                        }
                    )
                }
            }
        }
    }

    override fun onNewEvent(event: ClosedPositionsSourceFiltersEvent) {
        when (event) {
            ClosedPositionsSourceFiltersEvent.OnApplyClick -> applySelection()
            ClosedPositionsSourceFiltersEvent.OnBackClick -> navigateBack()
            is ClosedPositionsSourceFiltersEvent.OnChecked -> toggleSource(event.sourceId)
            is ClosedPositionsSourceFiltersEvent.OnSearch -> updateSearchQuery(event.query)
            ClosedPositionsSourceFiltersEvent.OnSelectAllClick -> toggleSelectAll()
        }
    }

    private fun filterByQuery(
        sources: List<HistorySourceFilterState>,
        query: String
    ): List<HistorySourceFilterState> {
        return sources.filter { source ->
            source.title.contains(other = query, ignoreCase = true)
        }
    }

    private fun applySelection() {
        closedPositionsTemporaryFiltersUseCase.selectSources(sourceIds = selectedSourceIds.value)
        navigate(navigation = Back)
    }

    private fun navigateBack() {
        navigate(navigation = Back)
    }

    private fun toggleSource(sourceId: Int) {
        // Analytics fires on every single toggle, but not for select all or deselect all.
        closedPositionsAnalytics.trackSourceFilterSet()
        // A new set is assigned instead of mutating the current one, because StateFlow only emits
        // when the new value differs from the old one.
        val selectedIds = selectedSourceIds.value.toMutableSet()
        if (selectedIds.contains(element = sourceId)) {
            selectedIds.remove(element = sourceId)
        } else {
            selectedIds.add(element = sourceId)
        }
        selectedSourceIds.value = selectedIds
    }

    private fun updateSearchQuery(query: String) {
        searchQuery.value = query
    }

    /**
     * isAllSelected reflects only the sources that match the current query, so select all and
     * deselect all act on the visible rows.
     */
    private fun toggleSelectAll() {
        if (currentState.isAllSelected) {
            deselectAllSources()
        } else {
            selectAllSources()
        }
    }

    private fun selectAllSources() {
        val selectedIds = selectedSourceIds.value.toMutableSet()
        // Hidden selections are kept: with {1, 5} selected and 1 and 2 visible, the result is {1,
        // 2, 5}.
        selectedIds.addAll(elements = currentState.sources.map { source -> source.id }.toSet())
        selectedSourceIds.value = selectedIds
    }

    private fun deselectAllSources() {
        val sourceIds = currentState.sources.map { source -> source.id }

        // Removes only the visible ids, so in the same example deselecting leaves {5}.
        selectedSourceIds.value = selectedSourceIds.value
            .toMutableSet()
            .filterNot { sourceIds.contains(element = it) }
            .toSet()
    }
}
