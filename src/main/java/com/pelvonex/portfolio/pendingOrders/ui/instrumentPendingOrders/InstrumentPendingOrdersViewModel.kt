/*
 * Drives the pending-orders view for one instrument as an MVI view model. observeOrders merges
 * three streams (the instrument's order group, whether an instrument is selected, and the checked
 * order ids) and rebuilds the whole state through getInstrumentPendingOrdersState whenever any of
 * them emits. handleEvent maps UI events to writes on the selection repositories, to deletion, to
 * analytics or to navigation. Those writes do not touch state directly; new state comes back
 * through the merged streams. If the stream fails, the state is replaced with an error state, and
 * a retry subscribes again.
 */
package com.pelvonex.portfolio.pendingOrders.ui.instrumentPendingOrders

import android.app.Application
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.portfolio.OrderDetailsDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.portfolio.PortfolioDirection
import com.pelvonex.pendingOrders.ui.instrumentPendingOrders.OrdersListVariant
import com.pelvonex.portfolio.common.data.repository.ISelectedInstrumentRepository
import com.pelvonex.portfolio.common.data.repository.ISelectedItemsRepository
import com.pelvonex.portfolio.common.domain.model.InstrumentId
import com.pelvonex.portfolio.common.ui.model.InstrumentState
import com.pelvonex.portfolio.pendingOrders.domain.usecase.DeleteCheckedPendingOrders
import com.pelvonex.portfolio.pendingOrders.domain.usecase.IObserveInstrumentOrderGroup
import com.pelvonex.portfolio.pendingOrders.ui.analytics.IPendingOrdersAnalytics
import com.pelvonex.trading.legacy.IOrdersUseCase
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.kotlin.Observables

/**
 * The factory supplies the assisted arguments at creation. The initial state carries only the id
 * and isLoading = true until the first combined emission arrives.
 */
