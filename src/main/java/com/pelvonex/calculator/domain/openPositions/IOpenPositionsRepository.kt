/*
 * Declares reactive queries for open positions by instrument, by position id or ids, and by order
 * id or ids, each returned as an Observable.
 */
package com.pelvonex.calculator.domain.openPositions

import com.pelvonex.calculator.domain.model.OpenPosition
import io.reactivex.rxjava3.core.Observable
import java.util.Optional

interface IOpenPositionsRepository {
    fun getOpenPositions(): Observable<List<OpenPosition>>
    fun getPositionsByInstrument(instrumentId: String): Observable<List<OpenPosition>>
    fun getPositionById(positionId: Long): Observable<OpenPosition>
    fun getPositionsByIds(positionIds: List<Long>): Observable<List<OpenPosition>>
    /**
     * The Optional wrapper lets an absent position be emitted as an empty value.
     */
    fun getPositionByOrderId(orderId: String): Observable<Optional<OpenPosition>>
    /**
     * Emits single OpenPosition items rather than lists, unlike the other order-id lookup.
     */
    fun getPositionsByOrderId(orderId: String): Observable<OpenPosition>
    fun getPositionsByOrderIds(ordersId: List<String>): Observable<List<OpenPosition>>
}
