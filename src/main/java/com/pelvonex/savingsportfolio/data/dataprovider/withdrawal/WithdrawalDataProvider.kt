/*
 * Sends withdrawals for a portfolio over the RxJava savings-portfolio service. Two calls move
 * money out, either all of it or a given amount, and complete without a value. Two others fetch
 * the order candidates for a full or partial withdrawal and map the response's result to domain
 * candidates. Each builds its request with the factory before the authorized unary call.
 */
package com.pelvonex.savingsportfolio.data.dataprovider.withdrawal

import com.pelvonex.savingsportfolio.data.mapper.toWithdrawalAllOrderCandidates
import com.pelvonex.savingsportfolio.data.mapper.toWithdrawalOrderCandidates
import com.pelvonex.savingsportfolio.data.requestfactory.ISavingsPortfolioRequestFactory
import com.pelvonex.savingsportfolio.data.service.ISavingsPortfolioServiceProvider
import com.pelvonex.savingsportfolio.domain.model.OrderCandidates
import com.pelvonex.savingsportfolio.utils.toSingle
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import javax.inject.Inject

/**
 * A response with a business code fails with the exception that code stands for.
 */
class WithdrawalDataProvider @Inject constructor(
    private val serviceProvider: ISavingsPortfolioServiceProvider,
    private val requestFactory: ISavingsPortfolioRequestFactory,
) : IWithdrawalDataProvider {

    /**
     * The request carries only the portfolio id, and the server's reply is reduced to success or
     * the error toSingle raises.
     */
    override fun transferOutAll(portfolioId: Int): Completable =
        serviceProvider.withAuthorizedUnaryService(
            { transferAllOut(it) },
            requestFactory.buildTransferOutAllRequest(portfolioId),
        ).flatMapCompletable { toSingle(it, it.hasBusinessCode(), it.businessCode).ignoreElement() }

    /**
     * Named arguments make the amount and portfolio id explicit when handed to the factory, which
     * sends the amount in hundredths.
     */
    override fun transferOut(amount: BigDecimal, portfolioId: Int): Completable =
        serviceProvider.withAuthorizedUnaryService(
            { transferOut(it) },
            requestFactory.buildTransferOutRequest(amount = amount, portfolioId = portfolioId),
        ).flatMapCompletable { toSingle(it, it.hasBusinessCode(), it.businessCode).ignoreElement() }

    /**
     * The full and partial cases use different mappers. Both read result from the captured
     * response, not from the value toSingle emits.
     */
    override fun getAllInstrumentsToWithdraw(portfolioId: Int): Single<OrderCandidates> =
        serviceProvider.withAuthorizedUnaryService(
            { getInstrumentToWithdrawalAll(it) },
            requestFactory.buildGetInstrumentToWithdrawalAllRequest(portfolioId),
        ).flatMap { response ->
            toSingle(response, response.hasBusinessCode(), response.businessCode)
                .map { response.result.toWithdrawalAllOrderCandidates() }
        }

    /**
     * Same flow as the full withdrawal, but the request also carries the amount, so 40.10 is sent
     * as 4010.
     */
    override fun getInstrumentsToWithdraw(portfolioId: Int, amount: BigDecimal): Single<OrderCandidates> =
        serviceProvider.withAuthorizedUnaryService(
            { getInstrumentToWithdrawal(it) },
            requestFactory.buildGetInstrumentToWithdrawalRequest(portfolioId, amount),
        ).flatMap { response ->
            toSingle(response, response.hasBusinessCode(), response.businessCode)
                .map { response.result.toWithdrawalOrderCandidates() }
        }
}
