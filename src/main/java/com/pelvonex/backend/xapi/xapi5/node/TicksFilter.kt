/*
 * Predicate for filter steps that passes only Tick values.
 */
package com.pelvonex.backend.xapi.xapi5.node

import com.pelvonex.backend.xapi.xapi5.protocol.Tick

import io.reactivex.rxjava3.functions.Predicate

object TicksFilter : Predicate<Any> {
    override fun test(value: Any) = value is Tick
}
