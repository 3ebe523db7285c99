package com.pelvonex.savingsportfolio.data.repository.rebalance

import com.pelvonex.savingsportfolio.data.dataprovider.rebalance.IRebalanceDataProvider

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Passes every call straight to the data provider, with no caching, filtering or mapping of its
 * own.
 */
class RebalanceRepository(
    private val dataProvider: IRebalanceDataProvider
) : IRebalanceRepository {

    override fun loadRebalanceData(portfolioId: Int): Single<RebalancePreview> =
        dataProvider.loadRebalanceData(portfolioId)

    override fun submitRebalanceOrders(
        portfolioId: Int,
        orderCandidates: List<RebalanceOrderCandidate>
    ): Completable =
        dataProvider.submitRebalanceOrders(portfolioId, orderCandidates)
}
