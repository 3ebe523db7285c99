/*
 * Thin singleton layer over ICandlesDataProvider that adds a history call anchored to the current
 * time and makes the stream include incomplete candles.
 */
package com.pelvonex.xmobile2.data.candles.repo

import javax.inject.Inject
import com.pelvonex.legacychart.domain.model.CandlePeriod
import com.pelvonex.xmobile2.data.candles.network.ICandlesDataProvider
import com.pelvonex.xmobile2.domain.models.candles.Candle
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.Date
import javax.inject.Singleton

@Singleton
class CandlesRepository @Inject constructor(private val candlesDataProvider: ICandlesDataProvider) : ICandlesRepository {

    /**
     * The end date is one period past the current time: with a 60000 ms period and the clock at
     * 1000000 ms, the request ends at 1060000 ms.
     */
    override fun getNCandlesFromNow(
        period: CandlePeriod,
        number: Int,
        instrumentId: String,
    ): Single<List<Candle>> = getNCandles(Date(Date().time + period.toMillis()), period, number, instrumentId)

    override fun getNCandles(
        date: Date,
        period: CandlePeriod,
        number: Int,
        instrumentId: String,
    ): Single<List<Candle>> = candlesDataProvider.getNCandles(date, period, number, instrumentId)

    /**
     * Passes onlyComplete as false, so subscribers also receive updates for candles that are still
     * in progress.
     */
    override fun subscribeCandles(period: CandlePeriod, instrumentId: String): Observable<Candle> =
        candlesDataProvider.subscribeCandles(instrumentId, period, false)
}
