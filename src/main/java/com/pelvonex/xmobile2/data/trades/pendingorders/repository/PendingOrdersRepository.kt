/*
 * Exposes pending trading orders as RxJava streams of domain PendingOrder values. Each public
 * method starts from the provider's order stream and may first narrow it to the requested orders.
 * It then uses switchMap to look up the instruments those orders reference, and passes both lists
 * to matchOrdersWithInstruments for mapping. Because of switchMap, a new emission of orders drops
 * the instrument lookup still running for the previous one, so results follow the latest order
 * list. Orders whose instrument the lookup does not return are left out of every result.
 */
package com.pelvonex.xmobile2.data.trades.pendingorders.repository

import com.pelvonex.backend.xapi.persistence.IGrandDataProvider
import com.pelvonex.calculator.domain.model.PendingOrder
import com.pelvonex.calculator.domain.pendingOrders.IPendingOrdersRepository
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.store.database.room.instrument.Instrument
import com.pelvonex.utils.data.repo.ObservableCache
import com.pelvonex.xmobile2.data.trades.pendingorders.mapper.toPendingOrder
import io.reactivex.rxjava3.core.Observable
import java.util.Optional
import javax.inject.Singleton
import javax.inject.Inject

/**
 * One instance is shared through the injector; the class itself adds only the provider field.
 */
