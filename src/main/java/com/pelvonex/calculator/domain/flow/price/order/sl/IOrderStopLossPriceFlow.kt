/*
 * Contract for the stop-loss price flow of a pending order, with step refresh and open-price
 * updates.
 */
package com.pelvonex.calculator.domain.flow.price.order.sl

import com.pelvonex.calculator.domain.flow.price.IPriceFlow
import java.math.BigDecimal

interface IOrderStopLossPriceFlow : IPriceFlow<OrderStopLossState> {
    fun refreshSteps()

    fun updatePrice(openPrice: BigDecimal?)
}
