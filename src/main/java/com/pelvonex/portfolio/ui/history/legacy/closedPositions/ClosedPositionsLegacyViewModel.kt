/*
 * Drives the legacy closed-positions history from two filter streams: a date range and a set of
 * selected symbols. The same pair of streams feeds a paged list, through a new
 * ClosedPositionsSource for each filter pair, and a summary state built from a repository query.
 * When the state LiveData is initialised, the filters are reset before the summary subscription
 * starts. Click events become navigation directions.
 */
package com.pelvonex.portfolio.ui.history.legacy.closedPositions

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.rxjava3.observable
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.architecture.ui.utils.paging.PagingConfigCreator
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.portfolio.ClosedPositionsDetailsDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.portfolio.ClosedPositionsFiltersDirection
import com.pelvonex.portfolio.data.legacy.history.closedPositions.IHistoryPositionsRepository
import com.pelvonex.portfolio.data.legacy.history.closedPositions.model.ClosedPositionSymbols
import com.pelvonex.portfolio.domain.usecase.legacy.closedPositions.GetClosedPositions
import com.pelvonex.portfolio.domain.usecase.legacy.closedPositions.IHistoryFilterUseCase
import com.pelvonex.portfolio.ui.history.legacy.closedPositions.pagination.ClosedPositionsSource
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx3.asFlow

@HiltViewModel
internal class ClosedPositionsLegacyViewModel @Inject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    private val createClosedPositionsLegacyState: CreateClosedPositionsLegacyState,
    private val historyPositionsRepository: IHistoryPositionsRepository,
    private val filterUseCase: IHistoryFilterUseCase,
    private val getClosedPositions: GetClosedPositions,
) : BaseMviViewModel<ClosedPositionsLegacyState, ClosedPositionsLegacyEvent, ClosedPositionsLegacyEffect>(
    application,
    schedulersFacade,
    ClosedPositionsLegacyViewModel::class.java.simpleName,
    ClosedPositionsLegacyState(),
    logger,
) {
    /**
     * PAGE_SIZE feeds both the paging config and each ClosedPositionsSource, so pages are
     * requested and built with the same size.
     */
    private val pagingConfig = PagingConfigCreator.createConfig(PAGE_SIZE)

    /**
     * combineLatest emits only after both filter streams have emitted, then on each later change.
     * switchMap drops the previous Pager's stream, so only the newest date range and symbol pair
     * is paged. cachedIn keeps the loaded pages for the lifetime of viewModelScope.
     */
    val pagingData: Flow<PagingData<ClosedPositionState>> =
        Observables.combineLatest(
            filterUseCase.observeDateRange(),
            filterUseCase.observeSelectedSymbols(),
        ).switchMap { (dateRange, symbols) ->
            Pager(
                config = pagingConfig,
                pagingSourceFactory = {
                    ClosedPositionsSource(
                        schedulersFacade = schedulersFacade,
                        logger = logger,
                        getClosedPositions = getClosedPositions,
                        pageSize = PAGE_SIZE,
                        dateRange = dateRange,
                        symbols = symbols,
                    )
                },
            ).observable
        }
            .asFlow()
            .cachedIn(viewModelScope)

    override fun onStateLiveDataInit() {
        filterUseCase.resetFilters()
        subscribeSummary()
    }

    /**
     * Routes each event to a navigation action.
     */
    fun handleEvent(event: ClosedPositionsLegacyEvent) {
        when (event) {
            is ClosedPositionsLegacyEvent.OnClosedPositionClick ->
                openPositionDetails(event.clickedPositionId)

            is ClosedPositionsLegacyEvent.OnSummaryClick ->
                openFilters()
        }
    }

    private fun openPositionDetails(clickedPositionId: String) {
        // The clicked position's id is passed to the details screen.
        navigationEvent.value = ClosedPositionsDetailsDirection(clickedPositionId)
    }

    private fun openFilters() {
        navigationEvent.value = ClosedPositionsFiltersDirection(true)
    }

    /**
     * Loads the summary for the current filters. switchMapSingle drops a pending repository result
     * once the filters change, so only the latest pair's response is mapped into state.
     */
    private fun subscribeSummary() {
        val observable: Observable<ClosedPositionsLegacyState> = Observables.combineLatest(
            filterUseCase.observeDateRange(),
            filterUseCase.observeSelectedSymbols(),
        ).switchMapSingle { (dateRange, symbols) ->
            historyPositionsRepository.getClosedPositions(
                from = dateRange.from,
                to = dateRange.to,
                closedPositionsSymbols = ClosedPositionSymbols(symbols),
            )
        }.map {
            createClosedPositionsLegacyState(it)
        }
        // Each mapped result replaces the whole state, and the previous value is ignored.
        observable.subscribeAndObserveOnIo(onNext = { state -> updateState { state } })
    }

    private companion object {
        /**
         * Ten items per page.
         */
        const val PAGE_SIZE = 10
    }
}
