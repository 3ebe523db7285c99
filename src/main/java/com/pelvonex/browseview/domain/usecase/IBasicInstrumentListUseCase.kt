/*
 * Contract for turning tickers into an observable instrument list state;
 * BasicInstrumentListUseCase implements it.
 */
package com.pelvonex.browseview.domain.usecase

import com.pelvonex.instruments.domain.instrumentlist.model.InstrumentListState
import io.reactivex.rxjava3.core.Observable

interface IBasicInstrumentListUseCase {
    fun getInstrumentsByTickers(tickers: List<String>): Observable<InstrumentListState>
}
