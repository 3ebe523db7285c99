/*
 * Backs the My Trades screen as an MVI view model that starts in Loading and turns account data
 * and connectivity into screen states. Loading begins when state live data is initialised and runs
 * through a connectivity-driven stream that swaps between account summaries and a disconnected
 * state. UI events lead to navigation, a retry that resets to Loading, or, on page changes,
 * analytics and status bar updates.
 */
package com.pelvonex.portfolio.ui.myTrades

import android.app.Application
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.direction.TradingDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.portfolio.InstrumentSearchDirection
import com.pelvonex.portfolio.data.position.repository.IViewVariantRepository
import com.pelvonex.portfolio.domain.account.ObserveRootAccountSummary
import com.pelvonex.portfolio.myTrades.ui.analytics.IMyTradesAnalytics
import com.pelvonex.portfolio.myTrades.ui.model.MyTradesPage
import com.pelvonex.portfolio.openPositions.data.repository.ISortPositionsRepository
import com.pelvonex.portfolio.ui.myTrades.mapper.MapToMyTradesState
import com.pelvonex.statusBarCommon.data.repository.IStatusBarRepo
import com.pelvonex.statusBarCommon.domain.ScreenState
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Singles
import javax.inject.Inject

@HiltViewModel
class MyTradesViewModel @Inject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    private val observeRootAccountSummary: ObserveRootAccountSummary,
    private val mapToMyTradesState: MapToMyTradesState,
    private val myTradesAnalytics: IMyTradesAnalytics,
    private val networkState: INetworkConnectionStateDataProvider,
    private val statusBarRepo: IStatusBarRepo,
    private val viewVariantRepository: IViewVariantRepository,
    private val sortPositionsRepository: ISortPositionsRepository
) : BaseMviViewModel<MyTradesState, MyTradesEvent, MyTradesEffect>(
    application = application,
    schedulersFacade = schedulersFacade,
    leakDetectorId = "MyTradesViewModel",
    initialState = MyTradesState.Loading,
    logger = logger
) {

    /**
     * Loading starts here rather than in the constructor, so the first states reach an observer
     * that already exists.
     */
    override fun onStateLiveDataInit() {
        loadMyTrades()
    }

    /**
     * OnMyTradesWithHistoryPageChange is accepted but has no effect, so history-page changes send
     * no analytics and leave the status bar unchanged.
     */
    fun handleEvent(event: MyTradesEvent) {
        when (event) {
            is MyTradesEvent.OnSearchClick -> handleSearchClick()
            is MyTradesEvent.OnErrorActionClick -> handleOnErrorActionClick()
            is MyTradesEvent.OnMyTradesPageChange -> handleMyTradesPageChange(event.currentPage)
            is MyTradesEvent.OnEmptyButtonClick -> handleEmptyButtonClick()
            is MyTradesEvent.OnBackClick -> handleBackClick()
            is MyTradesEvent.OnMyTradesWithHistoryPageChange -> {}
        }
    }

    private fun handleSearchClick() {
        navigationEvent.postValue(InstrumentSearchDirection(false))
    }

    /**
     * Showing Loading first replaces the Error state right away, before the new stream's first
     * state arrives.
     */
    private fun handleOnErrorActionClick() {
        updateState { MyTradesState.Loading }
        loadMyTrades()
    }

    /**
     * Only the open positions and pending orders pages send analytics and set a status bar state,
     * and any other page is ignored.
     */
    private fun handleMyTradesPageChange(currentPage: MyTradesPage) {
        when (currentPage) {
            MyTradesPage.OPEN_POSITIONS -> {
                initAnalyticsData()
                statusBarRepo.setScreenState(ScreenState.NewPortfolio.OpenPositions)
            }
            MyTradesPage.PENDING_ORDERS -> {
                myTradesAnalytics.refresh()
                statusBarRepo.setScreenState(ScreenState.NewPortfolio.PendingOrders)
            }
            else -> {}
        }
    }

    // Reports the current view variant and sort settings of the open positions page
    private fun initAnalyticsData() {
        // firstOrError takes only the current value of each stream, so the report is a one-time
        // snapshot. If any stream completes without emitting, zip fails with
        // NoSuchElementException and nothing is reported.
        Singles.zip(
            viewVariantRepository.observeVariant().firstOrError(),
            sortPositionsRepository.observeSortOption().firstOrError(),
            sortPositionsRepository.observeOrderOption().firstOrError()
        )
            .subscribeOnIo { (variant, sortOption, orderOption) ->
                myTradesAnalytics.applyViewOptions(variant, sortOption, orderOption)
            }
    }

    private fun handleEmptyButtonClick() {
        navigationEvent.postValue(TradingDirection())
    }

    private fun handleBackClick() {
        navigationEvent.postValue(Back)
    }

    /**
     * The first warning-logged error sets Error and ends the stream, so a retry is needed to
     * resume. Each state from the stream replaces the whole current state.
     */
    private fun loadMyTrades() {
        observeMyTradesState().subscribeOnIo(
            onError = {
                logger.logWarningException(it)
                updateState { MyTradesState.Error }
            },
            onNext = { newState ->
                updateState { newState }
            }
        )
    }

    /**
     * Because switchMap drops the previous inner stream on each connectivity change, going online,
     * offline, then online gives summary states, then NetworkDisconnected, then a fresh
     * subscription to the account summary.
     */
    private fun observeMyTradesState(): Observable<MyTradesState> {
        return networkState
            .observeConnectivity()
            .switchMap { isOnline ->
                if (isOnline) {
                    observeRootAccountSummary()
                        .map {
                            mapToMyTradesState.map(it)
                        }
                } else {
                    // This inner stream emits one state and completes, and the outer stream keeps
                    // listening for reconnection.
                    Observable.fromCallable<MyTradesState> { MyTradesState.NetworkDisconnected }
                }
            }
    }
}
