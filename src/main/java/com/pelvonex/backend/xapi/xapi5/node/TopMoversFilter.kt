/*
 * Predicate that passes only TopMoversXapi values and rejects every other type.
 */
package com.pelvonex.backend.xapi.xapi5.node

import com.pelvonex.backend.xapi.xapi5.protocol.TopMoversXapi

import io.reactivex.rxjava3.functions.Predicate

object TopMoversFilter : Predicate<Any> {
    override fun test(value: Any) = value is TopMoversXapi
}
