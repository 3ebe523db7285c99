/*
 * Keeps an account's pending orders in an RxStore keyed by Int, filled from a trades snapshot and
 * kept current by the order updates and deletes from xapi5.observeOrders(). Each delete records
 * its order id in a relay. The update stream is paired with that relay, so a modification that
 * comes for an order already deleted is dropped rather than bringing the order back. get shares
 * one store subscription among callers, and refresh and clear pass straight through to the store.
 */
package com.pelvonex.backend.xapi.persistence.pendingorder

import com.jakewharton.rx3.replayingShare
import com.jakewharton.rxrelay3.BehaviorRelay
import com.pelvonex.backend.xapi.ext.isDeleted
import com.pelvonex.backend.xapi.ext.isPendingOrder
import com.pelvonex.backend.xapi.ext.valueOrNull
import com.pelvonex.backend.xapi.persistence.store.RxStore
import com.pelvonex.backend.xapi.xapi5.IXAPI5
import com.pelvonex.backend.xapi.xapi5.protocol.Trade
import com.pelvonex.backend.xapi.xapi5.protocol.db.PendingOrder
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.extensions.combineLatestPair
import com.pelvonex.utils.extensions.toMaybeOfCollection
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

class PendingOrderStore(
    private val accountId: String,
    private val xapi5: IXAPI5,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger
) : IPendingOrderStore {

    /**
     * The providers are lambdas, so xapi5 is called each time the store asks for data. The
     * expiration time is in milliseconds: 3 seconds becomes 3000.
     */
    private val store: RxStore<Int, PendingOrder> = RxStore(
        apiSnapshotProvider = { xapi5.getAccountTrades(accountId, emptyList(), Trade.orderFields).getPendingOrder(accountId).toMaybeOfCollection() },
        apiUpdatesProvider = { getUpdatePendingOrderStream(xapi5.observeOrders(), accountId).toFlowable(BackpressureStrategy.BUFFER) },
        apiDeletesProvider = { getDeletePendingOrderStream(xapi5.observeOrders(), accountId).toFlowable(BackpressureStrategy.BUFFER) },
        expirationTime = TimeUnit.SECONDS.toMillis(3),
        logTag = "PendingOrder",
        schedulersFacade = schedulersFacade,
        logger = logger
    )

    /**
     * lazy builds the shared stream on the first get call, and replayingShare gives each new
     * subscriber the last list.
     */
    private val ordersStreamShared by lazy { store.getAll().replayingShare() }
    /**
     * Starts as an empty list so the paired update stream can emit before any delete has come in.
     */
    private val deletedOrderIds: BehaviorRelay<List<Int>> = BehaviorRelay.createDefault(emptyList())
    private val deletedOrderIdsStream: Observable<List<Int>> = deletedOrderIds.hide().observeOn(schedulersFacade.getMainScheduler())

    override fun refresh():Completable = store.refreshAll()

    override fun clear():Completable = store.stop()

    override fun get(): Observable<List<PendingOrder>> = ordersStreamShared.map { it.toList() }

    private fun getDeletePendingOrderStream(observable: Observable<Trade>, accountId: String) =
        observable.filter { it.isPendingOrder() && it.isDeleted() }
            .doOnNext { addDeletedOrderId(it.order) }
            .map { PendingOrder.fromTrade(accountId, it) }

    private fun getDeletedOrderIds() = deletedOrderIds.valueOrNull() ?: emptyList()

    private fun getUpdatePendingOrderStream(observable: Observable<Trade>, accountId: String) =
        observable.combineLatestPair(deletedOrderIdsStream)
            .getNotDeletedTrades()
            .map { PendingOrder.fromTrade(accountId, it) }

    /**
     * Copies the list before accept, so a list already emitted is never changed. Ids are never
     * removed, and an id already present causes no emission: with [5], adding 5 again changes
     * nothing.
     */
    private fun addDeletedOrderId(order: Int) {
        val currentIds = getDeletedOrderIds().toMutableList()
        if (!currentIds.contains(order)) {
            currentIds.add(order)
            deletedOrderIds.accept(currentIds)
        }
    }
}
