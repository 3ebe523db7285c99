/*
 * Drives the pending-orders panel for one instrument. It shows up to 50 pending orders sorted by
 * openTime, keeps the ids the user has checked in a BehaviorStore, and lets the checked orders be
 * deleted or a single one be modified. The order list waits for onRefresh() to push the instrument
 * id, while the trading-operations stream follows the checked ids from the start. Each list update
 * prunes checked ids that are no longer shown, and every selection change republishes the flags
 * through updateSelectionState.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.pendingorders

import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay3.BehaviorRelay
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.interceptor.ICloseDeleteEventInterceptor
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.trading.legacy.IOrdersUseCase
import com.pelvonex.trading.legacy.IPendingOrdersUseCase
import com.pelvonex.trading.tradingAnalytics.order.IOrderAnalytics
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import com.pelvonex.utils.store.update
import com.pelvonex.xmobile2.common.app.XMobileApplication
import com.pelvonex.xmobile2.di.module.navi.direction.OrderDetailsDirection
import com.pelvonex.xmobile2.domain.usecase.pendingorders.DeleteOrdersByInstrumentId
import com.pelvonex.xmobile2.ui.neworderlegacy.analytics.IPendingOrdersAnalytics
import com.pelvonex.xmobile2.ui.pendingorders.PendingOrderItem
import com.pelvonex.xmobile2.ui.pendingorders.PendingOrderItemFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

internal class PendingOrdersViewModel @AssistedInject constructor(
    @Assisted private val instrumentId: String,
    logger: ILogger,
    private val application: XMobileApplication,
    private val schedulers: ISchedulersFacade,
    private val pendingOrdersUseCase: IPendingOrdersUseCase,
    private val instrumentRepository: IInstrumentRepository,
    private val analytics: IPendingOrdersAnalytics,
    private val pendingOrderItemFactory: PendingOrderItemFactory,
    private val orderAnalytics: IOrderAnalytics,
    private val closeDeleteEventInterceptor: ICloseDeleteEventInterceptor,
    private val ordersUseCase: IOrdersUseCase,
    private val deleteOrdersByInstrumentId: DeleteOrdersByInstrumentId
) : BaseViewModel(application, schedulers, logger), IPendingOrdersViewModel {

    override val orders = MutableLiveData<List<PendingOrderItem>>()
    override val totalValue = MutableLiveData<Boolean>(false)
    override val selectedOrders = MutableLiveData<Boolean>()
    override val errorMessage = MutableLiveData<Boolean>()
    override val loadingState = MutableLiveData<Boolean>()
    override val emptyState = MutableLiveData<Boolean>()
    override val positionsCount = MutableLiveData<Boolean>()

    private val instrumentIdRelay = BehaviorRelay.create<String>()

    private val instrumentIdObservable = instrumentIdRelay.hide().observeOn(schedulers.getMainScheduler())

    /**
     * Holds the checked order ids, starting empty. checkedOrdersStore exposes this same store.
     */
    private val checkedOrderIds = BehaviorStore.createDefault(emptyList<Int>(), schedulers.getMainScheduler())
    val checkedOrdersStore: BehaviorStore<List<Int>> get() = checkedOrderIds

    init {
        subscribePendingOrders()
        subscribeTradingOperations()
    }

    /**
     * Changes not flagged as made by the user are ignored, so they neither alter the selection nor
     * send analytics.
     */
    override fun onOrderCheckedChanged(orderId: Int, isChecked: Boolean, isCheckedByUser: Boolean) {
        if (!isCheckedByUser) return
        analytics.onCheckboxPendingOrder()
        if (isChecked) {
            checkPendingOrder(orderId)
        } else {
            uncheckPendingOrder(orderId)
        }
        updateSelectionState()
    }

    override fun onRefresh() {
        instrumentIdRelay.accept(instrumentId)
    }

    /**
     * Deletes every checked order and records the deletion. mergeArrayDelayError runs both
     * Completables and reports an error only after both end. The selection is cleared only on
     * success. For example, checked ids 7 and 9 become the set {7, 9}.
     */
    override fun onClearSelection() {
        analytics.onDeletePendingOrder()
        val checkedItems = getCheckedItems()

        if (checkedItems.isNotEmpty()) {
            val ordersToDelete = checkedItems.map { it.orderId }.toSet()

            val deleteOrders = Completable
                .mergeArrayDelayError(
                    deleteOrdersByInstrumentId.deleteOrders(instrumentId, ordersToDelete),
                    confirmOrderDeletion(instrumentId, getFirstOrderSymbol())
                )
                .doOnComplete(::clearCheckedOrders)

            deleteOrders.subscribeAndObserveOnBackground()
        }
    }

    override fun onInstrumentOrderTapped(instrumentId: String, orderId: Int) {
        analytics.onOpenPendingOrderDetails()
        navigationEvent.postValue(OrderDetailsDirection(instrumentId, orderId))
    }

    override fun onModifyBtnClicked() {
        analytics.onModifyPendingOrder()
        // Takes the current instrument and finds the item matching the first checked id.
        // runModifyAction then acts on its trade type and asset class, with a callback that opens
        // the order details. If orders was never set or no item matches, the lookup throws inside
        // the chain and the Completable errors.
        val buttonClick = instrumentIdRelay
            .firstOrError()
            .flatMapObservable(instrumentRepository::observeInstrument)
            .firstOrError()
            .flatMapCompletable { instrument ->
                val order = orders.value!!
                    .first { it.order == checkedOrdersStore.getValue().firstOrNull() }
                pendingOrdersUseCase.runModifyAction(order.tradeType, instrument.assetClass) {
                    onInstrumentOrderTapped(instrument.code, order.order)
                }
            }
        buttonClick.subscribeAndObserveOnBackground { }
    }

    /**
     * distinct() guards against a repeated id. apply sets isChecked on the existing items in
     * place, and the list is then posted again.
     */
    private fun checkPendingOrder(orderId: Int) {
        checkedOrderIds.update {
            it.add(orderId)
            it.distinct()
        }

        orders.value
            ?.map { legacyOrderItem -> legacyOrderItem.apply { isChecked = legacyOrderItem.isChecked || legacyOrderItem.order == orderId } }
            ?.let(orders::postValue)
            ?: logger.logWarningException(NullPointerException("No value in live data"))
    }

    /**
     * Drops checked ids whose order is not in the shown list, including orders beyond the 50-item
     * cap.
     */
    private fun cleanCheckedPositionsList(pendingOrdersItems: List<PendingOrderItem>) {
        val ordersIdsOnList = pendingOrdersItems.map { it.order }
        checkedOrdersStore.update {
            it.removeAll { orderIdOnCheckedList ->
                !ordersIdsOnList.contains(orderIdOnCheckedList)
            }
        }
    }

    private fun clearCheckedOrders() {
        checkedOrderIds.accept(emptyList())
        updateSelectionState()
    }

    /**
     * Returns the items whose order id is checked, or an empty list when no list was published.
     */
    private fun getCheckedItems() = orders.value.orEmpty()
        .filter { checkedOrderIds.getValue().contains(it.order) }

    /**
     * The category of the first item serves as the symbol for deletion analytics.
     */
    private fun getFirstOrderSymbol(): String? = orders.value?.firstOrNull()?.category

    private fun getPendingOrdersStream() = instrumentIdObservable
        .firstOrError()
        .flatMapObservable { id -> pendingOrdersUseCase.observePendingOrdersForInstrument(id) }

    /**
     * switchMap drops the previous query whenever the checked ids change. errorMessage receives
     * delete availability and emptyState receives modify availability. This stream uses
     * instrumentId directly, so it runs before onRefresh().
     */
    private fun subscribeTradingOperations(): Disposable = checkedOrderIds
        .switchMap { checkedOrdersIds -> pendingOrdersUseCase.observeSelectedOrders(instrumentId, checkedOrdersIds) }
        .subscribeOnBackground {
            errorMessage.postValue(it.isDeleteAvailable)
            emptyState.postValue(it.isModifyAvailable)
        }

    /**
     * debounce emits only after 600 ms without a new list. For example, 80 orders are sorted by
     * openTime ascending, the first 50 become items, and positionsCount receives true.
     */
    private fun subscribePendingOrders(): Disposable = getPendingOrdersStream()
        .debounce(with(PENDING_ORDERS_LIST) { DEBOUNCE_MILLIS }, TimeUnit.MILLISECONDS, schedulers.getMainScheduler())
        .map { pendingOrders ->
            // Second value tells whether more orders came than are shown
            val isLimitExceeded = pendingOrders.size > PENDING_ORDERS_LIST.MAX_PENDING_ORDERS
            val items = pendingOrders.sortedBy { it.openTime }
                .take(PENDING_ORDERS_LIST.MAX_PENDING_ORDERS)
                .map { order -> pendingOrderItemFactory.create(order, checkedOrdersStore.getValue().contains(order.order)) }
            items to isLimitExceeded
        }
        .subscribeOnBackground { (items, isLimitExceeded) ->
            totalValue.postValue(items.isNotEmpty())
            orders.postValue(items)
            positionsCount.postValue(isLimitExceeded)

            // Ids of orders that left the list are pruned before the selection flags are
            // recomputed.
            cleanCheckedPositionsList(items)
            updateSelectionState()
        }

    /**
     * The delete is tracked only when the first value of observeOrdersForInstrument is false. The
     * interceptor source is set on subscription, before that value is read.
     */
    private fun confirmOrderDeletion(instrumentId: String, symbol: String?): Completable =
        ordersUseCase.observeOrdersForInstrument(instrumentId)
            .firstOrError()
            .doOnSuccess { isMultiOrder ->
                if (!isMultiOrder) {
                    orderAnalytics.trackOrderDelete(instrumentId, symbol)
                }
            }
            .ignoreElement()
            .doOnSubscribe {
                closeDeleteEventInterceptor.setSource(Param.Source.InstrumentScreen())
            }

    /**
     * Removes the id, clears isChecked on its item in place, and reposts the list.
     */
    private fun uncheckPendingOrder(orderId: Int) {
        checkedOrderIds.update {
            it.remove(orderId)
        }

        orders.value
            ?.map { legacyOrderItem -> legacyOrderItem.apply { isChecked = legacyOrderItem.isChecked && legacyOrderItem.order != orderId } }
            ?.let(orders::postValue)
            ?: logger.logWarningException(NullPointerException("No value in live data"))
    }

    /**
     * For example, two checked ids give selectedOrders true and loadingState false. Exactly one
     * checked id makes loadingState true.
     */
    private fun updateSelectionState() {
        selectedOrders.postValue(checkedOrderIds.getValue().isNotEmpty())
        loadingState.postValue(checkedOrderIds.getValue().size == 1)
    }

    @AssistedFactory
    interface IPendingOrdersViewModelFactory {
        fun create(instrumentId: String): PendingOrdersViewModel
    }

    private companion object {
        /**
         * The item cap and the debounce window in milliseconds used by subscribePendingOrders.
         */
        object PENDING_ORDERS_LIST {
            const val MAX_PENDING_ORDERS = 50
            const val DEBOUNCE_MILLIS = 600L
        }
    }
}
