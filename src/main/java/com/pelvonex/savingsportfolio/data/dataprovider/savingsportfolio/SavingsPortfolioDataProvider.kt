/*
 * Supplies savings-portfolio lists from the RxJava service, once as a unary fetch and continuously
 * as a server stream. It also pairs portfolio instruments with lookups in the shared instrument
 * repository. Both list paths check the response's business code through toSingle before mapping
 * its result to the domain list.
 */
package com.pelvonex.savingsportfolio.data.dataprovider.savingsportfolio

import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.domain.base.model.instrument.Instrument as TradingInstrument
import com.pelvonex.savingsportfolio.data.mapper.toSavingsPortfolioList
import com.pelvonex.savingsportfolio.data.requestfactory.ISavingsPortfolioRequestFactory
import com.pelvonex.savingsportfolio.data.service.ISavingsPortfolioServiceProvider
import com.pelvonex.savingsportfolio.domain.model.Instrument
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioList
import com.pelvonex.savingsportfolio.domain.model.toKeyString
import com.pelvonex.savingsportfolio.utils.toSingle
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class SavingsPortfolioDataProvider @Inject constructor(
    private val serviceProvider: ISavingsPortfolioServiceProvider,
    private val requestFactory: ISavingsPortfolioRequestFactory,
    private val instrumentRepository: IInstrumentRepository,
) : ISavingsPortfolioDataProvider {

    /**
     * A pushed list with a business code ends the stream with the exception that code stands for.
     */
    override fun portfolioListStream(): Observable<SavingsPortfolioList> =
        serviceProvider.withAuthorizedStreamService(
            { savingsPortfolioSubscribe(it) },
            requestFactory.buildSavingsPortfolioSubscribeRequest(),
        ).concatMapSingle { response ->
            toSingle(response, response.hasBusinessCode(), response.businessCode)
                .map { response.result.toSavingsPortfolioList() }
        }.toObservable()

    /**
     * This is the same business-code step as the stream, applied to a single response, and the
     * mapper reads result from the captured response.
     */
    override fun fetchSavingsPortfolioList(): Single<SavingsPortfolioList> =
        serviceProvider.withAuthorizedUnaryService(
            { getSavingsPortfolioList(it) },
            requestFactory.buildGetSavingsPortfolioListRequest(),
        ).flatMap { response ->
            toSingle(response, response.hasBusinessCode(), response.businessCode)
                .map { response.result.toSavingsPortfolioList() }
        }

    /**
     * Each value is the first emission of the instrument with that key; the currency is not used
     * by the lookup.
     */
    override fun getInstrumentQuotes(
        instruments: List<Instrument>,
        currency: String
    ): Single<Map<String, Single<TradingInstrument>>> =
        Single.fromCallable {
            // The map is built inside fromCallable, so it is made at subscription time. associate
            // keeps the last instrument when two share a key string, and an empty list gives an
            // empty map.
            instruments.associate { instrument ->
                val instrumentId = instrument.instrumentKey.toKeyString()
                // observeInstrument is called while the map is built, but each value's Single
                // subscribes to that stream only when the caller subscribes to it. firstOrError
                // fails the Single if the stream completes without an instrument.
                instrumentId to instrumentRepository.observeInstrument(instrumentId)
                    .firstOrError()
            }
        }
}
