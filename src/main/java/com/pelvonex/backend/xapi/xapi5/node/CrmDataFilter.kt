/*
 * Predicate that passes only CrmData values and rejects every other type.
 */
package com.pelvonex.backend.xapi.xapi5.node

import com.pelvonex.backend.xapi.xapi5.protocol.CrmData

import io.reactivex.rxjava3.functions.Predicate

object CrmDataFilter : Predicate<Any> {
    override fun test(value: Any) = value is CrmData
}
