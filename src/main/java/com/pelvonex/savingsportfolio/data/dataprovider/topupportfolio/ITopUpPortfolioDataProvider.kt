package com.pelvonex.savingsportfolio.data.dataprovider.topupportfolio

import com.pelvonex.savingsportfolio.domain.model.OrderCandidates
import com.pelvonex.savingsportfolio.domain.model.allocation.AllocationInstrument
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal

interface ITopUpPortfolioDataProvider {
    /**
     * Executes the orders that invest [amount] in the portfolio.
     */
    fun topUp(portfolioId: Int, amount: BigDecimal, instruments: List<AllocationInstrument>): Completable
    fun getInstrumentsToTopup(portfolioId: Int, amount: BigDecimal): Single<OrderCandidates>

    /**
     * Moves [amount] into the portfolio; the server refuses an amount the account cannot cover.
     */
    fun validateTopUp(amount: BigDecimal, portfolioId: Int): Completable
}
