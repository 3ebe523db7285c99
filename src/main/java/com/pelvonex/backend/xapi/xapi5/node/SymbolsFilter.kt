/*
 * Predicate for filter steps that passes only Symbol values.
 */
package com.pelvonex.backend.xapi.xapi5.node

import com.pelvonex.backend.xapi.xapi5.protocol.Symbol

import io.reactivex.rxjava3.functions.Predicate

object SymbolsFilter : Predicate<Any> {
    override fun test(value: Any) = value is Symbol
}
