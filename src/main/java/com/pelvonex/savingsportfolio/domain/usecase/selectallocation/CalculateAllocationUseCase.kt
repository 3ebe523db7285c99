/*
 * Gathers the allocation operations for the savings portfolio. Minimum allocation, minimum
 * investment and saving instruments pass straight to the allocation repository, while historical
 * valuations are read from an in-memory store where possible. The store holds the last valuation
 * fetched from the chart repository, and because the class is a singleton every caller shares it.
 * A request reads the store's first value, filters it when it already covers every requested
 * ticker, and otherwise fetches a new valuation and replaces the stored one.
 */
package com.pelvonex.savingsportfolio.domain.usecase.selectallocation

import com.pelvonex.savingsportfolio.data.repository.allocation.IAllocationRepository
import com.pelvonex.savingsportfolio.data.repository.allocation.ISelectAllocationChartRepository
import com.pelvonex.savingsportfolio.domain.model.HistoricalValuation
import com.pelvonex.savingsportfolio.domain.model.MinimumAllocationAndBuffer
import com.pelvonex.savingsportfolio.domain.model.allocation.AllocationInstrument
import com.pelvonex.savingsportfolio.domain.model.allocation.MinimumInvestment
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class CalculateAllocationUseCase @Inject constructor(
    private val allocationRepository: IAllocationRepository,
    private val chartRepository: ISelectAllocationChartRepository,
    schedulersFacade: ISchedulersFacade,
) : ICalculateAllocationUseCase {

    /**
     * Seeded with an empty valuation, which getHistoricalValuation reads before it decides whether
     * to fetch.
     */
    private val historicalValuationStore: BehaviorStore<HistoricalValuation> =
        BehaviorStore.createDefault(
            HistoricalValuation(emptyList()),
            schedulersFacade.getMainScheduler()
        )

    override fun getMinAllocationAndBufferValue(): Single<MinimumAllocationAndBuffer> {
        return allocationRepository.getMinAllocationAndBufferValue()
    }

    override fun getMinimumInvestment(weights: Map<String, Double>): Single<MinimumInvestment> {
        return allocationRepository.getMinimumInvestment(weights)
    }

    override fun saveInstruments(
        portfolioId: Int,
        instruments: List<AllocationInstrument>
    ): Completable {
        return allocationRepository.saveAllocation(portfolioId, instruments)
    }

    // The Boolean in each pair tells whether the result is fresh and must be stored in the cache.
    override fun getHistoricalValuation(tickers: List<String>): Single<HistoricalValuation> {
        return historicalValuationStore.firstOrError()
            .flatMap { cachedHistoricalValuation ->
                val single = if (cachedHistoricalValuation.tickers.containsAll(tickers)) {
                    Single.fromCallable { filterWithFlag(cachedHistoricalValuation, tickers) }
                } else {
                    chartRepository.getHistoricalValuation(tickers)
                        .map { valuation -> valuation to true }
                }
                single
            }
            .map { (historicalValuation, shouldAccept) ->
                if (shouldAccept) {
                    // Only fresh fetches are written back; storing a filtered cache hit would
                    // shrink the cache to the requested subset.
                    historicalValuationStore.accept(historicalValuation)
                }
                historicalValuation
            }
    }

    private fun filterWithFlag(
        cachedHistoricalValuation: HistoricalValuation,
        tickers: List<String>
    ): Pair<HistoricalValuation, Boolean> {
        return filterCachedValuation(cachedHistoricalValuation, tickers) to false
    }

    private fun filterCachedValuation(
        cachedHistoricalValuation: HistoricalValuation,
        tickers: List<String>
    ) = cachedHistoricalValuation.historicalPriceList.filter {
        it.ticker in tickers
    }.let { HistoricalValuation(historicalPriceList = it) }
}
