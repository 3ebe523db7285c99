/*
 * Loads funds from the funds repository, then asks the instrument repository for instruments whose
 * names equal the fund tickers. It keeps only the funds that match one. Both public methods go
 * through fetchFilteredFunds and differ only in how the fund list is fetched and in the close-only
 * flag.
 */
package com.pelvonex.savingsportfolio.domain.usecase.common

import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.savingsportfolio.data.repository.funds.IFundsRepository
import com.pelvonex.savingsportfolio.domain.model.Fund
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class FundsUseCase @Inject constructor(
    private val instrumentRepository: IInstrumentRepository,
    private val fundsRepository: IFundsRepository
) : IFundsUseCase {

    /**
     * Fund tickers are what get sent as instrument names in the lookup.
     */
    private fun extractFundIds(funds: List<Fund>) = funds.map(Fund::ticker)

    /**
     * Keeps only funds with a matching instrument (cash ETF first, then ETF stock)
     * and copies that instrument's code, category and tags into the fund.
     */
    private fun filterFunds(funds: List<Fund>, instruments: List<Instrument>): List<Fund> {
        fun findCashEtf(ticker: String) = instruments.firstOrNull { it.name == ticker && it.assetClass.isCashEtf(it.category) }
        fun findEtfStk(ticker: String) = instruments.firstOrNull { it.name == ticker && it.assetClass.isEtfStk(it.category) }

        // Works as the filter predicate and mutates the fund as a side effect, so the returned
        // list holds the same Fund objects, now updated; a dropped fund is left untouched.
        fun Fund.updateFromInstruments(): Boolean {
            findCashEtf(ticker)?.let {
                id = it.code
                category = it.category
                tag = it.tags
                return true
            }

            findEtfStk(ticker)?.let {
                id = it.code
                category = it.category
                tag = it.tags
                return true
            }
            return false
        }

        // Order of the input list is preserved for the funds that survive.
        return funds.filter { it.updateFromInstruments() }
    }

    override fun getFunds(includeCloseOnly: Boolean): Single<List<Fund>> =
        fundsRepository.getRecommendedFundsFullList().flatMap {
            fetchFilteredFunds(it, includeCloseOnly)
        }

    override fun getFundsByTickers(tickers: List<String>): Single<List<Fund>> =
        fundsRepository.getFundsByTickers(tickers).flatMap {
            // Ticker lookups always pass true for includeCloseOnly, unlike getFunds, where the
            // caller chooses.
            fetchFilteredFunds(it, true)
        }

    /**
     * firstOrError takes only the first emission of the instrument stream and fails the Single if
     * the stream completes without one.
     */
    private fun fetchFilteredFunds(funds: List<Fund>, includeCloseOnly: Boolean) =
        instrumentRepository.getInstrumentsByNames(
            names = extractFundIds(funds),
            includeCloseOnly
        )
            .firstOrError()
            .map { instruments ->
                filterFunds(funds, instruments)
            }
}
