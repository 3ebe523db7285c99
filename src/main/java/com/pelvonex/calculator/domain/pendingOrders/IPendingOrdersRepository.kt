package com.pelvonex.calculator.domain.pendingOrders

import com.pelvonex.utils.data.repo.cache.IAccountScopedCachingRepository

import io.reactivex.rxjava3.core.Observable

/**
 * Lookups by ids come in two forms: Long ids through getPendingOrdersForIds and String ids through
 * getPendingOrdersByIds.
 */
interface IPendingOrdersRepository : IAccountScopedCachingRepository {
    fun getPendingOrder(orderId: Long): Observable<*>
    fun getPendingOrderByNumber(order: Int): Observable<*>
    fun getPendingOrders(): Observable<*>
    fun getPendingOrdersForIds(ordersIds: List<Long>): Observable<*>
    fun getPendingOrdersByIds(ordersId: List<String>): Observable<*>
    fun getPendingOrdersByType(order: Int): Observable<*>
    fun getPendingOrdersByInstrument(instrumentId: String): Observable<*>
}