@Singleton
internal class PendingOrdersRepository @Inject constructor(
    private val grandDataProvider: IGrandDataProvider,
    logger: ILogger
) : ObservableCache(logger = logger), IPendingOrdersRepository {

    /**
     * Emits the whole mapped list each time the provider emits orders, with no filtering of the
     * order stream.
     */
    override fun getPendingOrders(): Observable<List<PendingOrder>> =
        grandDataProvider.getOrders()
            .switchMap { orders ->
                if (orders.isEmpty()) {
                    // the value is discarded; the flow continues with the empty list
                    Observable.fromCallable { emptyList<PendingOrder>() }
                }
                // Ids are passed as they come, so an instrument used by several orders appears
                // several times in the request.
                val ids = orders.map { it.instrumentId }
                grandDataProvider.getInstrumentsByIds(ids, includeCloseOnly = true)
                    .map { matchOrdersWithInstruments(it, orders) }
            }

    /**
     * The filter before switchMap stays silent while no order has this orderId. The second filter
     * stays silent when that order's instrument was not found. first() then takes the earliest
     * match, so orders [(orderId 7, instrument X)] yield that single mapped order.
     */
    override fun getPendingOrder(orderId: Long): Observable<PendingOrder> = grandDataProvider.getOrders()
        .map { it.filter { pos -> pos.orderId == orderId } }
        .filter { it.isNotEmpty() }
        .switchMap { orders ->
            if (orders.isEmpty()) {
                // the value is discarded; the flow continues with the empty list
                Observable.fromCallable { emptyList<PendingOrder>() }
            }
            val ids = orders.map { it.instrumentId }
            grandDataProvider.getInstrumentsByIds(ids, includeCloseOnly = true)
                .map { matchOrdersWithInstruments(it, orders) }
        }
        .filter { it.isNotEmpty() }
        .map { it.first() }

    /**
     * Keeps only orders on the given instrument, so the lookup requests that one id, repeated once
     * per matching order.
     */
    override fun getPendingOrdersByInstrument(instrumentId: String): Observable<List<PendingOrder>> = grandDataProvider.getOrders()
        .map { opened -> opened.filter { it.instrumentId == instrumentId } }
        .switchMap { orders ->
            if (orders.isEmpty()) {
                // the value is discarded; the flow continues with the empty list
                Observable.fromCallable { emptyList<PendingOrder>() }
            }
            val ids = orders.map { it.instrumentId }
            grandDataProvider.getInstrumentsByIds(ids, includeCloseOnly = true)
                .map { instruments -> matchOrdersWithInstruments(instruments, orders) }
        }

    /**
     * Unlike getPendingOrder, nothing is filtered out here: an empty mapped list becomes
     * Optional.empty(). When two orders share the number, the first in provider order wins.
     */
    override fun getPendingOrderByNumber(order: Int): Observable<Optional<PendingOrder>> = grandDataProvider.getOrders()
        .map { opened -> opened.filter { it.order == order } }
        .switchMap { orders ->
            if (orders.isEmpty()) {
                // the value is discarded; the flow continues with the empty list
                Observable.fromCallable { emptyList<PendingOrder>() }
            }
            val ids = orders.map { it.instrumentId }
            grandDataProvider.getInstrumentsByIds(ids, includeCloseOnly = true)
                .map { instruments -> matchOrdersWithInstruments(instruments, orders) }
        }
        .map { Optional.ofNullable(it.firstOrNull()) }

    /**
     * Matches the order field against ordersId; ids with no matching order are ignored, and
     * duplicate ids add no duplicate results because each order is tested once.
     */
    override fun getPendingOrdersByIds(ordersId: List<Int>): Observable<List<PendingOrder>> = grandDataProvider.getOrders()
        .map { opened -> opened.filter { ordersId.contains(it.order) } }
        .switchMap { orders ->
            if (orders.isEmpty()) {
                // the value is discarded; the flow continues with the empty list
                Observable.fromCallable { emptyList<PendingOrder>() }
            }
            val ids = orders.map { it.instrumentId }
            grandDataProvider.getInstrumentsByIds(ids, includeCloseOnly = true)
                .map { instruments -> matchOrdersWithInstruments(instruments, orders) }
        }

    /**
     * Same shape as getPendingOrdersByIds, but matches the orderId field against ordersIds.
     */
    override fun getPendingOrdersForIds(ordersIds: List<Long>): Observable<List<PendingOrder>> = grandDataProvider.getOrders()
        .map { opened -> opened.filter { ordersIds.contains(it.orderId) } }
        .switchMap { orders ->
            if (orders.isEmpty()) {
                // the value is discarded; the flow continues with the empty list
                Observable.fromCallable { emptyList<PendingOrder>() }
            }
            val ids = orders.map { it.instrumentId }
            grandDataProvider.getInstrumentsByIds(ids, includeCloseOnly = true)
                .map { instruments -> matchOrdersWithInstruments(instruments, orders) }
        }

    /**
     * Selects by the order field like getPendingOrderByNumber, but emits the bare first order and
     * stays silent instead of emitting an empty Optional.
     */
    override fun getPendingOrdersByType(order: Int): Observable<PendingOrder> = grandDataProvider.getOrders()
        .map { opened -> opened.filter { it.order == order } }
        .filter { it.isNotEmpty() }
        .switchMap { orders ->
            if (orders.isEmpty()) {
                // the value is discarded; the flow continues with the empty list
                Observable.fromCallable { emptyList<PendingOrder>() }
            }
            val ids = orders.map { it.instrumentId }
            grandDataProvider.getInstrumentsByIds(ids, includeCloseOnly = true)
                .map { instruments -> matchOrdersWithInstruments(instruments, orders) }
        }
        .filter { it.isNotEmpty() }
        .map { it.first() }

    /**
     * Joins raw protocol orders to their instruments and maps each pair to the domain type,
     * keeping the order of pendingOrders.
     */
    private fun matchOrdersWithInstruments(
        instruments: List<Instrument>,
        pendingOrders: List<com.pelvonex.backend.xapi.xapi5.protocol.db.PendingOrder>
    ): List<PendingOrder> {
        // Builds an id lookup; when the instrument list holds several entries for one id, the
        // first wins, e.g. [A1, A2, B] gives {A→A1, B→B}.
        val instrumentsById = instruments.groupBy { it.id }.mapValues { it.value.first() }
        // mapNotNull drops any order whose instrumentId has no instrument, so an order on
        // instrument C in the example above produces nothing.
        return pendingOrders.mapNotNull { order ->
            instrumentsById[order.instrumentId]?.let { instr -> order.toPendingOrder(instr) }
        }
    }
}
