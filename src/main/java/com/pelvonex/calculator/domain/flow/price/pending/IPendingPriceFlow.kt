/*
 * Declares a pending-price flow that takes a VWAP, steps or sets a price, submits a buy or sell,
 * and publishes PendingPriceState.
 */
package com.pelvonex.calculator.domain.flow.price.pending

import com.pelvonex.instruments.domain.vwap.model.VWAP
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal

interface IPendingPriceFlow {
    fun observeState(): Observable<PendingPriceState>

    fun setVwap(vwap: VWAP)

    fun refreshSteps()

    fun submitBuy()

    fun adjustPrice(newPrice: BigDecimal?)

    fun submitSell()
}
