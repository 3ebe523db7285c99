/*
 * Predicate that passes only InAppNotificationData values and rejects every other payload type.
 */
package com.pelvonex.backend.xapi.xapi5.node

import com.pelvonex.backend.xapi.xapi5.protocol.InAppNotificationData

import io.reactivex.rxjava3.functions.Predicate

object InAppNotificationFilter : Predicate<Any> {
    override fun test(value: Any) = value is InAppNotificationData
}