internal class InstrumentPendingOrdersViewModel @AssistedInject constructor(
    @Assisted private val instrumentId: Int,
    @Assisted private val ordersListVariant: OrdersListVariant,
    @Assisted private val ipaxExecutor: IpaxExecutor,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    private val observeInstrumentOrderGroup: IObserveInstrumentOrderGroup,
    private val selectedItemsRepository: ISelectedItemsRepository,
    private val selectedInstrumentRepository: ISelectedInstrumentRepository,
    private val getInstrumentPendingOrdersState: IGetInstrumentPendingOrdersState,
    private val deleteCheckedPendingOrders: DeleteCheckedPendingOrders,
    private val instrumentRepository: IInstrumentRepository,
    private val pendingOrdersAnalytics: IPendingOrdersAnalytics,
    private val ordersUseCase: IOrdersUseCase,
) : BaseMviViewModel<InstrumentPendingOrdersState, InstrumentPendingOrdersEvent, InstrumentPendingOrdersEffect>(
    application = application,
    schedulersFacade = schedulersFacade,
    leakDetectorId = "InstrumentPendingOrdersViewModel",
    initialState = InstrumentPendingOrdersState(
        instrumentId = instrumentId,
        isLoading = true,
    ),
    logger = logger,
) {

    /**
     * Observation starts when the base class initialises its state LiveData, not when the
     * constructor runs.
     */
    override fun onStateLiveDataInit() {
        observeOrders()
    }

    fun handleEvent(event: InstrumentPendingOrdersEvent) {
        when (event) {
            InstrumentPendingOrdersEvent.OnExpandClick -> expandInstrument()
            is InstrumentPendingOrdersEvent.OnOrderClick -> openOrderDetails(event.instrumentId, event.orderId)
            InstrumentPendingOrdersEvent.OnGoToPortfolio -> navigateToPortfolio()
            is InstrumentPendingOrdersEvent.OnOrderChecked -> checkOrder(event.orderId)
            InstrumentPendingOrdersEvent.OnUnselectAll -> unselectAllOrders()
            is InstrumentPendingOrdersEvent.OnSelectAll -> selectAllOrders(event.orderIds)
            is InstrumentPendingOrdersEvent.OnDeleteCheckedOrders -> deleteCheckedOrders(event.instrumentState)
            is InstrumentPendingOrdersEvent.OnErrorActionClick -> retryOnError()
        }
    }

    /**
     * Clears the error flag and shows loading before resubscribing, so the UI stays in loading
     * until the next built state replaces it.
     */
    private fun retryOnError() {
        updateState { it.copy(isLoading = true, showError = false) }
        observeOrders()
    }

    private fun observeOrders() {
        val ordersMap = observeInstrumentOrderGroup.observe(
            instrumentId = instrumentId,
            ipaxExecutor = ipaxExecutor,
        )

        // The flag is true whenever the repository's Optional holds a value, whichever instrument
        // it contains.
        val instrumentExpandedMap = selectedInstrumentRepository.observeSelectedInstrument().map { it.isPresent }

        val selectedItems = selectedItemsRepository.observeItems()

        // combineLatest emits nothing until all three sources have emitted once. After that, each
        // change rebuilds the full state from the latest values. For example, checking one order
        // emits a new id set, and the state is rebuilt with the unchanged order group.
        val state = Observables.combineLatest(
            ordersMap,
            instrumentExpandedMap,
            selectedItems,
        ).map { (pendingOrders, isInstrumentExpanded, checkedOrders) ->
            getInstrumentPendingOrdersState.buildState(
                instrumentId = instrumentId,
                instrumentOrderGroup = pendingOrders,
                checkedItemsIds = checkedOrders,
                isExpanded = isInstrumentExpanded,
                ordersListVariant = ordersListVariant
            )
        }
        state.subscribeOnBackground(
            onNext = { newState -> updateState { newState } },
            onError = { throwable ->
                logger.logWarningException(throwable)
                updateState {
                    // The error state is a fresh object holding only the id and showError, so any
                    // previously shown orders are dropped.
                    InstrumentPendingOrdersState(
                        instrumentId = this.instrumentId,
                        showError = true,
                    )
                }
            },
        )
    }

    private fun expandInstrument() {
        val instrumentState = getState().instrumentState

        // Tracks the screen as closed only when a current instrument state exists and is not
        // expanded. A null instrumentState skips tracking.
        if (instrumentState?.isExpanded?.not() == true) {
            pendingOrdersAnalytics.trackScreenClosed()
        }
        // andThen starts clearing only after the toggle completes, so checked ids from before the
        // toggle do not carry over.
        val instrumentToggle = selectedInstrumentRepository
            .toggleInstrument(instrumentId)
            .andThen(selectedItemsRepository.clearItems())
        instrumentToggle.subscribeOnBackground()
    }

    /**
     * Only the repository changes here; the rebuilt state arrives through the selectedItems
     * stream.
     */
    private fun checkOrder(orderId: Long) {
        selectedItemsRepository.toggleItem(orderId).subscribeOnBackground()
    }

    private fun unselectAllOrders() {
        selectedItemsRepository.clearItems().subscribeOnBackground()
    }

    private fun selectAllOrders(orderIds: List<Long>) {
        selectedItemsRepository.setItems(orderIds).subscribeOnBackground()
    }

    private fun openOrderDetails(instrumentId: Int, orderId: Long) {
        // The instrument is looked up by id, and its result is passed as the direction's
        // instrumentId. The Long order id is narrowed with toInt, which keeps only the low 32 bits
        // for values outside the Int range.
        instrumentRepository.getInstrument(instrumentId).subscribeOnBackground(
            onSuccess = { oldId ->
                navigationEvent.postValue(OrderDetailsDirection(instrumentId = oldId, pendingOrderId = orderId.toInt()))
            },
        )
    }

    private fun deleteCheckedOrders(pendingOrders: InstrumentState) {
        // Analytics and deletion run as separate subscriptions, so tracking does not wait for, or
        // depend on, the delete result.
        trackOrderDelete(pendingOrders)
        val deleteCompletable = deleteCheckedPendingOrders.deleteCheckedOrders(
            pendingOrders = pendingOrders.aggregatedItems.data,
            instrumentType = pendingOrders.instrumentType,
            ipaxExecutor = ipaxExecutor
        )
        deleteCompletable.subscribeOnIo()
    }

    private fun trackOrderDelete(instrumentState: InstrumentState) {
        // firstOrError takes only the first emission, and that value is reported as the
        // confirmation-transactions flag. isRemoveAll is true when every aggregated item is
        // checked. For example, 3 of 3 checked gives true and 2 of 3 gives false. An empty list
        // also gives true, because all on an empty collection is true.
        ordersUseCase.observeOrdersForInstrumentId(instrumentState.id).firstOrError().subscribeOnIo(
            onSuccess = { confirmTransactions ->
                pendingOrdersAnalytics.trackRemoveRejected(
                    instrumentName = instrumentState.name,
                    displayAssetClass = instrumentState.displayAssetClass,
                    isRemoveAll = instrumentState.aggregatedItems.data
                        .all { it.isChecked },
                    isConfirmationTransactionsEnabled = confirmTransactions,
                )
            },
        )
    }

    private fun navigateToPortfolio() {
        // Posts the portfolio direction object with no arguments.
        navigationEvent.postValue(PortfolioDirection)
    }

    @AssistedFactory
    interface IInstrumentPendingOrdersViewModelFactory {
        /**
         * The defaults let callers pass only the instrument id, which gives the full orders list
         * and the default executor.
         */
        fun create(
            instrumentId: Int,
            ordersListVariant: OrdersListVariant = OrdersListVariant.WHOLE_DATA,
            ipaxExecutor: IpaxExecutor = IpaxExecutor.Default,
        ): InstrumentPendingOrdersViewModel
    }
}
