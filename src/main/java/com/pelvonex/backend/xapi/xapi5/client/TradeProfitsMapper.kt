/*
 * Turns each element of extractTradeProfits into a TradeProfit through TradeProfit.fromProto,
 * keeping the same order, or an empty list when nothing is extracted.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.protocol.TradeProfit
import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse
import io.reactivex.rxjava3.functions.Function

internal object TradeProfitsMapper : Function<ProtoResponse, List<TradeProfit>> {

    override fun apply(response: ProtoResponse): List<TradeProfit> =
        response.extractTradeProfits().map { TradeProfit.fromProto(it) }
}
