package com.pelvonex.xmobile2.data.profit.repository

import com.pelvonex.backend.xapi.xapi5.protocol.TradeProfit
import com.pelvonex.trading.legacy.profit.domain.model.Profit
import com.pelvonex.xmobile2.data.profit.mapper.toProfit

import io.reactivex.rxjava3.functions.Function

/**
 * Simple RxJava function to turn a [TradeProfit]
 * item into our domain-friendly [Profit].
 */
private object MapToProfit : Function<TradeProfit, Profit> {
    /**
     * Delegates to toProfit, which turns each compressed number into BigDecimal and renames
     * currentConversion to conversionRate.
     */
    override fun apply(it: TradeProfit) = it.toProfit()
}
