/*
 * Serves savings portfolio data from two sources: a shared provider stream that replays its latest
 * list to new subscribers, and a store holding the last fetched or pushed list wrapped in an
 * Optional. Stream readers drop closed portfolios on request, trim idle instruments, then pick one
 * portfolio by id. getSavingsPortfolioList fills the store on first use or when forced. The
 * min/max instrument getters read only the store, so getSavingsPortfolioList or
 * updateSavingsPortfolioCache must have stored a list before they are called.
 */
package com.pelvonex.savingsportfolio.data.repository.savingsportfolio

import com.jakewharton.rx3.replayingShare
import com.pelvonex.bigdecimal.domain.ext.isNotZero
import com.pelvonex.bigdecimal.domain.ext.isZero
import com.pelvonex.savingsportfolio.data.dataprovider.savingsportfolio.ISavingsPortfolioDataProvider
import com.pelvonex.instruments.domain.base.model.instrument.Instrument as TradingInstrument
import com.pelvonex.savingsportfolio.domain.model.Instrument
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolio
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioList
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioStatus
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import java.util.Optional

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.collections.immutable.toImmutableList

@Singleton
class SavingsPortfolioRepository @Inject constructor(
    private val dataProvider: ISavingsPortfolioDataProvider,
    schedulersFacade: ISchedulersFacade
) : ISavingsPortfolioRepository {

    /**
     * The Optional lets the store hold an empty value; getSavingsPortfolioList treats both no
     * value and an empty Optional as a cache miss.
     */
    private val behaviorStore = BehaviorStore.create<Optional<SavingsPortfolioList>>(schedulersFacade.getMainScheduler())
    /**
     * replayingShare keeps one upstream subscription for all subscribers and replays the latest
     * list to each new one.
     */
    private val portfolioListStream = dataProvider.portfolioListStream().replayingShare()

    override fun savingsPortfolioSubscribe(portfolioId: Int, includeClosed: Boolean): Observable<SavingsPortfolio> =
        savingsPortfolioListSubscribe(includeClosed = includeClosed).mapToPortfolio(portfolioId = portfolioId)

    /**
     * Optional.get throws NoSuchElementException when the stored Optional is empty.
     */
    override fun getMaxPortfolioInstruments(): Int =
        behaviorStore.getValue().get().maxPortfolioInstruments

    override fun getMinPortfolioInstruments(): Int =
        behaviorStore.getValue().get().minPortfolioInstruments

    override fun savingsPortfolioListSubscribe(
        includeClosed: Boolean,
        skipCachedList: Boolean
    ): Observable<SavingsPortfolioList> =
        portfolioListStream
            .skip(if (skipCachedList) 1 else 0)
            .map { if (!includeClosed) withoutClosedPortfolios(it) else it }
            .map { it.filterInstruments() }

    override fun fetchSavingsPortfolioList(): Single<SavingsPortfolioList> =
        dataProvider.fetchSavingsPortfolioList()
            .map { it.filterInstruments() }

    override fun withoutClosedPortfolios(savingsPortfolioList: SavingsPortfolioList): SavingsPortfolioList =
        savingsPortfolioList.copy(
            portfolioList = savingsPortfolioList.portfolioList
                .filterNot { it.portfolioStatus == SavingsPortfolioStatus.CLOSED }
                .toImmutableList()
        )

    override fun getSavingsPortfolio(
        portfolioId: Int,
        includeClosed: Boolean,
        skipCachedPortfolio: Boolean
    ): Single<SavingsPortfolio> =
        savingsPortfolioListSubscribe(includeClosed = includeClosed, skipCachedList = skipCachedPortfolio)
            .mapToPortfolio(portfolioId = portfolioId)
            .firstOrError()

    override fun getInstrumentQuotes(
        instruments: List<Instrument>,
        currency: String
    ): Single<Map<String, Single<TradingInstrument>>> =
        dataProvider.getInstrumentQuotes(instruments, currency)

    override fun updateSavingsPortfolioCache(savingsPortfolioList: SavingsPortfolioList): Completable =
        withoutClosedPortfolios(savingsPortfolioList).cacheListCompletable()

    override fun getSavingsPortfolioList(forceCacheUpdate: Boolean): Single<SavingsPortfolioList> =
        if (behaviorStore.hasValue().not() || behaviorStore.getValue().isPresent.not() || forceCacheUpdate) {
            // The fetched list passes the same filters a subscriber sees with includeClosed false,
            // is written to the store, and is then read back from it.
            dataProvider.fetchSavingsPortfolioList()
                .map { withoutClosedPortfolios(it) }
                .map { it.filterInstruments() }
                .flatMapCompletable { it.cacheListCompletable() }
                .andThen(behaviorStore.toSingleValue())
        } else {
            behaviorStore.toSingleValue()
        }

    /**
     * Returns cache update action for [SavingsPortfolioList].
     */
    private fun SavingsPortfolioList.cacheListCompletable(): Completable =
        Completable.fromAction { behaviorStore.accept(Optional.of(this)) }

    private fun SavingsPortfolioList.filterInstruments(): SavingsPortfolioList {

        // An instrument is kept when its portfolio is PENDING_CLOSE or when any of its pending
        // nominal, current allocation or target allocation is nonzero. For example, in a portfolio
        // of another status, an instrument with zero pending nominal, 0% current and 0% target
        // allocation is dropped.
        fun SavingsPortfolio.filterInstruments() = instruments
            .filter { portfolioStatus == SavingsPortfolioStatus.PENDING_CLOSE
                || it.pendingNominalValue.isNotZero()
                || it.currentAllocationPercent.isZero().not()
                || it.targetAllocationPercent.isZero().not() }

        return copy(portfolioList = portfolioList.map { portfolio -> portfolio.copy(instruments = portfolio.filterInstruments()) }.toImmutableList())
    }

    /**
     * Maps to the observable of [SavingsPortfolio] based of [SavingsPortfolioList].
     * Lists without a portfolio with the given [portfolioId] are skipped until one contains it.
     */
    private fun Observable<SavingsPortfolioList>.mapToPortfolio(portfolioId: Int): Observable<SavingsPortfolio> =
        this
            .map { it.portfolioList }
            .map { portfolioList -> portfolioList.filter { it.portfolioId == portfolioId } }
            .skipWhile { it.isEmpty() }
            .map { it.first() }

    /**
     * Unwraps [SavingsPortfolioList] from the [Optional] that can be empty.
     * If there is no value in the observable then observable will contain error.
     */
    private fun Observable<Optional<SavingsPortfolioList>>.toSingleValue(): Single<SavingsPortfolioList> =
        this.firstOrError().map { it.get() }
}
