/*
 * Declares streams of close-price changes for one instrument or for a list of ids. Only
 * observeClosePriceChange and observeDailyChanges fix their element types; the other three return
 * Observable<*>, so callers must cast what they receive.
 */
package com.pelvonex.closepricechange

import com.pelvonex.closepricechange.domain.model.PriceChangeData
import com.pelvonex.instruments.domain.instrumentlist.model.DailyChange
import com.pelvonex.utils.usecase.IBaseUseCase
import io.reactivex.rxjava3.core.Observable

interface IClosePriceChangeUseCase : IBaseUseCase {
    fun observeInstrumentPriceChange(instrumentId: String): Observable<*>
    fun observeDailyPriceChange(instrumentId: String): Observable<*>
    fun observeClosePriceChange(instrumentId: String): Observable<PriceChangeData>
    fun observeDailyChanges(instrumentIds: List<String>): Observable<List<DailyChange>>
    fun observeClosePriceChanges(instrumentIds: List<String>): Observable<*>
}
