package com.pelvonex.calculator.domain.openPositions

import io.reactivex.rxjava3.core.Observable

/**
 * Element types are left as star, so callers cast the emitted items themselves.
 */
interface IOpenPositionsRepository {
    fun getOpenPositions(): Observable<*>
    fun getPositionsByInstrument(instrumentId: String): Observable<*>
    fun getPositionById(positionId: Long): Observable<*>
    fun getPositionsByIds(positionIds: List<Long>): Observable<*>
    /**
     * Order ids are Strings here, while position ids are Longs.
     */
    fun getPositionByOrderId(orderId: String): Observable<*>
    fun getPositionsByOrderId(orderId: String): Observable<*>
    fun getPositionsByOrderIds(ordersId: List<String>): Observable<*>
}
