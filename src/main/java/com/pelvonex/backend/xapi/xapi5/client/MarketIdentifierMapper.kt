/*
 * Maps the first market identifier code description in a protocol response to a MarketIdentifier,
 * with a fallback when there is none, for use as an RxJava map function.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.protocol.MarketIdentifier
import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse
import io.reactivex.rxjava3.functions.Function

internal object MarketIdentifierMapper : Function<ProtoResponse, MarketIdentifier> {

    override fun apply(response: ProtoResponse): MarketIdentifier {
        return toMarketIdentifier(response)
    }

    fun toMarketIdentifier(response: ProtoResponse): MarketIdentifier {
        val firstMarketCodeDescription = response.extractMarketIdentifierCodeDescriptions()
            .firstOrNull()
        // Unlike the mappers that call first(), a missing description does not throw. Callers get
        // a MarketIdentifier built from two empty strings instead.
        return if (firstMarketCodeDescription != null) {
            MarketIdentifier.fromProto(firstMarketCodeDescription)
        } else {
            MarketIdentifier("", "")
        }
    }
}
