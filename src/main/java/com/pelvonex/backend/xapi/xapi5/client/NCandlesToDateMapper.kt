/*
 * Converts the rate info records of a protocol response into candles, each tagged with the
 * interval of the request that produced them.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.protocol.Candle
import com.pelvonex.backend.xapi.xapi5.protocol.request.GetNCandlesToDateRequest
import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse
import io.reactivex.rxjava3.functions.Function

/**
 * This is a class, not an object, because each instance is bound to one request. Build a new
 * mapper for each request so its candles carry that request's interval.
 */
internal class NCandlesToDateMapper(private val request: GetNCandlesToDateRequest) : Function<ProtoResponse, List<Candle>> {

    override fun apply(value: ProtoResponse): List<Candle> {
        return toCandleList(value)
    }

    fun toCandleList(response: ProtoResponse): List<Candle> {
        val rateInfoRecords = response.extractRateInfos()
        // run exposes the request's interval inside the block, and the same interval is passed for
        // every record.
        return request.run {
            rateInfoRecords.map {
                Candle.fromRateInfo(it, interval)
            }
        }
    }
}
