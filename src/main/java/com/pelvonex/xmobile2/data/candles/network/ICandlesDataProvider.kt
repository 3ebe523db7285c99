/*
 * Contract for candle sources: a live Observable of candle updates per instrument and period, and
 * a Single holding a bounded list of candles that end at a given date.
 */
package com.pelvonex.xmobile2.data.candles.network

import com.pelvonex.legacychart.domain.model.CandlePeriod
import com.pelvonex.xmobile2.domain.models.candles.Candle
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.Date

interface ICandlesDataProvider {
    fun subscribeCandles(
        instrumentId: String,
        candlePeriod: CandlePeriod,
        onlyComplete: Boolean,
    ): Observable<Candle>

    fun getNCandles(
        end: Date,
        candlePeriod: CandlePeriod,
        number: Int,
        instrumentId: String
    ): Single<List<Candle>>
}
