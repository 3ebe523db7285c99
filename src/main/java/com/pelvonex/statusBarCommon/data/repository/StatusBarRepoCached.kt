/*
 * Keeps the current screen state in one app-wide relay. setScreenState writes to it, and
 * observeScreenState replays the latest value and then streams each later change.
 */
package com.pelvonex.statusBarCommon.data.repository

import com.jakewharton.rxrelay3.BehaviorRelay
import com.pelvonex.statusBarCommon.domain.ScreenState
import com.pelvonex.utils.schedulers.ISchedulersFacade
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StatusBarRepoCached @Inject constructor(
    private val schedulersFacade: ISchedulersFacade,
) : IStatusBarRepo {
    /**
     * Seeded with Trading.Favorites, so subscribers get a state even before any setScreenState
     * call; as a relay it never errors or completes.
     */
    private val screenStateRelay = BehaviorRelay.createDefault<ScreenState>(
        ScreenState.Trading.Favorites,
    )

    /**
     * hide() stops callers from casting back to the relay and pushing values; emissions arrive on
     * the facade's main scheduler.
     */
    override fun observeScreenState() = screenStateRelay.hide()
        .observeOn(schedulersFacade.getMainScheduler())

    override fun setScreenState(screenState: ScreenState) {
        screenStateRelay.accept(screenState)
    }
}
