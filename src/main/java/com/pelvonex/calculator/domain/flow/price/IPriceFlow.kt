/*
 * Contract for a price-entry flow that takes VWAP updates and a user-set or cleared price and
 * publishes its current state, of type T, as an Observable.
 */
package com.pelvonex.calculator.domain.flow.price

import com.pelvonex.instruments.domain.vwap.model.VWAP
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal

interface IPriceFlow<T : PriceFlowState> {

    fun reset()

    fun start()

    fun observeState(): Observable<T>

    fun onVwap(vwap: VWAP)

    fun stop()

    fun setPrice(price: BigDecimal?)

    fun clear()
}
