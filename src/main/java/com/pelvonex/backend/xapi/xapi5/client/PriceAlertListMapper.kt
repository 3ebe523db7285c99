/*
 * Converts each price alert extracted from a protocol response into a PriceAlert, keeping the
 * extracted order, for use as an RxJava map function.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.protocol.PriceAlert
import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse
import io.reactivex.rxjava3.functions.Function

internal object PriceAlertListMapper : Function<ProtoResponse, List<PriceAlert>> {

    override fun apply(response: ProtoResponse): List<PriceAlert> {
        return toPriceAlertList(response)
    }

    fun toPriceAlertList(response: ProtoResponse): List<PriceAlert> {
        // An empty extraction yields an empty list, not an error.
        return response
            .extractPriceAlerts()
            .map { PriceAlert.fromProto(it) }
    }
}
