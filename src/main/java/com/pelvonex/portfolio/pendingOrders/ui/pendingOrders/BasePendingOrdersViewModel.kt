/*
 * Base MVI view model for the pending-orders screen. handleEvent routes each PendingOrdersEvent to
 * a handler, which either writes to the shared expansion and selection repositories, starts
 * deletion, or sends analytics. Loading is left to subclasses through reloadOrders. It runs when
 * state is first initialised and again after the error action resets the state. Repository writes
 * run as background Completables, and no handler here copies their results into state.
 */
package com.pelvonex.portfolio.pendingOrders.ui.pendingOrders

import android.app.Application

import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.portfolio.common.data.repository.ISelectedInstrumentRepository
import com.pelvonex.portfolio.common.data.repository.ISelectedItemsRepository
import com.pelvonex.portfolio.common.ui.model.AggregatedItem
import com.pelvonex.portfolio.common.ui.model.InstrumentState
import com.pelvonex.portfolio.pendingOrders.domain.usecase.DeleteCheckedPendingOrders
import com.pelvonex.portfolio.pendingOrders.ui.analytics.IPendingOrdersAnalytics
import com.pelvonex.trading.legacy.IOrdersUseCase
import com.pelvonex.utils.schedulers.ISchedulersFacade

abstract class BasePendingOrdersViewModel(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    private val selectedItemsRepository: ISelectedItemsRepository,
    private val selectedInstrumentRepository: ISelectedInstrumentRepository,
    private val deleteCheckedPendingOrders: DeleteCheckedPendingOrders,
    private val ordersUseCase: IOrdersUseCase,
    private val pendingOrdersAnalytics: IPendingOrdersAnalytics,
    private val ipaxExecutor: IpaxExecutor = IpaxExecutor.Default,
) : BaseMviViewModel<PendingOrdersState, PendingOrdersEvent, PendingOrdersEffect>(
    application = application,
    schedulersFacade = schedulersFacade,
    leakDetectorId = "PendingOrdersViewModel",
    initialState = PendingOrdersState(),
    logger = logger,
) {
    /**
     * Starts the first load as soon as the state stream is initialised, so subclasses do not need
     * to trigger it themselves.
     */
    override fun onStateLiveDataInit() = reloadOrders()

    protected abstract fun reloadOrders()

    /**
     * The base version only records analytics, so an override that does not call super drops this
     * tracking.
     */
    protected open fun handleGoToInstrument(pendingOrders: InstrumentState) {
        pendingOrdersAnalytics.trackRemoveOrder(
            pendingOrders.name,
            pendingOrders.displayAssetClass,
        )
    }

    protected abstract fun handleOrderClick(instrumentId: Int, orderId: Long)

    /**
     * Tracking starts before deletion, and both run as separate subscriptions on the io scheduler.
     * The analytics event therefore neither waits for nor depends on the deletion's result. The
     * whole aggregated item list is passed along, not only the checked items.
     */
    private fun deleteCheckedOrders(pendingOrders: InstrumentState) {
        trackOrderDelete(pendingOrders)
        deleteCheckedPendingOrders.deleteCheckedOrders(
            pendingOrders.aggregatedItems.data,
            pendingOrders.instrumentType,
            ipaxExecutor
        )
            .subscribeOnIo()
    }

    private fun handleInstrumentClick(
        instrumentId: Int,
        index: Int,
    ) {
        // A screen view is tracked only when the instrument is found and is currently collapsed,
        // meaning it is about to expand. An unknown id yields null, which is not equal to false,
        // so nothing is tracked.
        if (getState().instruments
                .firstOrNull { it.id == instrumentId }
                ?.isExpanded
            == false
        ) {
            pendingOrdersAnalytics.trackScreenViewed()
        }

        // andThen fixes the order of steps. The expansion toggles first, then the selection is
        // cleared so checked orders do not carry over to another instrument. Only after both
        // complete is the list scrolled to the clicked index.
        selectedInstrumentRepository
            .toggleInstrument(
                instrumentId
            )
            .andThen(selectedItemsRepository.clearItems())
            .subscribeOnBackground(
                onComplete = {
                    emitEffect(PendingOrdersEffect.ScrollToSpecificPosition(index))
                }
            )
    }

    private fun handleOnErrorActionClick() {
        // Replaces the entire state with a fresh loading one, which drops the current instruments
        // before the subclass reloads them.
        updateState {
            PendingOrdersState(
                isLoading = true,
            )
        }
        reloadOrders()
    }

    private fun handleOrderChecked(orderId: Long) {
        selectedItemsRepository.toggleItem(
            orderId
        ).subscribeOnBackground()
    }

    private fun handleSelectAll(orderIds: List<Long>) {
        selectedItemsRepository.setItems(
            orderIds
        ).subscribeOnBackground()
    }

    private fun handleUnselectAll() {
        selectedItemsRepository.clearItems().subscribeOnBackground()
    }

    open fun handleEvent(event: PendingOrdersEvent) {
        when (event) {
            is PendingOrdersEvent.OnInstrumentClick -> handleInstrumentClick(
                instrumentId = event.instrumentId,
                index = event.index
            )

            is PendingOrdersEvent.OnOrderChecked -> handleOrderChecked(event.orderId)
            is PendingOrdersEvent.OnOrderClick -> {
                handleOrderClick(
                    instrumentId = event.instrumentId,
                    orderId = event.orderId
                )
            }

            is PendingOrdersEvent.OnGoToInstrumentClick -> handleGoToInstrument(
                event.aggregatedOrdersState
            )

            is PendingOrdersEvent.OnDeleteCheckedOrders ->
                deleteCheckedOrders(event.aggregatedOrdersState)

            is PendingOrdersEvent.OnSelectAll -> handleSelectAll(event.orderIds)
            is PendingOrdersEvent.OnUnselectAll -> handleUnselectAll()
            is PendingOrdersEvent.OnErrorActionClick -> handleOnErrorActionClick()
        }
    }

    /**
     * Only the first emission of the instrument's orders stream is used, and its value becomes
     * isConfirmationTransactionsEnabled. isRemoveAll is true when every aggregated item is
     * checked: with 3 items and 2 checked it is false, and with an empty list all() returns true.
     */
    private fun trackOrderDelete(instrumentState: InstrumentState) {
        ordersUseCase.observeOrdersForInstrumentId(instrumentState.id)
            .firstOrError()
            .subscribeOnIo {
                pendingOrdersAnalytics.trackRemoveConfirmed(
                    instrumentName = instrumentState.name,
                    displayAssetClass = instrumentState.displayAssetClass,
                    isRemoveAll = instrumentState
                        .aggregatedItems
                        .data
                        .all(AggregatedItem::isChecked),
                    isConfirmationTransactionsEnabled = it
                )
            }
    }
}
