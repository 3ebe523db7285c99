/*
 * Declares the rebalance contract: load a portfolio's order candidates as a Single, and submit a
 * chosen list of them as a Completable that carries no value.
 */
package com.pelvonex.savingsportfolio.data.repository.rebalance

import com.pelvonex.savingsportfolio.domain.model.OrderCandidate
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface IRebalanceRepository {

    fun loadRebalanceData(portfolioId: Int): Single<List<OrderCandidate>>
    fun submitRebalanceOrders(portfolioId: Int, orderCandidates: List<OrderCandidate>): Completable

}
