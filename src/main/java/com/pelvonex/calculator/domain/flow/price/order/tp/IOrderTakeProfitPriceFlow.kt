/*
 * Price flow for an order's take profit, which adds step refreshing and open-price updates.
 */
package com.pelvonex.calculator.domain.flow.price.order.tp

import com.pelvonex.calculator.domain.flow.price.IPriceFlow
import java.math.BigDecimal

interface IOrderTakeProfitPriceFlow : IPriceFlow<OrderTakeProfitState> {
    fun refreshSteps()
    fun setOpenPrice(openPrice: BigDecimal?)
}
