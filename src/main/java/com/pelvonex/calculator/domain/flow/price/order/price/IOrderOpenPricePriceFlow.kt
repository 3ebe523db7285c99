package com.pelvonex.calculator.domain.flow.price.order.price

import com.pelvonex.instruments.domain.vwap.model.VWAP
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal

/**
 * Flow of order open price proposals.
 */
interface IOrderOpenPricePriceFlow {
    /**
     * Stream describing the current open price proposal alongside contextual metadata.
     */
    fun observeState(): Observable<OrderOpenPriceState>

    /**
     * Passes the latest VWAP to the flow.
     */
    fun updateVwap(vwap: VWAP)

    /**
     * In OrderOpenPricePriceFlow, start, reset and stop each forward to one PendingPriceFlow call.
     */
    fun start()

    /**
     * Immediately sets the price.
     */
    fun updatePrice(price: BigDecimal?)

    fun reset()

    fun stop()
}
