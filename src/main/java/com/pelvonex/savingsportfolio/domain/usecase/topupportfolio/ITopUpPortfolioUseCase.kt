package com.pelvonex.savingsportfolio.domain.usecase.topupportfolio

import com.pelvonex.savingsportfolio.domain.model.FreeMargin
import com.pelvonex.savingsportfolio.domain.model.InstrumentAllocation
import com.pelvonex.savingsportfolio.domain.model.OrderCandidates
import com.pelvonex.savingsportfolio.domain.model.allocation.MinimumInvestment
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal

/**
 * Topping up an existing portfolio: what it needs, the orders an amount makes, and the top-up
 * itself.
 */
interface ITopUpPortfolioUseCase {
    fun observeFreeMargin(): Observable<FreeMargin>

    /** The smallest amount that buys the portfolio's funds in their target shares. */
    fun requireMinimumInvestment(portfolioId: Int): Single<MinimumInvestment>

    fun getTopUpRawData(portfolioId: Int): Single<TopUpRawData>

    fun getOrderCandidates(portfolioId: Int, amount: BigDecimal): Single<OrderCandidates>

    fun validateTopUp(portfolioId: Int, amount: BigDecimal): Completable

    fun topUpPortfolio(portfolioId: Int, amount: BigDecimal, instruments: List<InstrumentAllocation>): Completable
}
