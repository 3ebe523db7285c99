/*
 * Predicate that passes only TradeProfit values and rejects every other type.
 */
package com.pelvonex.backend.xapi.xapi5.node

import com.pelvonex.backend.xapi.xapi5.protocol.TradeProfit

import io.reactivex.rxjava3.functions.Predicate

object TradeProfitsFilter : Predicate<Any> {
    override fun test(value: Any) = value is TradeProfit
}
