/*
 * Predicate that passes only DocumentsStatusSubscription values and rejects every other payload
 * type.
 */
package com.pelvonex.backend.xapi.xapi5.node

import com.pelvonex.backend.xapi.xapi5.protocol.DocumentsStatusSubscription

import io.reactivex.rxjava3.functions.Predicate

object DocumentsStatusFilter : Predicate<Any> {
    override fun test(value: Any) = value is DocumentsStatusSubscription
}
