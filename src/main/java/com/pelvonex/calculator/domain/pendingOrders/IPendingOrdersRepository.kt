/*
 * Declares reactive queries for pending orders by id, number, type or instrument, and extends
 * IAccountScopedCachingRepository.
 */
package com.pelvonex.calculator.domain.pendingOrders

import com.pelvonex.calculator.domain.model.PendingOrder
import com.pelvonex.utils.data.repo.cache.IAccountScopedCachingRepository

import io.reactivex.rxjava3.core.Observable

import java.util.Optional

interface IPendingOrdersRepository : IAccountScopedCachingRepository {
    fun getPendingOrder(orderId: Long): Observable<PendingOrder>
    /**
     * The Optional wrapper lets a lookup by number emit an empty value.
     */
    fun getPendingOrderByNumber(order: Int): Observable<Optional<PendingOrder>>
    fun getPendingOrders(): Observable<List<PendingOrder>>
    /**
     * Takes Long ids, while getPendingOrdersByIds takes Int ids.
     */
    fun getPendingOrdersForIds(ordersIds: List<Long>): Observable<List<PendingOrder>>
    fun getPendingOrdersByIds(ordersId: List<Int>): Observable<List<PendingOrder>>
    fun getPendingOrdersByType(order: Int): Observable<PendingOrder>
    fun getPendingOrdersByInstrument(instrumentId: String): Observable<List<PendingOrder>>
}
