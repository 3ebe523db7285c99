/*
 * Turns portfolio UI events into analytics calls and status-bar screen states. handleEvent sends
 * each event to a page handler. The top-level page handler reacts only to the Portfolio page. The
 * My Trades handler covers open positions and pending orders, and ignores every other page. For
 * open positions it first reads one current value each from the view-variant and sort
 * repositories, then reports them to analytics.
 */
package com.pelvonex.portfolio.ui.portfolio

import android.app.Application
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.portfolio.data.position.repository.IViewVariantRepository
import com.pelvonex.portfolio.openPositions.data.repository.ISortPositionsRepository
import com.pelvonex.portfolio.myTrades.ui.model.MyTradesPage
import com.pelvonex.portfolio.ui.analytics.IPortfolioAnalytics
import com.pelvonex.statusBarCommon.data.repository.IStatusBarRepo
import com.pelvonex.statusBarCommon.domain.ScreenState
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.kotlin.Singles
import javax.inject.Inject

@HiltViewModel
class PortfolioViewModel @Inject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    private val statusBarRepo: IStatusBarRepo,
    private val portfolioAnalytics: IPortfolioAnalytics,
    private val viewVariantRepository: IViewVariantRepository,
    private val sortPositionsRepository: ISortPositionsRepository,
) : BaseMviViewModel<PortfolioState, PortfolioEvent, PortfolioEffect>(
    application = application, 
    schedulersFacade = schedulersFacade,
    leakDetectorId = "PortfolioViewModel", 
    initialState = PortfolioState,
    logger = logger,
) {

    /**
     * This when is used as an expression, so it must cover every PortfolioEvent case; adding an
     * event subtype needs a new branch here before the code compiles.
     */
    fun handleEvent(event: PortfolioEvent) = when (event) {
        is PortfolioEvent.OnPageChange -> handlePageChange(event.currentPage)
        is PortfolioEvent.OnMyTradesPageChange -> handleMyTradesPageChange(event.currentPage)
    }

    private fun handleMyTradesPageChange(currentPage: MyTradesPage) = when (currentPage) {
        MyTradesPage.OPEN_POSITIONS -> {
            // firstOrError takes only the current value of each stream, so analytics reports once
            // per page change and not on later variant or sort updates. If any stream completes
            // without a value, the zipped single errors instead.
            Singles.zip(
                viewVariantRepository.observeVariant().firstOrError(),
                sortPositionsRepository.observeSortOption().firstOrError(),
                sortPositionsRepository.observeOrderOption().firstOrError()
            ).subscribeOnIo { (viewVariant, sortOption, orderOption) ->
                portfolioAnalytics.viewOpenPositions(viewVariant, sortOption, orderOption)
            }
            // The screen state is set right after subscribing and does not use the zipped values.
            statusBarRepo.setScreenState(ScreenState.NewPortfolio.OpenPositions)
        }
        MyTradesPage.PENDING_ORDERS -> {
            portfolioAnalytics.viewPendingOrders()
            statusBarRepo.setScreenState(ScreenState.NewPortfolio.Default)
        }
        else -> Unit
    }

    /**
     * Any page other than Portfolio leaves both analytics and the status bar untouched.
     */
    private fun handlePageChange(currentPage: PortfolioPage) {
        if (currentPage == PortfolioPage.Portfolio) {
            portfolioAnalytics.viewMain()
            statusBarRepo.setScreenState(ScreenState.NewPortfolio.Default)
        }
    }
}
