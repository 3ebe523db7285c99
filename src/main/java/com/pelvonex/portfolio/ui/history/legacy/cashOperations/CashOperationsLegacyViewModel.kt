/*
 * Shows legacy cash operations as a paged list plus a summary state. Both read the date range and
 * the ledger filter from filterUseCase and combine their latest values. The list builds a new
 * Pager for each combination, while the summary asks the repository for filtered totals and turns
 * them into state. onStateLiveDataInit resets the filters before subscribing the summary, and a
 * summary click opens the filters screen through navigationEvent.
 */
package com.pelvonex.portfolio.ui.history.legacy.cashOperations

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.rxjava3.observable
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.architecture.ui.utils.paging.PagingConfigCreator
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.portfolio.CashOperationsFiltersDirection
import com.pelvonex.portfolio.data.legacy.history.cash.repository.ICashOperationsRepository
import com.pelvonex.portfolio.domain.usecase.legacy.cashOperations.GetCashOperations
import com.pelvonex.portfolio.domain.usecase.legacy.cashOperations.ICashOperationsFilterUseCase
import com.pelvonex.portfolio.domain.usecase.legacy.cashOperations.ICashOperationsSelectFilterUseCase
import com.pelvonex.portfolio.ui.history.legacy.cashOperations.pagination.CashOperationsSource
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx3.asFlow

/**
 * The legacy cash operations list: the paged list and the summary follow the same date range and
 * ledger filter streams, so they always show the same selection.
 */
@HiltViewModel
internal class CashOperationsLegacyViewModel @Inject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    private val createCashOperationsLegacyState: CreateCashOperationsLegacyState,
    private val getCashOperations: GetCashOperations,
    private val cashOperationsRepository: ICashOperationsRepository,
    private val filterUseCase: ICashOperationsFilterUseCase,
    private val selectFilterUseCase: ICashOperationsSelectFilterUseCase,
) : BaseMviViewModel<CashOperationsLegacyState, CashOperationsLegacyEvent, CashOperationsLegacyEffect>(
    application,
    schedulersFacade,
    CashOperationsLegacyViewModel::class.java.simpleName,
    CashOperationsLegacyState(),
    logger,
) {
    /**
     * Built once from PAGE_SIZE; every Pager created below shares it.
     */
    private val pagingConfig = PagingConfigCreator.createConfig(PAGE_SIZE)

    /**
     * combineLatest emits nothing until both filter streams have emitted once, then emits on every
     * change. switchMap drops the previous Pager's stream, so paging for old filters stops.
     * cachedIn keeps loaded pages in viewModelScope, so a new collector gets them without a
     * reload.
     */
    val pagingData: Flow<PagingData<CashOperationState>> =
        Observables.combineLatest(
            filterUseCase.observeDateRange(),
            filterUseCase.observeFilterChanges(),
        ).switchMap { (dateRange, filters) ->
            Pager(
                config = pagingConfig,
                pagingSourceFactory = {
                    CashOperationsSource(
                        schedulersFacade = schedulersFacade,
                        logger = logger,
                        getCashOperations = getCashOperations,
                        pageSize = PAGE_SIZE,
                        dateRange = dateRange,
                        filters = filters,
                    )
                },
            ).observable
        }
            .asFlow()
            .cachedIn(viewModelScope)

    /**
     * Filters and the type selection are reset before the summary subscribes, so the screen does
     * not start from an earlier selection.
     */
    override fun onStateLiveDataInit() {
        filterUseCase.resetFilters()
        selectFilterUseCase.clearSelection()
        subscribeSummary()
    }

    /**
     * Entry point for UI events; the only event handled opens the filters and leaves the state
     * unchanged.
     */
    fun handleEvent(event: CashOperationsLegacyEvent) {
        when (event) {
            is CashOperationsLegacyEvent.OnSummaryClick -> openFilters()
        }
    }

    private fun openFilters() {
        // Navigation goes through navigationEvent rather than an effect; the direction is created
        // with true every time.
        navigationEvent.value = CashOperationsFiltersDirection(true)
    }

    /**
     * switchMapSingle drops an unfinished request when the filters change, so a late answer for
     * old filters cannot overwrite the newer summary.
     */
    private fun subscribeSummary() {
        // Uses the same two streams as pagingData but subscribes to them separately, so each
        // filter change triggers both a page load and a summary request. An error from the
        // repository Single ends the combined stream, after which filter changes no longer update
        // the summary.
        val observable: Observable<CashOperationsLegacyState> = Observables.combineLatest(
            filterUseCase.observeDateRange(),
            filterUseCase.observeFilterChanges(),
        ).switchMapSingle { (dateRange, filters) ->
            cashOperationsRepository.getFilteredCashOperations(
                from = dateRange.from,
                to = dateRange.to,
                filter = filters,
            )
        }.map {
            // Builds a whole new state from the summary alone.
            createCashOperationsLegacyState(it)
        }
        // updateState ignores the current state and puts the built one in its place, so each
        // summary fully replaces the previous one.
        observable.subscribeAndObserveOnIo(onNext = { state -> updateState { state } })
    }

    private companion object {
        /**
         * Used both for the paging config and for each CashOperationsSource, so their page sizes
         * agree.
         */
        const val PAGE_SIZE = 10
    }
}
