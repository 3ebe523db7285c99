/*
 * Declares the reactive contract for trade profits: whole or position-filtered collection streams,
 * plus completables that refresh and clear them.
 */
package com.pelvonex.backend.xapi.persistence.profit

import com.pelvonex.backend.xapi.xapi5.protocol.TradeProfit
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface IProfitStore {
    fun refresh(): Completable
    fun getByPositionIds(positionIds: List<String>): Observable<Collection<TradeProfit>>
    fun clear(): Completable
    fun get(): Observable<Collection<TradeProfit>>
}
