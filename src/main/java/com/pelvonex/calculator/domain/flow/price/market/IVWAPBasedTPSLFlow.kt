/*
 * Contract for a VWAP-driven price flow: VWAPs and price edits go in, and a stream of State values
 * comes out, with calls for lifecycle, clearing, cancelling and enabling.
 */
package com.pelvonex.calculator.domain.flow.price.market

import com.pelvonex.calculator.domain.flow.IBigDecimalFlow
import com.pelvonex.instruments.domain.vwap.model.VWAP
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal

interface IVWAPBasedTPSLFlow {

    /**
     * In AVWAPBasedTPSLFlow.calcState, prevAvailable and nextAvailable are true when no current
     * value exists.
     */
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

    fun reset()

    fun start()

    fun stop()

    fun onVwap(vwap: VWAP)

    /**
     * Returns the step state that results from applying the price, with null allowed.
     */
    fun stateForPrice(price: BigDecimal?): IBigDecimalFlow.State

    fun updatePriceDistance(priceDistanceInPips: BigDecimal)

    fun clearPrice()

    fun clear()

    fun cancel(modified: Boolean)

    fun setEnabled(enabled: Boolean)

}
