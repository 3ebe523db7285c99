/*
 * Lets the user pick which instruments filter the closed positions, with a search box and a
 * select-all toggle. On start it reads the current instrument filter and the full instrument list
 * once from the temporary filters use case. It then rebuilds the state each time the search query
 * or the selected ids change. Events only write to those two flows, and applying writes the chosen
 * instruments back to the use case before navigating back.
 */
package com.pelvonex.portfolio.closedPositions.ui.filters.instruments

import androidx.lifecycle.viewModelScope

import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.portfolio.closedPositions.domain.usecase.IClosedPositionsTemporaryFiltersUseCase
import com.pelvonex.portfolio.closedPositions.ui.analytics.IClosedPositionsAnalytics
import com.pelvonex.portfolio.historyCommon.domain.model.FilterInstrument
import com.pelvonex.portfolio.historyCommon.ui.empty.IGetInstrumentFiltersEmptyViewState
import com.pelvonex.portfolio.historyCommon.ui.instrument.HistoryInstrumentFilterState
import com.pelvonex.portfolio.historyCommon.ui.mapper.IMapToHistoryInstrumentFilterState
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.combine

import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/**
 * ViewModel for filtering closed positions by instrument.
 */
internal abstract class BaseClosedPositionsInstrumentFiltersViewModel(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    private val closedPositionsTemporaryFiltersUseCase: IClosedPositionsTemporaryFiltersUseCase,
    private val mapToHistoryInstrumentFilterState: IMapToHistoryInstrumentFilterState,
    private val getEmptyViewState: IGetInstrumentFiltersEmptyViewState,
    private val closedPositionsAnalytics: IClosedPositionsAnalytics,
) : BaseMviFlowViewModel<
    ClosedPositionsInstrumentFiltersState,
    ClosedPositionsInstrumentFiltersEvent,
    ClosedPositionsInstrumentFiltersEffect,
    >(
    dispatcherProvider = dispatcherProvider,
    initialState = ClosedPositionsInstrumentFiltersState(),
    logger = logger,
) {
    /**
     * These two flows feed the combine in onStarted, so writing to either one rebuilds the visible
     * list.
     */
    private val queryFlow = MutableStateFlow("")
    private val selectedIdsFlow = MutableStateFlow<Set<Int>>(emptySet())
    /**
     * This flow is read only through value and is never observed, so it must be filled before the
     * combine starts collecting.
     */
    private var instrumentsFlow = MutableStateFlow<Set<FilterInstrument>>(emptySet())

    override fun onStarted() {
        // Both first() reads finish before the combine is collected, so its first emission already
        // sees the loaded instruments and the seeded selection.
        viewModelScope.launchOnBackground {
            val filters =
                closedPositionsTemporaryFiltersUseCase
                    .observeInstruments()
                    .first()
            instrumentsFlow.value =
                closedPositionsTemporaryFiltersUseCase
                    .observeSources()
                    .first()
                    .instruments
            // Seeds the selection from the filter that is already in effect, so previously chosen
            // instruments show up as checked.
            selectedIdsFlow.value = filters.instruments.map { it.id }.toSet()

            combine(
                queryFlow,
                selectedIdsFlow,
            ).collectOnBackgroundInViewModelScope { (query, selectedIds) ->
                val list =
                    instrumentsFlow.value
                        .map {
                            // The selected ids are passed to the mapper, so each mapped item's
                            // isSelected flag follows the current selection.
                            mapToHistoryInstrumentFilterState.mapInstrumentFilter(it, selectedIds)
                        }.filterByQuery(query)

                updateState {
                    copy(
                        searchQuery = query,
                        instruments = list.toPersistentList(),
                        isAllSelected = list.isNotEmpty() && list.all { it.isSelected },
                        emptyViewState =
                            if (list.isEmpty()) {
                                getEmptyViewState()
                            } else {
                                null
                            },
                    )
                }
            }
        }
    }

    override fun onNewEvent(event: ClosedPositionsInstrumentFiltersEvent) {
        when (event) {
            ClosedPositionsInstrumentFiltersEvent.OnBackClick -> navigateBack()
            ClosedPositionsInstrumentFiltersEvent.OnApplyClick -> applySelection()
            is ClosedPositionsInstrumentFiltersEvent.OnSearch -> updateQuery(event.query)
            is ClosedPositionsInstrumentFiltersEvent.OnChecked -> toggleInstrument(event.instrumentId)
            ClosedPositionsInstrumentFiltersEvent.OnSelectAllClick -> toggleSelectAll()
        }
    }

    private fun List<HistoryInstrumentFilterState>.filterByQuery(
        query: String,
    ) = this.filter {
        // Matching is a case-insensitive substring test, so an empty query keeps every instrument.
        it.displayName.contains(
            other = query,
            ignoreCase = true,
        )
    }

    private fun applySelection() {
        val ids = selectedIdsFlow.value
        // Selected ids with no matching loaded instrument are dropped here.
        val selected = instrumentsFlow.value.filter { it.id in ids }.toSet()

        closedPositionsTemporaryFiltersUseCase.selectInstruments(selected)
        navigate(Back)
    }

    private fun navigateBack() {
        navigate(Back)
    }

    /**
     * The analytics event fires on every toggle, whether it selects or deselects.
     */
    private fun toggleInstrument(id: Int) {
        closedPositionsAnalytics.trackInstrumentFilterSet()
        val set = selectedIdsFlow.value
        selectedIdsFlow.value =
            if (id in set) {
                set - id
            } else {
                set + id
            }
    }

    private fun updateQuery(query: String) {
        queryFlow.value = query
    }

    private fun toggleSelectAll() {
        // currentState holds the filtered list, so select-all acts only on the instruments that
        // match the current query.
        if (currentState.isAllSelected) {
            deselectAll()
        } else {
            selectAll()
        }
    }

    private fun selectAll() {
        val selected = selectedIdsFlow.value
        val instrumentsIds: Set<Int> = currentState.instruments.map { it.id }.toSet()
        // Visible ids are added and hidden selections are kept, so selected {1} with visible {2,3}
        // becomes {1,2,3}.
        selectedIdsFlow.value = selected + instrumentsIds
    }

    private fun deselectAll() {
        val selected = currentState.instruments.map { it.id }
        // Only visible ids are removed, so selected {1,2} with visible {2,3} becomes {1}.
        selectedIdsFlow.value = selectedIdsFlow.value.filterNot { it in selected }.toSet()
    }
}
