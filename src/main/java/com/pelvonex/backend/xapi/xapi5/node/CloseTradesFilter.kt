/*
 * Passes only Trade values, the same type test that TradesFilter makes.
 */
package com.pelvonex.backend.xapi.xapi5.node

import com.pelvonex.backend.xapi.xapi5.protocol.Trade

import io.reactivex.rxjava3.functions.Predicate

object CloseTradesFilter : Predicate<Any> {
    override fun test(value: Any) = value is Trade
}
