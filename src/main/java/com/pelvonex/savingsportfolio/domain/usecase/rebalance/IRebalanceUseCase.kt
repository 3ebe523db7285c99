package com.pelvonex.savingsportfolio.domain.usecase.rebalance

import com.pelvonex.savingsportfolio.domain.model.OrderCandidate
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface IRebalanceUseCase {
    /**
     * The orders, commission included, that bring the portfolio back to its target weights.
     */
    fun getOrderCandidates(portfolioId: Int): Single<List<OrderCandidate>>

    /**
     * Sends the orders; only completion or an error comes back.
     */
    fun rebalance(portfolioId: Int, orderCandidates: List<OrderCandidate>): Completable
}
