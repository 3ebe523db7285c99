package com.pelvonex.savingsportfolio.data.repository.savingsportfolio

import com.pelvonex.instruments.domain.base.model.instrument.Instrument as TradingInstrument
import com.pelvonex.savingsportfolio.domain.model.Instrument
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolio
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioList

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface ISavingsPortfolioRepository {

    /**
     * Returns the observable for portfolio details.
     */
    fun savingsPortfolioSubscribe(portfolioId: Int, includeClosed: Boolean = false): Observable<SavingsPortfolio>

    /**
     * Returns the value read from the currently cached portfolio list.
     */
    fun getMaxPortfolioInstruments(): Int

    /**
     * Returns the value read from the currently cached portfolio list.
     */
    fun getMinPortfolioInstruments(): Int

    /**
     * Returns the observable for portfolio list. If [skipCachedList] is set to true then the replayed list is skipped.
     */
    fun savingsPortfolioListSubscribe(includeClosed: Boolean = false, skipCachedList: Boolean = false): Observable<SavingsPortfolioList>
    fun fetchSavingsPortfolioList(): Single<SavingsPortfolioList>
    /**
     * Returns a copy of the list without CLOSED portfolios.
     */
    fun withoutClosedPortfolios(savingsPortfolioList: SavingsPortfolioList): SavingsPortfolioList
    /**
     * Emits the first matching portfolio. A closed portfolio is found only when includeClosed is
     * true.
     */
    fun getSavingsPortfolio(
        portfolioId: Int,
        includeClosed: Boolean = false,
        skipCachedPortfolio: Boolean = false
    ): Single<SavingsPortfolio>
    fun getInstrumentQuotes(instruments: List<Instrument>, currency: String): Single<Map<String, Single<TradingInstrument>>>
    fun updateSavingsPortfolioCache(savingsPortfolioList: SavingsPortfolioList): Completable
    /**
     * Serves the cached list, fetching and caching a fresh one when nothing is cached or
     * forceCacheUpdate is true.
     */
    fun getSavingsPortfolioList(forceCacheUpdate: Boolean = false): Single<SavingsPortfolioList>
}
