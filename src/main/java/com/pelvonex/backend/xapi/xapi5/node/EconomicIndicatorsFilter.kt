/*
 * Predicate that passes only XIndicator values and rejects every other type.
 */
package com.pelvonex.backend.xapi.xapi5.node

import com.pelvonex.backend.xapi.xapi5.protocol.XIndicator

import io.reactivex.rxjava3.functions.Predicate

object EconomicIndicatorsFilter : Predicate<Any> {
    override fun test(value: Any) = value is XIndicator
}
