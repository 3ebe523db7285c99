/*
 * Contract for looking up instruments by ticker.
 */
package com.pelvonex.instruments.domain.usecase

import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import io.reactivex.rxjava3.core.Single

interface IInstrumentUseCase {
    fun getInstruments(ticker: String): Single<List<Instrument>>

    /**
     * InstrumentUseCase passes the category straight through as the ticker.
     */
    fun getInstrumentsFromNewsCategory(category: String): Single<List<Instrument>>
}
