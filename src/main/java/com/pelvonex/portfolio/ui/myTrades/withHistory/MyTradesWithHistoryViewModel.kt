/*
 * Runs the trades-with-history screen as an MVI view model. UI events come in through onNewEvent,
 * and most of them become navigation directions. onStarted sets the screen state: it starts at
 * Loading, then switches between NetworkDisconnected and states mapped from the balance summary as
 * connectivity changes.
 */
package com.pelvonex.portfolio.ui.myTrades.withHistory

import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.direction.TradingDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.portfolio.InstrumentSearchDirection
import com.pelvonex.portfolio.ui.myTrades.MyTradesEffect
import com.pelvonex.portfolio.ui.myTrades.MyTradesEvent
import com.pelvonex.portfolio.ui.myTrades.MyTradesState
import com.pelvonex.statusBarCommon.IObserveBalanceSummary
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asFlow

@HiltViewModel
class MyTradesWithHistoryViewModel @Inject constructor(
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
    private val mapBalanceSummaryToMyTradesState: MapBalanceSummaryToMyTradesState,
    private val networkStateDataProvider: INetworkConnectionStateDataProvider,
    private val observeBalanceSummary: IObserveBalanceSummary,
) : BaseMviFlowViewModel<MyTradesState, MyTradesEvent, MyTradesEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = MyTradesState.Loading,
    logger = logger,
) {

    /**
     * Back, search and empty-button clicks go straight to navigation. A history page change passes
     * the event's page to onPageChange.
     */
    override fun onNewEvent(event: MyTradesEvent) {
        when (event) {
            is MyTradesEvent.OnBackClick -> {
                navigateBack()
            }

            is MyTradesEvent.OnSearchClick -> {
                navigateToInstrumentSearch()
            }

            is MyTradesEvent.OnMyTradesWithHistoryPageChange -> {
                onPageChange(event.currentPage)
            }

            is MyTradesEvent.OnEmptyButtonClick -> {
                navigateToTrading()
            }

            is MyTradesEvent.OnErrorActionClick -> {}
            is MyTradesEvent.OnMyTradesPageChange -> {}
        }
    }

    private fun navigateBack() {
        navigate(Back)
    }

    private fun navigateToTrading() {
        navigate(TradingDirection())
    }

    private fun onPageChange(currentPage: MyTradesWithHistoryPage) {}

    private fun navigateToInstrumentSearch() {
        navigate(InstrumentSearchDirection(isGroupEdit = false))
    }

    /**
     * Each value collected here replaces the whole state without reading the previous one, so the
     * latest connectivity or balance result always wins.
     */
    override fun onStarted() {
        // Shows the balance summary while connected, otherwise the disconnected state
        networkStateDataProvider.observeConnectivity()
            .asFlow()
            .flatMapLatest { isConnected ->
                if (!isConnected) {
                    // flowOf emits this one state and completes, so the screen stays disconnected
                    // until connectivity emits again.
                    flowOf(MyTradesState.NetworkDisconnected)
                } else {
                    // The balance subscription exists only in the connected branch. flatMapLatest
                    // cancels it when connectivity turns false, and the next true starts a new
                    // one; for example, true, false, true gives two separate subscriptions.
                    observeBalanceSummary().asFlow()
                        .map { mapBalanceSummaryToMyTradesState.toMyTradesState(it) }
                }
            }
            .collectOnBackgroundInViewModelScope { state ->
                updateState { state }
            }
    }
}
