/*
 * Pending-orders view model tied to one IpaxExecutor given at creation through the assisted
 * factory, extending BasePendingOrdersViewModel. It rebuilds the screen state whenever that
 * executor's order groups, the selected instrument or the selected items change. Both order taps
 * and go-to-instrument taps open the new-order screen for the tapped instrument.
 */
package com.pelvonex.portfolio.pendingOrders.ui.pendingOrders

import android.app.Application
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.INewOrderNavigation
import com.pelvonex.portfolio.common.data.repository.ISelectedInstrumentRepository
import com.pelvonex.portfolio.common.data.repository.ISelectedItemsRepository
import com.pelvonex.portfolio.common.ui.model.InstrumentState
import com.pelvonex.portfolio.pendingOrders.domain.usecase.DeleteCheckedPendingOrders
import com.pelvonex.portfolio.pendingOrders.domain.usecase.IObserveOrderGroups
import com.pelvonex.portfolio.pendingOrders.ui.analytics.IPendingOrdersAnalytics
import com.pelvonex.trading.legacy.IOrdersUseCase
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.kotlin.Observables

class RetirementPendingOrdersViewModel @AssistedInject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    deleteCheckedPendingOrders: DeleteCheckedPendingOrders,
    pendingOrdersAnalytics: IPendingOrdersAnalytics,
    ordersUseCase: IOrdersUseCase,
    @Assisted private val ipaxExecutor: IpaxExecutor,
    private val getPendingOrdersState: GetPendingOrdersState,
    private val observeOrderGroups: IObserveOrderGroups,
    private val selectedItemsRepository: ISelectedItemsRepository,
    private val selectedInstrumentRepository: ISelectedInstrumentRepository,
    private val newOrderNavigation: INewOrderNavigation,
) : BasePendingOrdersViewModel(
    application = application,
    schedulersFacade = schedulersFacade,
    logger = logger,
    selectedItemsRepository = selectedItemsRepository,
    selectedInstrumentRepository = selectedInstrumentRepository,
    deleteCheckedPendingOrders = deleteCheckedPendingOrders,
    ordersUseCase = ordersUseCase,
    pendingOrdersAnalytics = pendingOrdersAnalytics,
    ipaxExecutor = ipaxExecutor
) {

    /**
     * Posts the new-order direction for this instrument and this view model's executor to
     * navigationEvent.
     */
    private fun navigateToNewOrder(instrumentId: Int) {
        navigationEvent.postValue(newOrderNavigation.getDirectionForIKE(instrumentId, ipaxExecutor))
    }

    /**
     * Runs the base handling first, then opens the new-order screen for the row's instrument id.
     */
    override fun handleGoToInstrument(pendingOrders: InstrumentState) {
        super.handleGoToInstrument(pendingOrders)
        navigateToNewOrder(pendingOrders.id)
    }

    /**
     * The order id is ignored and the base handling is not called: any order tap just opens the
     * new-order screen for its instrument.
     */
    override fun handleOrderClick(instrumentId: Int, orderId: Long) {
        navigateToNewOrder(instrumentId)
    }

    /**
     * combineLatest emits only after all three sources have emitted once, then again on each
     * change of any of them, each time with the latest triple.
     */
    override fun reloadOrders() {
        Observables
            .combineLatest(
                observeOrderGroups.observe(ipaxExecutor),
                selectedInstrumentRepository.observeSelectedInstrument(),
                selectedItemsRepository.observeItems(),
            )
            .flatMapSingle { (orderGroups, selectedInstrument, selectedOrders) ->
                getPendingOrdersState.observeState(orderGroups, selectedInstrument, selectedOrders, showEmptyButton = false)
            }
            .subscribeOnIo(
                onError = { error ->
                    logger.logWarningException(error)
                    // Replaces the whole state with a fresh error state
                    updateState { PendingOrdersState(showError = true) }
                },
                onNext = { state -> updateState { state } }
            )
    }

    @AssistedFactory
    interface IFactory {
        fun create(ipaxExecutor: IpaxExecutor): RetirementPendingOrdersViewModel
    }
}
