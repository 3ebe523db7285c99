/*
 * Builds one Trade per pair from extractTradesWithStateNumber, passing the pair's first and second
 * to Trade.fromProto along with Element.TRADE.id for every trade, in order.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.protocol.Trade
import com.pelvonex.backend.xapi.xapi5.protocol.request.Element
import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse
import io.reactivex.rxjava3.functions.Function

internal object TradesMapper : Function<ProtoResponse, List<Trade>> {

    override fun apply(response: ProtoResponse): List<Trade> =
        response.extractTradesWithStateNumber().map {
            Trade.fromProto(it.first, it.second, Element.TRADE.id)
        }
}
