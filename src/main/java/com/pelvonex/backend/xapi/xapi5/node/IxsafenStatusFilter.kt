package com.pelvonex.backend.xapi.xapi5.node

import com.pelvonex.backend.xapi.xapi5.protocol.IxsafenStatusSubscription

import io.reactivex.rxjava3.functions.Predicate

/**
 * Passes only IxsafenStatusSubscription instances; every other payload type is rejected.
 */
object IxsafenStatusFilter : Predicate<Any> {
    override fun test(value: Any) = value is IxsafenStatusSubscription
}
