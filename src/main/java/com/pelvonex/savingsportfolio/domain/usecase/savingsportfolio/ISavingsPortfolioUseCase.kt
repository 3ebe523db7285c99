package com.pelvonex.savingsportfolio.domain.usecase.savingsportfolio

import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolio
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioBase
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioList
import com.pelvonex.savingsportfolio.domain.model.allocation.AllocationInstrument
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/**
 * The user's savings portfolios (investment plans), read through the portfolio repository.
 */
interface ISavingsPortfolioUseCase {
    /**
     * The most instruments a portfolio may hold, from the cached portfolio list.
     */
    val maxPortfolioInstruments: Int

    /**
     * The fewest instruments a portfolio may hold, from the cached portfolio list.
     */
    val minPortfolioInstruments: Int

    /**
     * The open portfolio with [portfolioId]; with [forceRefresh] the list is fetched again first.
     */
    fun getSavingsPortfolio(portfolioId: Int, forceRefresh: Boolean = false): Single<SavingsPortfolio>

    /**
     * Every update of the open portfolio with [portfolioId].
     */
    fun observeSavingsPortfolio(portfolioId: Int): Flowable<SavingsPortfolio>

    /**
     * The open portfolios, from the cache unless [forceRefresh] is set or nothing is cached.
     */
    fun getSavingsPortfolioList(forceRefresh: Boolean = false): Single<SavingsPortfolioList>

    /**
     * Opens a plan holding [instruments]; the list of plans is fetched again afterwards.
     */
    fun createSavingsPortfolio(instruments: List<AllocationInstrument>): Single<SavingsPortfolioBase>
}
