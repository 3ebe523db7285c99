/*
 * Carries a portfolio top-up through the RxJava savings-portfolio service: it fetches the order
 * candidates for an amount, moves the amount in and executes the orders. Each call builds its
 * request with the factory, sends it authorized and passes the response through toSingle with its
 * business code. The two command calls then keep only success or failure.
 */
package com.pelvonex.savingsportfolio.data.dataprovider.topupportfolio

import com.pelvonex.savingsportfolio.data.mapper.toTopupOrderCandidates
import com.pelvonex.savingsportfolio.data.requestfactory.ISavingsPortfolioRequestFactory
import com.pelvonex.savingsportfolio.data.service.ISavingsPortfolioServiceProvider
import com.pelvonex.savingsportfolio.domain.model.OrderCandidates
import com.pelvonex.savingsportfolio.domain.model.allocation.AllocationInstrument
import com.pelvonex.savingsportfolio.utils.toSingle
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import javax.inject.Inject

class TopUpPortfolioDataProvider @Inject constructor(
    private val serviceProvider: ISavingsPortfolioServiceProvider,
    private val requestFactory: ISavingsPortfolioRequestFactory,
) : ITopUpPortfolioDataProvider {

    override fun topUp(portfolioId: Int, amount: BigDecimal, instruments: List<AllocationInstrument>): Completable =
        serviceProvider.withAuthorizedUnaryService(
            { executeOrder(it) },
            requestFactory.buildExecuteOrderRequest(portfolioId, amount, instruments),
        ).flatMapCompletable { toSingle(it, it.hasBusinessCode(), it.businessCode).ignoreElement() }

    /**
     * The mapper reads the captured response's result, not the value toSingle emits.
     */
    override fun getInstrumentsToTopup(portfolioId: Int, amount: BigDecimal): Single<OrderCandidates> =
        serviceProvider.withAuthorizedUnaryService(
            { getInstrumentsToTopup(it) },
            requestFactory.buildGetInstrumentsToTopupRequest(portfolioId, amount),
        ).flatMap { response ->
            toSingle(response, response.hasBusinessCode(), response.businessCode)
                .map { response.result.toTopupOrderCandidates() }
        }

    /**
     * The amount comes first in this signature but second in the factory call. The request sent is
     * a transfer-in of that amount, in hundredths.
     */
    override fun validateTopUp(amount: BigDecimal, portfolioId: Int): Completable =
        serviceProvider.withAuthorizedUnaryService(
            { transferIn(it) },
            requestFactory.buildTransferInRequest(portfolioId, amount),
        ).flatMapCompletable { toSingle(it, it.hasBusinessCode(), it.businessCode).ignoreElement() }
}
