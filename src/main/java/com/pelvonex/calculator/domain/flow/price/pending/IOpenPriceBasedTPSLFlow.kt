/*
 * Declares a pending-order TP/SL price flow driven by an open price. Callers feed it a VWAP and an
 * open price, switch it on or off, and step or set the price. They observe a State with price,
 * offset, side flags and spread.
 */
package com.pelvonex.calculator.domain.flow.price.pending

import com.pelvonex.instruments.domain.vwap.model.VWAP
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal

interface IOpenPriceBasedTPSLFlow {
    data class State(
        val price: BigDecimal,
        val valid: Boolean,
        val currentOffset: BigDecimal,
        val active: Boolean,
        val buyEnabled: Boolean,
        val sellEnabled: Boolean,
        val spread: BigDecimal,
        val prevAvailable: Boolean,
        val nextAvailable: Boolean
    )

    fun observeState(): Observable<State>

    fun setVwap(vwap: VWAP)

    fun activate()

    fun deactivate()

    fun setOpenPrice(price: BigDecimal)

    fun refreshSteps()

    fun selectPrevious()

    fun adjustPrice(newPrice: BigDecimal?)

    fun selectNext()
}
