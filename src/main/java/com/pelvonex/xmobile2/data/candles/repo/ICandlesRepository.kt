/*
 * Domain-facing candle access: history ending either at an explicit date or at the current time,
 * plus a live candle stream. Its subscribeCandles takes period before instrumentId, unlike the
 * provider's.
 */
package com.pelvonex.xmobile2.data.candles.repo

import com.pelvonex.legacychart.domain.model.CandlePeriod
import com.pelvonex.xmobile2.domain.models.candles.Candle
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.Date

interface ICandlesRepository {
    fun getNCandlesFromNow(period: CandlePeriod, number: Int, instrumentId: String): Single<List<Candle>>
    fun getNCandles(date: Date, period: CandlePeriod, number: Int, instrumentId: String): Single<List<Candle>>
    fun subscribeCandles(period: CandlePeriod, instrumentId: String): Observable<Candle>
}
