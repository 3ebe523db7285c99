/*
 * Converts a ProtoResponse into MarketSentiment entries, one per element from
 * extractTopMarketSentiments in the same order; an empty extraction gives an empty list.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.protocol.MarketSentiment
import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse
import io.reactivex.rxjava3.functions.Function

internal object MarketSentimentsMapper : Function<ProtoResponse, List<MarketSentiment>> {

    override fun apply(response: ProtoResponse): List<MarketSentiment> =
        response.extractTopMarketSentiments().map { MarketSentiment.fromProto(it) }
}
