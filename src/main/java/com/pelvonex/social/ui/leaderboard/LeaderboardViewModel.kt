/*
 * MVI view model for the leaderboard pager, starting from the singleton LeaderboardState. Its own
 * onEvent handles page-display events by sending them to the injected analytics, and it does not
 * change state there.
 */
package com.pelvonex.social.ui.leaderboard

import android.app.Application
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.social.ui.leaderboard.analytics.ILeaderboardAnalytics
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LeaderboardViewModel @Inject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    private val analytics: ILeaderboardAnalytics,
) : BaseMviViewModel<
    LeaderboardState,
    LeaderboardEvent,
    LeaderboardEffect,
    >(
    application = application,
    schedulersFacade = schedulersFacade,
    leakDetectorId = "LeaderboardViewModel",
    initialState = LeaderboardState,
    logger = logger,
) {

    /**
     * LeaderboardScreen calls this on every page snap. Each OnPageDisplayed is tracked separately,
     * so showing the same page again records another page open.
     */
    fun onEvent(event: LeaderboardEvent) {
        when (event) {
            is LeaderboardEvent.OnPageDisplayed -> {
                analytics.trackPageOpen(page = event.page)
            }
        }
    }
}
