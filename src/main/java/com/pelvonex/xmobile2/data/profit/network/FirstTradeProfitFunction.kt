package com.pelvonex.xmobile2.data.profit.network

import com.pelvonex.backend.xapi.xapi5.protocol.TradeProfit

import io.reactivex.rxjava3.functions.Function

/**
 * Simple RxJava function for extracting the first item from a list of trade profits.
 *
 * This assumes that the list is not empty.
 */
private object FirstTradeProfitFunction : Function<List<TradeProfit>, TradeProfit> {
    /**
     * An empty list makes first() throw NoSuchElementException; later entries are never read.
     */
    override fun apply(it: List<TradeProfit>) = it.first()
}
