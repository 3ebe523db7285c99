/*
 * Rebalances a portfolio over the RxJava savings-portfolio service. One call fetches the order
 * candidates, commission included, and another sends chosen candidates back as orders. Both first
 * pass the response through toSingle with its business code, and the mapping or completion runs
 * only when that Single succeeds.
 */
package com.pelvonex.savingsportfolio.data.dataprovider.rebalance

import com.pelvonex.savingsportfolio.data.mapper.toRebalanceOrderCandidates
import com.pelvonex.savingsportfolio.data.requestfactory.ISavingsPortfolioRequestFactory
import com.pelvonex.savingsportfolio.data.service.ISavingsPortfolioServiceProvider
import com.pelvonex.savingsportfolio.domain.model.OrderCandidate
import com.pelvonex.savingsportfolio.utils.toSingle
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class RebalanceDataProvider @Inject constructor(
    private val serviceProvider: ISavingsPortfolioServiceProvider,
    private val requestFactory: ISavingsPortfolioRequestFactory,
) : IRebalanceDataProvider {

    /**
     * The value toSingle emits is not used; the mapper reads the captured response instead.
     */
    override fun loadRebalanceData(portfolioId: Int): Single<List<OrderCandidate>> =
        serviceProvider.withAuthorizedUnaryService(
            { getInstrumentsToRebalanceWithCommission(it) },
            requestFactory.buildGetInstrumentsToRebalanceWithCommissionRequest(portfolioId),
        ).flatMap { response ->
            toSingle(response, response.hasBusinessCode(), response.businessCode)
                .map { response.toRebalanceOrderCandidates() }
        }

    /**
     * The response body is dropped, so the Completable reports only success or the error from
     * toSingle.
     */
    override fun submitRebalanceOrders(portfolioId: Int, orderCandidates: List<OrderCandidate>): Completable =
        serviceProvider.withAuthorizedUnaryService(
            { rebalanceSavingsPortfolio(it) },
            requestFactory.buildRebalanceSavingsPortfolioRequest(portfolioId, orderCandidates),
        ).flatMapCompletable { toSingle(it, it.hasBusinessCode(), it.businessCode).ignoreElement() }
}
