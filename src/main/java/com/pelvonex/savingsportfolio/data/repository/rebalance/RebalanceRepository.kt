/*
 * Forwards both rebalance operations unchanged to the injected data provider, which loads order
 * candidates for a portfolio id and submits the chosen ones. It adds no caching, mapping,
 * threading or error handling of its own, so the provider's results and errors reach callers as
 * they are.
 */
package com.pelvonex.savingsportfolio.data.repository.rebalance

import com.pelvonex.savingsportfolio.data.dataprovider.rebalance.IRebalanceDataProvider
import com.pelvonex.savingsportfolio.domain.model.OrderCandidate

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class RebalanceRepository @Inject constructor(
    private val dataProvider: IRebalanceDataProvider
) : IRebalanceRepository {

    override fun loadRebalanceData(portfolioId: Int): Single<List<OrderCandidate>> =
        dataProvider.loadRebalanceData(portfolioId)

    override fun submitRebalanceOrders(
        portfolioId: Int,
        orderCandidates: List<OrderCandidate>
    ): Completable =
        dataProvider.submitRebalanceOrders(portfolioId, orderCandidates)
}
