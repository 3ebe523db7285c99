/*
 * Implements the top-up steps on top of the top-up repository, the allocation repository and the
 * savings portfolio use case. The minimum investment is derived from the portfolio's target
 * shares, and the top-up screen's raw data adds the first free-margin value to it. Order
 * candidates, validation and the top-up itself go straight to the top-up repository; the top-up
 * first maps each instrument allocation to an allocation instrument.
 */
package com.pelvonex.savingsportfolio.domain.usecase.topupportfolio

import com.pelvonex.savingsportfolio.data.repository.allocation.IAllocationRepository
import com.pelvonex.savingsportfolio.data.repository.topupportfolio.ITopUpPortfolioRepository
import com.pelvonex.savingsportfolio.domain.model.FreeMargin
import com.pelvonex.savingsportfolio.domain.model.InstrumentAllocation
import com.pelvonex.savingsportfolio.domain.model.OrderCandidates
import com.pelvonex.savingsportfolio.domain.model.allocation.MinimumInvestment
import com.pelvonex.savingsportfolio.domain.model.allocation.toAllocationInstrument
import com.pelvonex.savingsportfolio.domain.usecase.savingsportfolio.ISavingsPortfolioUseCase
import com.pelvonex.savingsportfolio.domain.model.toKeyString
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import javax.inject.Inject

class TopUpPortfolioUseCase @Inject constructor(
    private val topUpPortfolioRepository: ITopUpPortfolioRepository,
    private val allocationRepository: IAllocationRepository,
    private val savingsPortfolioUseCase: ISavingsPortfolioUseCase,
) : ITopUpPortfolioUseCase {

    /**
     * Each call hands back the repository's stream; getTopUpRawData takes only its first item
     * through firstOrError, which fails if the stream ends empty.
     */
    override fun observeFreeMargin(): Observable<FreeMargin> = topUpPortfolioRepository.observeFreeMargin()

    /**
     * Asked of the server with the portfolio's target shares, keyed by each fund's instrument key
     * string as the minimum investment request takes them (the allocation screens' fund ids).
     */
    override fun requireMinimumInvestment(portfolioId: Int): Single<MinimumInvestment> =
        savingsPortfolioUseCase.getSavingsPortfolio(portfolioId).flatMap { portfolio ->
            allocationRepository.getMinimumInvestment(
                portfolio.instruments.associate { it.instrumentKey.toKeyString() to it.targetAllocationPercent.toDouble() }
            )
        }

    /** One free-margin snapshot with the portfolio's minimum investment and target shares. */
    override fun getTopUpRawData(portfolioId: Int): Single<TopUpRawData> =
        savingsPortfolioUseCase.getSavingsPortfolio(portfolioId).flatMap { portfolio ->
            Single.zip(
                requireMinimumInvestment(portfolioId),
                observeFreeMargin().firstOrError(),
            ) { minimumInvestment, freeMargin ->
                TopUpRawData(minimumInvestment, freeMargin, portfolio.instrumentsByKey)
            }
        }

    /**
     * The candidates for this amount come from the repository as they are; nothing is computed
     * here.
     */
    override fun getOrderCandidates(portfolioId: Int, amount: BigDecimal): Single<OrderCandidates> =
        topUpPortfolioRepository.getInstrumentsToTopup(portfolioId, amount)

    /**
     * Only the repository's check runs here; nothing is topped up, which is topUpPortfolio's job.
     */
    override fun validateTopUp(portfolioId: Int, amount: BigDecimal): Completable =
        topUpPortfolioRepository.validateTopUp(portfolioId, amount)

    /**
     * Each InstrumentAllocation is converted with toAllocationInstrument in list order before the
     * single repository call; an empty list is passed on empty.
     */
    override fun topUpPortfolio(
        portfolioId: Int,
        amount: BigDecimal,
        instruments: List<InstrumentAllocation>,
    ): Completable =
        topUpPortfolioRepository.topUp(portfolioId, amount, instruments.map { it.toAllocationInstrument() })
}
