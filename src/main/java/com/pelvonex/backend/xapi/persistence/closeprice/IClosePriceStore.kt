/*
 * Contract for close prices: a stream of price lists for given instrument ids, and a Completable
 * clear.
 */
package com.pelvonex.backend.xapi.persistence.closeprice

import com.pelvonex.backend.xapi.xapi5.protocol.ClosePrice
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface IClosePriceStore {
    fun getPrices(instrumentIds: List<String>): Observable<List<ClosePrice>>
    fun clear(): Completable
}
