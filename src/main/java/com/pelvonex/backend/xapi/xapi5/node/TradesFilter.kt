/*
 * Passes only Trade values, the same test that CloseTradesFilter makes.
 */
package com.pelvonex.backend.xapi.xapi5.node

import com.pelvonex.backend.xapi.xapi5.protocol.Trade

import io.reactivex.rxjava3.functions.Predicate

object TradesFilter : Predicate<Any> {
    override fun test(value: Any) = value is Trade
}
