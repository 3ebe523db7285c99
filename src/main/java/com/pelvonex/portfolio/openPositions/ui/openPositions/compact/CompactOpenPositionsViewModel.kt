/*
 * Supplies the compact open-positions screen from a stream of position groups for the one executor
 * passed in at creation. Each emitted group list is turned into an OpenPositionsState by
 * GetOpenPositionsState, and each resulting state replaces the screen state whole. Portfolio
 * events are dropped. Opening an instrument runs the base handling and then posts a new-order
 * direction for that instrument.
 */
package com.pelvonex.portfolio.openPositions.ui.openPositions.compact

import android.app.Application

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.lifecycle.IBackgroundAndForegroundDetector
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.INewOrderNavigation
import com.pelvonex.portfolio.common.ui.model.InstrumentState
import com.pelvonex.portfolio.openPositions.domain.usecase.IObservePositionGroups
import com.pelvonex.portfolio.openPositions.ui.analytics.IOpenPositionsAnalytics
import com.pelvonex.portfolio.openPositions.ui.openPositions.BaseOpenPositionsViewModel
import com.pelvonex.portfolio.openPositions.ui.openPositions.GetOpenPositionsState
import com.pelvonex.portfolio.openPositions.ui.openPositions.OpenPositionsEvent
import com.pelvonex.portfolio.openPositions.ui.openPositions.OpenPositionsState
import com.pelvonex.utils.schedulers.ISchedulersFacade

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.rxjava3.core.Observable

class CompactOpenPositionsViewModel @AssistedInject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    backgroundForegroundDetector: IBackgroundAndForegroundDetector,
    openPositionsAnalytics: IOpenPositionsAnalytics,
    @Assisted private val ipaxExecutor: IpaxExecutor,
    private val getOpenPositionsState: GetOpenPositionsState,
    private val observePositionGroups: IObservePositionGroups,
    private val newOrderNavigation: INewOrderNavigation,
) : BaseOpenPositionsViewModel(
    application,
    schedulersFacade,
    logger,
    backgroundForegroundDetector,
    openPositionsAnalytics,
) {

    override fun loadOnForeground(): Observable<OpenPositionsState> {
        // flatMapSingle merges the inner Singles without cancelling earlier ones, so if a new
        // group list arrives before the previous state finishes, both states are still emitted in
        // completion order.
        return observePositionGroups.observePositionGroups(ipaxExecutor).flatMapSingle { positionGroups ->
            getOpenPositionsState.observeState(positionGroups)
        }
    }

    override fun onLoadOpenPositionsNext(state: OpenPositionsState) {
        // The previous state is ignored and the new one returned as is, so nothing from the
        // earlier state survives an update.
        updateState {
            state
        }
    }

    /**
     * Empty on purpose, so portfolio events have no effect on this screen's state or navigation.
     */
    override fun handlePortfolioEvent(event: OpenPositionsEvent.Portfolio) {
        // Portfolio events are not handled in the compact view.
    }

    override fun openInstrument(instrument: InstrumentState) {
        // The base handling runs before the navigation direction is posted.
        super.openInstrument(instrument)
        // The direction uses the same executor as loading, with scrollToOpenPositions set to true.
        navigationEvent.postValue(
            newOrderNavigation.getDirectionForIKE(
                instrument.id,
                ipaxExecutor,
                scrollToOpenPositions = true,
            ),
        )
    }

    /**
     * The caller supplies only the executor, and that one value serves both the position stream
     * and navigation for the instance's lifetime.
     */
    @AssistedFactory
    interface IFactory {
        fun create(ipaxExecutor: IpaxExecutor): CompactOpenPositionsViewModel
    }
}
