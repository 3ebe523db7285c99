/*
 * Extends the price flow contract over PendingStopLossState, adding step refresh, price updates
 * and a take-profit state input.
 */
package com.pelvonex.calculator.domain.flow.price.pending.sl

import com.pelvonex.calculator.domain.flow.price.IPriceFlow
import com.pelvonex.calculator.domain.flow.price.PriceFlowState

import java.math.BigDecimal

interface IPendingStopLossPriceFlow  : IPriceFlow<PendingStopLossState> {
    fun refreshSteps()
    fun updatePrice(price: BigDecimal)
    fun setTpState(tpState: PriceFlowState)
}
