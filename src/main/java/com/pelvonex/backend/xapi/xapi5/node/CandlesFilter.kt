/*
 * Predicate for RxJava filter steps that passes only Candle values.
 */
package com.pelvonex.backend.xapi.xapi5.node

import com.pelvonex.backend.xapi.xapi5.protocol.Candle

import io.reactivex.rxjava3.functions.Predicate

object CandlesFilter : Predicate<Any> {
    override fun test(value: Any) = value is Candle
}
