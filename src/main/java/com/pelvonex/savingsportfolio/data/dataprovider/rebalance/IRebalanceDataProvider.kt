package com.pelvonex.savingsportfolio.data.dataprovider.rebalance

import com.pelvonex.savingsportfolio.domain.model.OrderCandidate
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface IRebalanceDataProvider {
    /**
     * The orders (commission included) that would bring the portfolio back to its target weights.
     */
    fun loadRebalanceData(portfolioId: Int): Single<List<OrderCandidate>>
    fun submitRebalanceOrders(portfolioId: Int, orderCandidates: List<OrderCandidate>): Completable
}
