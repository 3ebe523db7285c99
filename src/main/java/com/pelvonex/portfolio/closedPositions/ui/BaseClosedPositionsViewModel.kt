/*
 * Builds the closed-positions list from the filters the filters use case emits. Each emission
 * first passes through the subclass hook transformFilters. The view model then refreshes the
 * summary and empty states, restarts the new-positions counter subscription if needed, and stores
 * the filters in filtersState. flatMapLatest swaps in a fresh Pager for those filters. UI events
 * either navigate or ask the use case to reset its filters, and onStarted does the same reset.
 */
package com.pelvonex.portfolio.closedPositions.ui

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.cachedIn
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.architecture.ui.utils.paging.PagingConfigCreator
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.portfolio.closedPositions.domain.model.ClosedPositionsFilters
import com.pelvonex.portfolio.closedPositions.domain.usecase.ClosedPositionsUpdatesUseCase
import com.pelvonex.portfolio.closedPositions.domain.usecase.GetClosedPositions
import com.pelvonex.portfolio.closedPositions.domain.usecase.IClosedPositionsFiltersUseCase
import com.pelvonex.portfolio.closedPositions.ui.analytics.IClosedPositionsAnalytics
import com.pelvonex.portfolio.closedPositions.ui.dateHolder.ILatestClosedPositionsDateHolder
import com.pelvonex.portfolio.closedPositions.ui.details.IClosedPositionDetailsHolder
import com.pelvonex.portfolio.closedPositions.ui.empty.GetEmptyViewState
import com.pelvonex.portfolio.closedPositions.ui.model.ClosedPositionState
import com.pelvonex.portfolio.closedPositions.ui.model.ClosedPositionsEffect
import com.pelvonex.portfolio.closedPositions.ui.model.ClosedPositionsEvent
import com.pelvonex.portfolio.closedPositions.ui.model.ClosedPositionsState
import com.pelvonex.portfolio.closedPositions.ui.navigation.ClosedPositionDetailsDirection
import com.pelvonex.portfolio.closedPositions.ui.navigation.ClosedPositionsFiltersDirection
import com.pelvonex.portfolio.closedPositions.ui.pagination.ClosedPositionsSource
import com.pelvonex.portfolio.closedPositions.ui.summary.GetSummaryState
import com.pelvonex.portfolio.historyCommon.utils.ITimeUtils
import com.pelvonex.utils.coroutines.DispatcherProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Subclasses supply transformFilters to adjust the observed filters and isFilterAvailable for the
 * filters screen.
 */
