package com.pelvonex.savingsportfolio.domain.usecase.withdrawal

import com.pelvonex.savingsportfolio.domain.model.OrderCandidates
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal

/**
 * Candidate queries return Single results. The two actions return Completable, so they report only
 * completion or an error and no resulting value.
 */
interface IWithdrawalUseCase {
    /**
     * Closes all instruments of the portfolio with the given [portfolioId].
     */
    fun closeAllInstruments(portfolioId: Int): Completable

    /**
     * Withdraws the given [amount] from the portfolio with the given [portfolioId].
     */
    fun withdraw(
        amount: BigDecimal,
        portfolioId: Int,
    ): Completable

    /**
     * Gets orders candidates for 'withdraw a whole amount' scenario.
     */
    fun getWithdrawAllOrderCandidates(portfolioId: Int): Single<OrderCandidates>

    /**
     * Gets orders candidates for 'withdraw a part of amount' scenario.
     */
    fun getPartialWithdrawOrderCandidates(
        portfolioId: Int,
        amount: BigDecimal,
    ): Single<OrderCandidates>
}
