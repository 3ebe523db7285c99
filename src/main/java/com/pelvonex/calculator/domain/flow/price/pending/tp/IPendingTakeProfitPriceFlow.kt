/*
 * Extends the price flow that emits PendingTakeProfitState with step refresh, open-price updates
 * and an externally supplied PriceFlowState.
 */
package com.pelvonex.calculator.domain.flow.price.pending.tp

import com.pelvonex.calculator.domain.flow.price.IPriceFlow
import com.pelvonex.calculator.domain.flow.price.PriceFlowState
import java.math.BigDecimal

interface IPendingTakeProfitPriceFlow : IPriceFlow<PendingTakeProfitState> {
    fun refreshSteps()

    fun updatePrice(price: BigDecimal)

    fun setFlowState(slState: PriceFlowState)
}
