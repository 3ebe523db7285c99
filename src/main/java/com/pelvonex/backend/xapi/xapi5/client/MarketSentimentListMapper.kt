/*
 * Converts each market sentiment extracted from a protocol response into a MarketSentiment,
 * keeping the extracted order, for use as an RxJava map function.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.protocol.MarketSentiment
import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse
import io.reactivex.rxjava3.functions.Function

internal object MarketSentimentListMapper : Function<ProtoResponse, List<MarketSentiment>> {

    override fun apply(response: ProtoResponse): List<MarketSentiment> {
        return toMarketSentimentList(response)
    }

    fun toMarketSentimentList(response: ProtoResponse): List<MarketSentiment> {
        // An empty extraction yields an empty list, not an error.
        return response
            .extractMarketSentiments()
            .map { MarketSentiment.fromProto(it) }
    }
}
