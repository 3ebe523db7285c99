/*
 * Drives a paged, filterable cash-operations screen as an MVI view model. Filters from the filters
 * use case pass through the subclass's transformFilters. Each transformed emission then refreshes
 * the summary and empty-state views, manages a live "new operations" subscription, records itself
 * in filtersState, and replaces the previous Pager through flatMapLatest. The resulting paging
 * flow is cached in viewModelScope. Refresh only calls clear() on the filters use case, so any
 * reload has to arrive through the filters flow.
 */
package com.pelvonex.portfolio.cashOperations.ui

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.architecture.ui.utils.paging.PagingConfigCreator
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.portfolio.cashOperations.ICashOperationsViewModel
import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationsFilters
import com.pelvonex.portfolio.cashOperations.domain.usecase.GetCashOperations
import com.pelvonex.portfolio.cashOperations.domain.usecase.ICashOperationsFiltersUseCase
import com.pelvonex.portfolio.cashOperations.domain.usecase.ICashOperationsUpdatesUseCase
import com.pelvonex.portfolio.cashOperations.ui.analytics.ICashOperationsAnalytics
import com.pelvonex.portfolio.cashOperations.ui.details.ICashOperationDetailsHolder
import com.pelvonex.portfolio.cashOperations.ui.empty.GetEmptyViewState
import com.pelvonex.portfolio.cashOperations.ui.holder.ILatestCashOperationsDateHolder
import com.pelvonex.portfolio.cashOperations.ui.model.CashOperationState
import com.pelvonex.portfolio.cashOperations.ui.model.CashOperationsEffect
import com.pelvonex.portfolio.cashOperations.ui.model.CashOperationsEvent
import com.pelvonex.portfolio.cashOperations.ui.model.CashOperationsState
import com.pelvonex.portfolio.cashOperations.ui.model.GroupedCashOperationState
import com.pelvonex.portfolio.cashOperations.ui.navigation.CashOperationDetailsDirection
import com.pelvonex.portfolio.cashOperations.ui.navigation.CashOperationsFiltersDirection
import com.pelvonex.portfolio.cashOperations.ui.pagination.CashOperationsSource
import com.pelvonex.portfolio.cashOperations.ui.summary.GetSummaryState
import com.pelvonex.portfolio.historyCommon.utils.ITimeUtils
import com.pelvonex.utils.coroutines.DispatcherProvider

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
abstract class BaseCashOperationsViewModel(
    logger: ILogger,
    private val dispatcherProvider: DispatcherProvider,
    private val getEmptyViewState: GetEmptyViewState,
    private val getSummaryState: GetSummaryState,
    private val cashOperationsFiltersUseCase: ICashOperationsFiltersUseCase,
    private val cashOperationDetailsHolder: ICashOperationDetailsHolder,
    private val latestDateHolder: ILatestCashOperationsDateHolder,
    private val cashOperationsUpdatesUseCase: ICashOperationsUpdatesUseCase,
    private val timeUtils: ITimeUtils,
    private val cashOperationsAnalytics: ICashOperationsAnalytics,
    private val getCashOperations: GetCashOperations,
) : BaseMviFlowViewModel<CashOperationsState, CashOperationsEvent, CashOperationsEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = CashOperationsState(),
    logger = logger
), ICashOperationsViewModel {

    /**
     * The single running updates collection, which is cancelled before it is replaced or when the
     * date filter stops matching.
     */
    private var updateJob: Job? = null
    private val pagingConfig: PagingConfig = PagingConfigCreator.createConfig(2)
    /**
     * The previously handled filters, null until the first emission; subscribeUpdates compares new
     * filters against this value.
     */
    private val filtersState = MutableStateFlow<CashOperationsFilters?>(null)
    /**
     * cachedIn lets collectors share one set of loaded pages. flatMapLatest cancels the old Pager
     * when filters change, and the factory clears latestDateHolder before building each new
     * source, including on invalidation.
     */
    private val pagination: Flow<PagingData<GroupedCashOperationState>> =
        cashOperationsFiltersUseCase.observeFilters()
            .map { transformFilters(filters = it) }
            .onEach {
                updateViewState(it)
                subscribeUpdates(it)
                // This has to run after subscribeUpdates, or that method would compare the new
                // filters with themselves and never resubscribe.
                filtersState.value = it
            }
            .flatMapLatest { filters ->
                Pager(
                    config = pagingConfig,
                    initialKey = null,
                    pagingSourceFactory = {
                        latestDateHolder.clear()
                        createSource(filters)
                    }
                ).flow
            }
            .cachedIn(scope = viewModelScope)

    /**
     * Subclass hook applied to every filters emission before any state, subscription or paging
     * uses it.
     */
    abstract fun transformFilters(filters: CashOperationsFilters): CashOperationsFilters

    /**
     * Passed to the filters screen through CashOperationsFiltersDirection.
     */
    protected abstract fun isFiltersEnabled(): Boolean

    override val pagingData: Flow<PagingData<GroupedCashOperationState>> get() = pagination

    override fun onStarted() {
        // Clears filters every time the screen starts, not just the first time.
        refresh()
    }

    override fun onNewEvent(event: CashOperationsEvent) {
        when (event) {
            is CashOperationsEvent.OnGoToFilter -> openFilters()
            is CashOperationsEvent.OnGoToDetails -> openDetails(event.cashOperation)
            is CashOperationsEvent.OnRefresh -> refresh()
        }
    }

    /**
     * A new source is built per factory call with a fixed page size of 50, separate from
     * pagingConfig.
     */
    private fun createSource(filters: CashOperationsFilters): CashOperationsSource {
        return CashOperationsSource(
            logger = logger,
            dispatcherProvider = dispatcherProvider,
            pageSize = 50,
            filters = filters,
            getCashOperations = getCashOperations
        )
    }

    private fun openDetails(cashOperationState: CashOperationState) {
        // The holder is filled before navigating so that the details destination can read the
        // selected operation.
        cashOperationDetailsHolder.setCashOperation(cashOperationState)
        navigate(CashOperationDetailsDirection)
    }

    private fun openFilters() {
        cashOperationsAnalytics.trackMainFilterOpen()
        navigate(
            navigation = CashOperationsFiltersDirection(isFiltersEnabled())
        )
    }

    private fun refresh() {
        cashOperationsFiltersUseCase.clear()
    }

    /**
     * Runs on every filters emission, so the counter drops to null even when the existing
     * subscription is kept.
     */
    private fun resetCounter() {
        cashOperationsUpdatesUseCase.resetUpdateCount()
        updateState { copy(newOperations = null) }
    }

    private fun subscribeUpdates(filters: CashOperationsFilters) {
        resetCounter()
        // When the date filter does not match according to timeUtils, live updates are stopped and
        // newOperations stays null.
        if (!timeUtils.matchesFilter(filters.dateFilter)) {
            updateJob?.cancel()
            return
        }
        // True only if a previous filter exists and its date filter did not match, meaning the job
        // was cancelled then. For example, if types, instruments and sources are unchanged but the
        // old date filter failed to match, the subscription still restarts.
        val shouldReset =
            filtersState.value?.dateFilter?.let { !timeUtils.matchesFilter(it) } == true
        // Resubscribe only when the update-relevant filters changed or the previous date filter did not match
        if (filtersState.value?.typesIds != filters.typesIds ||
            filtersState.value?.instruments != filters.instruments ||
            filtersState.value?.sourcesIds != filters.sourcesIds ||
            shouldReset
        ) {
            updateJob?.cancel()
            // The flow is collected on the io dispatcher. catch logs the error and ends collection
            // without rethrowing, so the count freezes until the next resubscribe.
            updateJob = viewModelScope.launch(dispatcherProvider.io) {
                cashOperationsUpdatesUseCase.subscribeUpdates(filters)
                    .catch { logger.logWarningException(it) }
                    .collect { updatesAmount ->
                        updateState { copy(newOperations = updatesAmount) }
                    }
            }
        }
    }

    private fun updateViewState(filters: CashOperationsFilters) {
        // Both values are computed inside launchOnBackground and written together in a single
        // updateState, so the filters flow is not blocked while they load.
        viewModelScope.launchOnBackground {
            val items = getSummaryState(filters)
            val emptyViewState = getEmptyViewState.build(filters.dateFilter.dateRange)
            updateState { copy(
                    emptyViewState = emptyViewState,
                    summaryViewState = items
                )
            }
        }
    }

}