abstract class BaseClosedPositionsViewModel(
    logger: ILogger,
    private val dispatcherProvider: DispatcherProvider,
    private val getEmptyViewState: GetEmptyViewState,
    private val getSummaryState: GetSummaryState,
    private val closedPositionsFiltersUseCase: IClosedPositionsFiltersUseCase,
    private val closedPositionDetailsHolder: IClosedPositionDetailsHolder,
    private val latestDateHolder: ILatestClosedPositionsDateHolder,
    private val closedPositionsUpdatesUseCase: ClosedPositionsUpdatesUseCase,
    private val timeUtils: ITimeUtils,
    private val closedPositionsAnalytics: IClosedPositionsAnalytics,
    private val getClosedPositions: GetClosedPositions)
    : BaseMviFlowViewModel<ClosedPositionsState, ClosedPositionsEvent, ClosedPositionsEffect>
        (dispatcherProvider, ClosedPositionsState(), logger), IClosedPositionsViewModel {

    private companion object {
        private const val PRELOAD_ITEM_COUNT = 2
        private const val PAGE_SIZE = 50
    }

    /**
     * PRELOAD_ITEM_COUNT goes to the paging config, while PAGE_SIZE goes to each
     * ClosedPositionsSource.
     */
    private val pagingConfig = PagingConfigCreator.createConfig(PRELOAD_ITEM_COUNT)

    /**
     * Null until the first emission; it holds the previous filters so onFiltersChanged can compare
     * them with the incoming ones.
     */
    private val filtersState = MutableStateFlow<ClosedPositionsFilters?>(null)
    private val pagingFlow = closedPositionsFiltersUseCase.observeFilters()
            .map { filters -> transformFilters(filters) }
            .onEach { filters ->
                updateViewState(filters)
                // This must run before filtersState is overwritten. If the new filters were stored
                // first, the instruments and sources comparisons would match and the date check
                // would see the already-matching new filter, so no subscription would ever
                // restart.
                onFiltersChanged(filters)
                filtersState.value = filters
            }
            .flatMapLatest {
                // Pager calls this factory for every new PagingSource, including after
                // invalidation, so the latest date is cleared before each source starts loading.
                Pager(pagingConfig) {
                    latestDateHolder.clearDate()
                    createPagingSource(it)
                }.flow
            }
            .cachedIn(viewModelScope)

    private fun createPagingSource(filters: ClosedPositionsFilters): ClosedPositionsSource {
        return ClosedPositionsSource(logger, dispatcherProvider, PAGE_SIZE, filters, getClosedPositions)
    }

    private fun openDetails(closedPositionState: ClosedPositionState) {
        // The holder is filled before navigating so the details destination can read the selected
        // position.
        closedPositionDetailsHolder.closedPosition = closedPositionState
        navigate(ClosedPositionDetailsDirection)
    }

    private fun goToFilters() {
        closedPositionsAnalytics.trackMainFilterOpen()
        navigate(ClosedPositionsFiltersDirection(isFilterAvailable()))
    }

    private fun refresh() {
        closedPositionsFiltersUseCase.resetFilters()
    }

    private fun resetCounter() {
        closedPositionsUpdatesUseCase.resetCounter()
        // Clearing newPositions to null drops any count reported by the previous subscription.
        updateState { copy(newPositions = null) }
    }

    abstract fun transformFilters(filters: ClosedPositionsFilters): ClosedPositionsFilters

    private var updatesJob: Job? = null
    private fun onFiltersChanged(filters: ClosedPositionsFilters) {
        resetCounter()

        // If the date filter does not match timeUtils, no updates are collected. The job is
        // cancelled but kept, and filtersState will hold these filters for the next comparison.
        if (!timeUtils.matchesFilter(filters.dateFilter)) {
            updatesJob?.cancel()
            return
        }

        // Resubscribe only when the previous subscription no longer matches the new filters
        val filtersChanged = filtersState.value?.dateFilter?.let {
            !timeUtils.matchesFilter(it)
        } ?: false
        val instrumentsDontMatches = filtersState.value?.instruments != filters.instruments
        val sourcesDontMatches = filtersState.value?.sourcesIds != filters.sourcesIds

        if (filtersChanged || instrumentsDontMatches || sourcesDontMatches) {

            // Cancelling first keeps a single collector writing newPositions. An error is logged
            // and ends that collection without restarting it.
            updatesJob?.cancel()
            updatesJob = viewModelScope.launch(dispatcherProvider.io) {
                closedPositionsUpdatesUseCase.subscribeUpdates(filters)
                    .catch { logger.logWarningException(it) }
                    .collect { count ->
                        updateState { copy(newPositions = count) }
                    }
            }
        }
    }

    private fun updateViewState(filters: ClosedPositionsFilters) {
        // The summary and empty states are computed off the main thread from the same filters,
        // then written in one state update.
        viewModelScope.launchOnBackground {
            val summaryViewState = getSummaryState(filters)
            val emptyViewState = getEmptyViewState.createEmptyViewState(filters.dateFilter.dateRange)

            updateState {
                copy(emptyViewState = emptyViewState, summaryViewState = summaryViewState)
            }
        }
    }

    protected abstract fun isFilterAvailable(): Boolean

    /**
     * Every caller receives the same cached paging flow.
     */
    override fun observeUpdates() = pagingFlow

    override fun onStarted() {
        refresh()
    }

    override fun onNewEvent(event: ClosedPositionsEvent) {
        // Each event type maps to one action: filters navigation, details navigation or a filter
        // reset.
        when (event) {
            is ClosedPositionsEvent.OnGoToFilter -> goToFilters()
            is ClosedPositionsEvent.OnGoToDetails -> openDetails(event.closedPosition)
            is ClosedPositionsEvent.OnRefresh -> refresh()
        }
    }
}
