/*
 * Handles history screen events: a page change records an analytics view and updates the status
 * bar screen state, and a back click publishes a Back navigation. The state stays the HistoryState
 * object handed to the base view model, so all work here is side effects.
 */
package com.pelvonex.portfolio.ui.history

import android.app.Application
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.portfolio.ui.analytics.IHistoryAnalytics
import com.pelvonex.portfolio.ui.history.model.HistoryPage
import com.pelvonex.statusBarCommon.data.repository.IStatusBarRepo
import com.pelvonex.statusBarCommon.domain.ScreenState
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HistoryViewModel @Inject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    private val statusBarRepo: IStatusBarRepo,
    private val historyAnalytics: IHistoryAnalytics,
) : BaseMviViewModel<HistoryState, HistoryEvent, HistoryEffect>(
    application,
    schedulersFacade,
    "HistoryViewModel",
    HistoryState,
    logger,
) {

    /**
     * Only OnHistoryPageChange and OnBackClicked are handled, and neither changes the state.
     */
    fun handleEvent(event: HistoryEvent) {
        when (event) {
            is HistoryEvent.OnHistoryPageChange -> {
                applyPage(event.currentPage, event.isNewHistoryEnabled)
            }
            HistoryEvent.OnBackClicked -> {
                navigationEvent.value = Back
            }
        }
    }

    /**
     * Each page first tracks its analytics location and then sets the matching status bar screen
     * state, passing isNewHistoryEnabled through unchanged; for example, CASH_OPERATIONS with the
     * flag on yields ScreenState.NewPortfolio.CashOperations(true).
     */
    private fun applyPage(currentPage: HistoryPage, isNewHistoryEnabled: Boolean) {
        when (currentPage) {
            HistoryPage.CLOSED_POSITIONS -> {
                historyAnalytics.trackView(Location.History.ClosedPositions)
                statusBarRepo.setScreenState(ScreenState.NewPortfolio.ClosedPositions(isNewHistoryEnabled))
            }
            HistoryPage.CASH_OPERATIONS -> {
                historyAnalytics.trackView(Location.History.CashOperations)
                statusBarRepo.setScreenState(ScreenState.NewPortfolio.CashOperations(isNewHistoryEnabled))
            }
        }
    }
}
