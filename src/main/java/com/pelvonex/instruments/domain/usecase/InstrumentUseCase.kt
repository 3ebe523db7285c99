package com.pelvonex.instruments.domain.usecase

import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Looks instruments up by ticker; a news category names the ticker it is about.
 */
class InstrumentUseCase @Inject constructor(
    private val repository: IInstrumentRepository
) : IInstrumentUseCase {

    override fun getInstruments(ticker: String): Single<List<Instrument>> =
        repository.getInstrumentByName(ticker)

    override fun getInstrumentsFromNewsCategory(category: String): Single<List<Instrument>> =
        getInstruments(category)
}
