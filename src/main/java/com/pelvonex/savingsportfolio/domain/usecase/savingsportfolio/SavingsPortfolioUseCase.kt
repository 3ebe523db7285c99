/*
 * Serves savings portfolios to the domain layer by passing reads to the portfolio repository and
 * creating new portfolios through the allocation repository. A plain read comes from the
 * repository's per-portfolio source, while a forced refresh reloads the whole list and picks the
 * entry by id. Creating a portfolio is chained so that the list cache is reloaded before the
 * created portfolio is emitted.
 */
package com.pelvonex.savingsportfolio.domain.usecase.savingsportfolio

import com.pelvonex.savingsportfolio.data.repository.allocation.IAllocationRepository
import com.pelvonex.savingsportfolio.data.repository.savingsportfolio.ISavingsPortfolioRepository
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioBase
import com.pelvonex.savingsportfolio.domain.model.allocation.AllocationInstrument
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolio
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioList
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class SavingsPortfolioUseCase @Inject constructor(
    private val savingsPortfolioRepository: ISavingsPortfolioRepository,
    private val allocationRepository: IAllocationRepository,
) : ISavingsPortfolioUseCase {

    // The repository keeps these two limits under its portfolio-count names.
    override val maxPortfolioInstruments: Int
        get() = savingsPortfolioRepository.getMaxPortfolioInstruments()

    override val minPortfolioInstruments: Int
        get() = savingsPortfolioRepository.getMinPortfolioInstruments()

    /**
     * With forceRefresh the list is reloaded with a cache update and the entry with the matching
     * id is picked; if no entry has that id, first throws NoSuchElementException inside map, and
     * the Single fails with it.
     */
    override fun getSavingsPortfolio(portfolioId: Int, forceRefresh: Boolean): Single<SavingsPortfolio> =
        if (forceRefresh) {
            savingsPortfolioRepository.getSavingsPortfolioList(forceCacheUpdate = true)
                .map { list -> list.portfolioList.first { it.portfolioId == portfolioId } }
        } else {
            savingsPortfolioRepository.getSavingsPortfolio(portfolioId)
        }

    /**
     * LATEST keeps only the newest portfolio while the subscriber lags, so intermediate updates
     * are dropped.
     */
    override fun observeSavingsPortfolio(portfolioId: Int): Flowable<SavingsPortfolio> =
        savingsPortfolioRepository.savingsPortfolioSubscribe(portfolioId)
            .toFlowable(BackpressureStrategy.LATEST)

    override fun getSavingsPortfolioList(forceRefresh: Boolean): Single<SavingsPortfolioList> =
        savingsPortfolioRepository.getSavingsPortfolioList(forceCacheUpdate = forceRefresh)

    /**
     * The reloaded list is discarded and map re-emits the created portfolio, so success arrives
     * only after the cache is refreshed; if the reload fails, the whole Single fails.
     */
    override fun createSavingsPortfolio(instruments: List<AllocationInstrument>): Single<SavingsPortfolioBase> =
        allocationRepository.createSavingsPortfolio(instruments)
            .flatMap { portfolio ->
                savingsPortfolioRepository.getSavingsPortfolioList(forceCacheUpdate = true).map { portfolio }
            }
}
