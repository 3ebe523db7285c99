/*
 * Fetches candles from the XAPI5 backend, either as a live stream or as a one-shot history list,
 * and maps each protocol candle to the domain Candle through toCandle. The chart-layer
 * CandlePeriod reaches the backend types only through its length in milliseconds. The stream is
 * keyed by the raw instrument id. The history request instead splits that id into asset class,
 * symbol and quote id.
 */
package com.pelvonex.xmobile2.data.candles.network

import javax.inject.Inject
import com.pelvonex.backend.xapi.xapi5.IXAPI5
import com.pelvonex.backend.xapi.xapi5.protocol.request.CandleKey
import com.pelvonex.backend.xapi.xapi5.protocol.request.GetNCandlesToDateRequest
import com.pelvonex.instruments.domain.ext.getAssetClassIdOf
import com.pelvonex.instruments.domain.ext.getInstrumentNameOf
import com.pelvonex.instruments.domain.ext.getQuoteIdOf
import com.pelvonex.legacychart.domain.model.CandlePeriod
import com.pelvonex.xmobile2.data.candles.mapper.toCandle
import com.pelvonex.xmobile2.domain.models.candles.Candle
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.Date
import javax.inject.Singleton

@Singleton
class CandlesDataProvider @Inject constructor(private val xapi5: IXAPI5) : ICandlesDataProvider {

    /**
     * Subscribes with a single CandleKey. When onlyComplete is true, candles still forming are
     * dropped before mapping; otherwise every update passes through.
     */
    override fun subscribeCandles(
        instrumentId: String,
        candlePeriod: CandlePeriod,
        onlyComplete: Boolean,
    ) = xapi5
        .observeCandles(listOf(CandleKey(instrumentId, com.pelvonex.backend.xapi.xapi5.protocol.request.CandlePeriod.fromMillis(candlePeriod.toMillis()))))
        .filter { !onlyComplete || it.isComplete() }
        .map { it.toCandle() }

    /**
     * Asks for number candles ending at end.time, with interval set to the period in milliseconds.
     */
    override fun getNCandles(
        end: Date,
        candlePeriod: CandlePeriod,
        number: Int,
        instrumentId: String,
    ): Single<List<Candle>> =
        xapi5.getCandles(
            GetNCandlesToDateRequest(
                assetClass = getAssetClassIdOf()(instrumentId),
                symbol = getInstrumentNameOf()(instrumentId),
                quoteId = getQuoteIdOf()(instrumentId),
                interval = candlePeriod.toMillis(),
                number = number,
                lastCandleTime = end.time
            )
        )
        .map { xapi5Candles ->
            xapi5Candles
                .map { it.toCandle() }
        }
}
