/*
 * Shows the default executor's pending orders, and turns a tap on an instrument or an order into
 * navigation to that instrument's new order screen. reloadOrders joins the order groups with the
 * selected instrument and the selected items, rebuilds the page state from each combination and
 * writes it with updateState. Navigation directions are fetched in the background and posted to
 * navigationEvent. Deletion, analytics and the orders use case are passed straight to the base
 * view model.
 */
package com.pelvonex.portfolio.ui.myTrades.pendingOrders

import android.app.Application
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.INewOrderNavigation
import com.pelvonex.portfolio.common.data.repository.ISelectedInstrumentRepository
import com.pelvonex.portfolio.common.data.repository.ISelectedItemsRepository
import com.pelvonex.portfolio.common.ui.model.InstrumentState
import com.pelvonex.portfolio.pendingOrders.domain.usecase.DeleteCheckedPendingOrders
import com.pelvonex.portfolio.pendingOrders.domain.usecase.IObserveOrderGroups
import com.pelvonex.portfolio.pendingOrders.ui.analytics.IPendingOrdersAnalytics
import com.pelvonex.portfolio.pendingOrders.ui.pendingOrders.BasePendingOrdersViewModel
import com.pelvonex.portfolio.pendingOrders.ui.pendingOrders.GetPendingOrdersState
import com.pelvonex.portfolio.pendingOrders.ui.pendingOrders.PendingOrdersState
import com.pelvonex.trading.legacy.IOrdersUseCase
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.backend.ipax.IpaxExecutor
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.kotlin.Observables
import javax.inject.Inject

/**
 * The pending orders page of the phone's my trades, on the default executor: an instrument or an
 * order opens the new order of its instrument.
 */
@HiltViewModel
class PendingOrdersViewModel @Inject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    deleteCheckedPendingOrders: DeleteCheckedPendingOrders,
    analytics: IPendingOrdersAnalytics,
    ordersUseCase: IOrdersUseCase,
    private val getPendingOrdersState: GetPendingOrdersState,
    private val observeOrderGroups: IObserveOrderGroups,
    private val selectedItemsRepository: ISelectedItemsRepository,
    private val selectedInstrumentRepository: ISelectedInstrumentRepository,
    private val newOrderNavigation: INewOrderNavigation,
    private val instrumentRepository: IInstrumentRepository,
) : BasePendingOrdersViewModel(
    application = application,
    schedulersFacade = schedulersFacade,
    logger = logger,
    selectedItemsRepository = selectedItemsRepository,
    selectedInstrumentRepository = selectedInstrumentRepository,
    deleteCheckedPendingOrders = deleteCheckedPendingOrders,
    ordersUseCase = ordersUseCase,
    pendingOrdersAnalytics = analytics,
) {

    /**
     * Resolves the direction to the new order screen of instrumentId in the background; only a
     * successful result is posted to navigationEvent.
     */
    private fun navigateToNewOrder(instrumentId: Int) {
        newOrderNavigation.getDirection(instrumentId)
            .subscribeOnBackground(onSuccess = { navigationEvent.postValue(it) })
    }

    override fun handleGoToInstrument(pendingOrders: InstrumentState) {
        // The base handling runs first, then navigation uses the instrument state's id.
        super.handleGoToInstrument(pendingOrders)
        navigateToNewOrder(pendingOrders.id)
    }

    override fun handleOrderClick(instrumentId: Int, orderId: Long) {
        // Opens the new order of the order's instrument; unlike handleGoToInstrument, this
        // override does not call the superclass.
        navigateToNewOrder(instrumentId)
    }

    /**
     * combineLatest waits until all three sources have emitted, then emits again whenever any one
     * changes, so a new selection rebuilds the state with the latest order groups. showEmptyButton
     * is always true on this page.
     */
    override fun reloadOrders() {
        // An error logs a warning, replaces the whole state with one that only has showError set,
        // and ends the subscription until reloadOrders runs again.
        Observables
            .combineLatest(
                observeOrderGroups.observe(IpaxExecutor.Default),
                selectedInstrumentRepository.observeSelectedInstrument(),
                selectedItemsRepository.observeItems(),
            )
            .flatMapSingle { (orderGroups, selectedInstrument, selectedOrders) ->
                getPendingOrdersState.observeState(orderGroups, selectedInstrument, selectedOrders, showEmptyButton = true)
            }
            .subscribeOnIo(
                onError = { error ->
                    logger.logWarningException(error)
                    updateState { PendingOrdersState(showError = true) }
                },
                onNext = { state -> updateState { state } }
            )
    }
}
