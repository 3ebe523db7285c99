/*
 * Predicate that passes only MarketSentiment values and rejects every other type.
 */
package com.pelvonex.backend.xapi.xapi5.node

import com.pelvonex.backend.xapi.xapi5.protocol.MarketSentiment

import io.reactivex.rxjava3.functions.Predicate

object MarketSentimentsFilter : Predicate<Any> {
    override fun test(value: Any) = value is MarketSentiment
}
