/*
 * Keeps the open positions screen state in an MVI view model that starts in a loading state and
 * turns events into navigation, analytics or reloads. Loading starts with the state LiveData and
 * follows foreground and background changes, each of which swaps the running load for a new
 * stream. Loaded states go to the subclass, and errors are logged and replace the state with an
 * error state.
 */
package com.pelvonex.portfolio.openPositions.ui.openPositions

import android.app.Application
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.lifecycle.IBackgroundAndForegroundDetector
import com.pelvonex.lifecycle.IBackgroundAndForegroundDetector.Event.ENTER_BACKGROUND
import com.pelvonex.lifecycle.IBackgroundAndForegroundDetector.Event.ENTER_FOREGROUND
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.portfolio.common.ui.model.InstrumentState
import com.pelvonex.portfolio.openPositions.ui.analytics.IOpenPositionsAnalytics
import com.pelvonex.portfolio.openPositions.ui.openPositions.OpenPositionsEvent.Common
import com.pelvonex.portfolio.openPositions.ui.sort.SortOpenPositionsDirection
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Observable

/**
 * Base view model that holds the open positions state and handles its events.
 * @param application Application.
 * @param schedulersFacade Schedulers facade.
 */
abstract class BaseOpenPositionsViewModel(
        application: Application,
        schedulersFacade: ISchedulersFacade,
        logger: ILogger,
        private val backgroundForegroundDetector: IBackgroundAndForegroundDetector,
        private val openPositionsAnalytics: IOpenPositionsAnalytics,
) : BaseMviViewModel<OpenPositionsState, OpenPositionsEvent, OpenPositionsEffect>(
        application = application,
        schedulersFacade = schedulersFacade,
        leakDetectorId = "OpenPositionsViewModel",
        initialState = OpenPositionsState(isLoading = true),
        logger = logger,
) {

    /**
     * Handle common events
     */
    private fun handleCommonEvent(event: Common) {
        // The error action click restarts loading, the sort event posts a navigation direction and
        // the instrument click goes to the overridable openInstrument.
        when (event) {
            is Common.OnGoToInstrumentClick -> openInstrument(event.aggregatedOrdersState)
            Common.OnErrorActionClick -> handleOnErrorActionClick()
            Common.OnGoToSort -> navigateToSort()
        }
    }

    /**
     * Navigates to the open positions sort screen.
     */
    private fun navigateToSort() = navigationEvent.postValue(SortOpenPositionsDirection)
    /**
     * Open so subclasses can add behaviour; the base version only reports the clicked instrument's
     * name and display asset class to analytics.
     */
    protected open fun openInstrument(instrument: InstrumentState) = openPositionsAnalytics.onInstrumentClick(instrument.name, instrument.displayAssetClass)

    /**
     * Retry loading open positions
     */
    private fun handleOnErrorActionClick() {
        // Replacing the whole state clears showError and any stale items, so the retry
        // shows a spinner instead of the error.
        updateState { OpenPositionsState(isLoading = true) }
        // Subscribes again to the foreground and background events, so loading starts over from
        // the foreground branch.
        loadOpenPositionsState()
    }

    protected abstract fun onLoadOpenPositionsNext(state: OpenPositionsState)

    protected abstract fun handlePortfolioEvent(event: OpenPositionsEvent.Portfolio)

    open fun handleEvent(event: OpenPositionsEvent) {
        when (event) {
            is Common -> handleCommonEvent(event)
            is OpenPositionsEvent.Portfolio -> handlePortfolioEvent(event)
        }
    }

    /**
     * States loaded while the app is in the foreground.
     */
    protected abstract fun loadOnForeground(): Observable<OpenPositionsState>

    /**
     * The leading ENTER_FOREGROUND starts the first load at once instead of waiting for the
     * detector's next change. switchMap drops the previous inner stream on each event, so a load
     * begun in the foreground stops when the app goes to the background.
     */
    private fun loadOpenPositionsState() {
        backgroundForegroundDetector.observeEvents()
                .startWithItem(ENTER_FOREGROUND)
                .switchMap { event ->
                    when (event) {
                        ENTER_FOREGROUND -> loadOnForeground()
                        // In the background the running load is replaced by one loading state, so
                        // a spinner shows until the next foreground load emits.
                        ENTER_BACKGROUND -> initialStateObservable()
                    }
                }
                .subscribeOnIo(
                        onError = ::onLoadOpenPositionsError,
                        onNext = ::onLoadOpenPositionsNext
                )
    }

    /**
     * The whole state is replaced rather than merged, so previously shown items are dropped along
     * with the loading flag.
     */
    private fun onLoadOpenPositionsError(throwable: Throwable) {
        logger.logWarningException(throwable)
        updateState { OpenPositionsState(showError = true) }
    }

    private fun initialStateObservable(): Observable<OpenPositionsState> = Observable.fromCallable { OpenPositionsState(isLoading = true) }

    /**
     * Ties the first load to the initialisation of the state LiveData.
     */
    override fun onStateLiveDataInit() = loadOpenPositionsState()
}
