/*
 * Passes both rebalance steps straight to the rebalance repository: loading the proposed orders
 * for a portfolio, then submitting a list of them. Nothing is cached or checked here, so whatever
 * list the caller passes is sent.
 */
package com.pelvonex.savingsportfolio.domain.usecase.rebalance

import com.pelvonex.savingsportfolio.data.repository.rebalance.IRebalanceRepository
import com.pelvonex.savingsportfolio.domain.model.OrderCandidate
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class RebalanceUseCase @Inject constructor(
    private val rebalanceRepository: IRebalanceRepository
) : IRebalanceUseCase {

    override fun getOrderCandidates(portfolioId: Int): Single<List<OrderCandidate>> =
        rebalanceRepository.loadRebalanceData(portfolioId)

    override fun rebalance(portfolioId: Int, orderCandidates: List<OrderCandidate>): Completable =
        rebalanceRepository.submitRebalanceOrders(portfolioId, orderCandidates)
}
