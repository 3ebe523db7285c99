/*
 * Predicate passing only PriceAlertSubscription values; every other payload type is rejected.
 */
package com.pelvonex.backend.xapi.xapi5.node

import com.pelvonex.backend.xapi.xapi5.protocol.PriceAlertSubscription

import io.reactivex.rxjava3.functions.Predicate

object PriceAlertsFilter : Predicate<Any> {
    override fun test(value: Any) = value is PriceAlertSubscription
}
