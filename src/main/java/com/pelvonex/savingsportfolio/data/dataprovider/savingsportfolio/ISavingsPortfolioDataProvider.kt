package com.pelvonex.savingsportfolio.data.dataprovider.savingsportfolio

import com.pelvonex.instruments.domain.base.model.instrument.Instrument as TradingInstrument
import com.pelvonex.savingsportfolio.domain.model.Instrument
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioList
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface ISavingsPortfolioDataProvider {
    /**
     * The portfolio list as the server pushes it, a new list on each change.
     */
    fun portfolioListStream(): Observable<SavingsPortfolioList>
    fun fetchSavingsPortfolioList(): Single<SavingsPortfolioList>

    /**
     * The trading instrument of each portfolio instrument, keyed by its instrument key string.
     */
    fun getInstrumentQuotes(instruments: List<Instrument>, currency: String): Single<Map<String, Single<TradingInstrument>>>
}
