/*
 * Turns each price alert subscription extracted from a protocol response into a
 * PriceAlertSubscription, keeping the extracted order, for use as an RxJava map function.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.protocol.PriceAlertSubscription
import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse
import io.reactivex.rxjava3.functions.Function

internal object PriceAlertSubscriptionListMapper : Function<ProtoResponse, List<PriceAlertSubscription>> {

    override fun apply(response: ProtoResponse): List<PriceAlertSubscription> {
        return toPriceAlertSubscriptionList(response)
    }

    fun toPriceAlertSubscriptionList(response: ProtoResponse): List<PriceAlertSubscription> {
        // Each extracted item is destructured into an alert and an id. The id is converted with
        // toInt() before it is handed to fromProto, and an empty extraction yields an empty list.
        return response
            .extractPriceAlertSubscriptions()
            .map { (priceAlert, priceAlertId) -> PriceAlertSubscription.fromProto(priceAlert, priceAlertId.toInt()) }
    }
}
