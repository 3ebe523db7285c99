package com.pelvonex.savingsportfolio.data.repository.rebalance

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Rebalance preview loading and order submission, both keyed by portfolio id.
 */
interface IRebalanceRepository {

    fun loadRebalanceData(portfolioId: Int): Single<RebalancePreview>
    fun submitRebalanceOrders(portfolioId: Int, orderCandidates: List<RebalanceOrderCandidate>): Completable

}
