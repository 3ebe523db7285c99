/*
 * Exposes closed-position history to the screen as three LiveData streams: paged position items, a
 * summary and empty-state settings. startLoading subscribes to the date range and selected symbols
 * of the filter use case. Each combined change replaces the pager through switchMap and requests
 * the summary again through switchMapSingle. The shared liveState flag goes to the pager so the
 * paging source can show a loader, and it is set false here when pages or errors arrive.
 */
package com.pelvonex.xmobile2.ui.wallet.history.historypositions

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.rxjava3.cachedIn
import androidx.paging.rxjava3.observable
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R as LocR
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.portfolio.ClosedPositionsFiltersDirection
import com.pelvonex.portfolio.data.legacy.history.closedPositions.IHistoryPositionsRepository
import com.pelvonex.portfolio.data.legacy.history.closedPositions.model.ClosedPositionSymbols
import com.pelvonex.portfolio.data.legacy.history.closedPositions.model.Summary
import com.pelvonex.portfolio.domain.filter.DateRange
import com.pelvonex.portfolio.domain.usecase.legacy.closedPositions.IHistoryFilterUseCase
import com.pelvonex.utils.formatDotDate
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.ui.wallet.history.historypositions.paging.HistoryPagerFactory
import com.pelvonex.xui.R
import com.pelvonex.xui.empty.EmptyViewSettings
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.kotlin.Observables
import javax.inject.Inject

@HiltViewModel
internal class HistoryPositionsViewModel @Inject constructor(
    application: Application,
    private val repository: IHistoryPositionsRepository,
    private val filterUseCase: IHistoryFilterUseCase,
    private val stringFormatter: IStringFormatter,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    private val pagerFactory: HistoryPagerFactory
) : BaseViewModel(application, schedulersFacade, logger), IHistoryPositionsViewModel {

    private val emptyViewSettings = MutableLiveData<EmptyViewSettings>()
    private val positions = MutableLiveData<PagingData<HistoryPositionViewItem>>()
    private val summary = MutableLiveData<Summary>()

    init {
        // Runs in init, before startLoading subscribes, so the first filter emissions come from a
        // reset state rather than from an earlier screen's choices.
        filterUseCase.resetFilters()

        // A generic empty state with no range text, shown until the date range first emits and
        // subscribeEmptyHistoryRangeMessage replaces it.
        emptyViewSettings.value = EmptyViewSettings(
            R.drawable.ic_empty_state,
            LocR.string.history_positions_empty
        )
    }

    override fun getEmptyViewSettings() = emptyViewSettings

    override fun getPositions() = positions

    override fun getSummary() = summary

    override fun openFilters() {
        navigationEvent.value = ClosedPositionsFiltersDirection()
    }

    /**
     * combineLatest emits only once both filters have emitted, then on every change of either.
     * switchMap drops the previous pager's stream, so pages for old filters are not delivered
     * after a change.
     */
    private fun createPositionsObservable() = Observables.combineLatest(
        filterUseCase.observeDateRange(),
        filterUseCase.observeSelectedSymbols()
    ).switchMap {
        val closedPositionSymbols = ClosedPositionSymbols(it.second)
        createPositionsPager(it.first, closedPositionSymbols)
    }

    /**
     * cachedIn(viewModelScope) keeps the loaded PagingData for the ViewModel's lifetime, so a new
     * observer gets cached pages instead of a fresh load.
     */
    private fun createPositionsPager(
        dateRange: DateRange,
        closedPositionSymbols: ClosedPositionSymbols
    ) = pagerFactory.createPager(dateRange, closedPositionSymbols, liveState)
            .observable
            .cachedIn(viewModelScope)

    override fun startLoading() {
        // Drops whatever compositeDisposable holds from an earlier call before the new
        // subscriptions below are made.
        compositeDisposable.clear()
        subscribeEmptyHistoryRangeMessage()
        createPositionsObservable().subscribeOnBackground(
            onError = {
                logger.logWarningException(it)
                liveState.value = false
            }
        ) {
            // Clears the loader on every new PagingData, including the one emitted after a filter
            // change.
            positions.value = it
            liveState.value = false
        }
        subscribeSummary()
    }

    private fun subscribeEmptyHistoryRangeMessage() {
        // Each range emission rebuilds the message as "from - to" with both dates in dot format.
        // For example, a new range gives a new text even when the symbols are unchanged.
        filterUseCase.observeDateRange().subscribeOnBackground { dateRange ->
            val formattedRangeString = stringFormatter.getFormattedString(
                LocR.string.history_positions_empty_for_range,
                "${dateRange.from.formatDotDate} - " +
                        dateRange.to.formatDotDate
            )
            emptyViewSettings.value = EmptyViewSettings(
                R.drawable.ic_empty_state,
                LocR.string.history_positions_empty_for_range,
                null,
                message = formattedRangeString
            )
        }
    }

    private fun subscribeSummary() {
        val summaryObservable = Observables.combineLatest(
            filterUseCase.observeDateRange(),
            filterUseCase.observeSelectedSymbols()
        ).switchMapSingle {
            // One summary request per filter combination. switchMapSingle drops a still-running
            // request when the filters change, so an older result cannot overwrite a newer one.
            repository.getClosedPositions(it.first.from, it.first.to, ClosedPositionSymbols(it.second))
        }
        summaryObservable.subscribeOnBackground {
            summary.value = it
        }
    }
}
