/*
 * Turns settled-page events from the my-trades pager into analytics calls and keeps no state of
 * its own. For the open positions page, it reads the current sort and order options once each. It
 * then reports them with the compact view variant. For the pending orders page, it calls refresh
 * directly.
 */
package com.pelvonex.portfolio.myTrades.ui

import android.app.Application
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.portfolio.myTrades.ui.analytics.IMyTradesAnalytics
import com.pelvonex.portfolio.myTrades.ui.model.MyTradesPage
import com.pelvonex.portfolio.openPositions.data.repository.ISortPositionsRepository
import com.pelvonex.portfolio.openPositions.domain.model.OpenPositionsViewVariant
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.kotlin.Singles
import javax.inject.Inject

/**
 * Reports the my-trades page analytics; the pages themselves come from their own view models.
 */
@HiltViewModel
class MyTradesViewModel @Inject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    private val myTradesAnalytics: IMyTradesAnalytics,
    private val sortPositionsRepository: ISortPositionsRepository,
) : BaseMviViewModel<MyTradesState, MyTradesEvent, MyTradesEffect>(
    application = application,
    schedulersFacade = schedulersFacade,
    leakDetectorId = "MyTradesViewModel",
    initialState = MyTradesState,
    logger = logger,
) {

    fun handleEvent(event: MyTradesEvent) {
        when (event) {
            is MyTradesEvent.OnMyTradesPageChange -> handleMyTradesPageChange(event.page)
        }
    }

    private fun handleMyTradesPageChange(page: MyTradesPage) {
        // firstOrError takes only the current value of each option stream, so a later sort change
        // does not report again. zip waits for both values. If either stream completes without a
        // value, the zip fails instead of reporting.
        when (page) {
            // The open positions page here is always the compact list.
            MyTradesPage.OPEN_POSITIONS -> Singles.zip(
                sortPositionsRepository.observeSortOption().firstOrError(),
                sortPositionsRepository.observeOrderOption().firstOrError(),
            ).subscribeOnIo { (sortOption, orderOption) ->
                myTradesAnalytics.applyViewOptions(OpenPositionsViewVariant.COMPACT, sortOption, orderOption)
            }

            // No repository read is needed here, so the call runs straight away on the calling
            // thread.
            MyTradesPage.PENDING_ORDERS -> myTradesAnalytics.refresh()
        }
    }
}
