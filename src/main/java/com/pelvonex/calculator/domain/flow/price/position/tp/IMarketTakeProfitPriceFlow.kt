/*
 * Price flow contract that emits MarketTakeProfitState and adds a refresh call and a nullable
 * barrier price.
 */
package com.pelvonex.calculator.domain.flow.price.position.tp

import com.pelvonex.calculator.domain.flow.price.IPriceFlow

import java.math.BigDecimal

interface IMarketTakeProfitPriceFlow : IPriceFlow<MarketTakeProfitState> {
    fun refresh()

    fun setBarrierPrice(barrierPrice: BigDecimal?)
}
