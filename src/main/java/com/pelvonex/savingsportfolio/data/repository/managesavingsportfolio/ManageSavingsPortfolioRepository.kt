/*
 * Closes a portfolio through the coroutine savings-portfolio stub. The factory builds a close
 * request from the id, the authorized unary call sends it, and the response is checked for a
 * business code.
 */
package com.pelvonex.savingsportfolio.data.repository.managesavingsportfolio

import com.pelvonex.savingsportfolio.data.requestfactory.ISavingsPortfolioRequestFactory
import com.pelvonex.savingsportfolio.data.service.ISavingsPortfolioServiceProviderKt
import com.pelvonex.savingsportfolio.utils.unwrapOrThrow
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.SavingsPortfolioServiceGrpcKt.SavingsPortfolioServiceCoroutineStub

class ManageSavingsPortfolioRepository @Inject constructor(
    private val serviceProvider: ISavingsPortfolioServiceProviderKt,
    private val requestFactory: ISavingsPortfolioRequestFactory,
) : IManageSavingsPortfolioRepository {

    override suspend fun close(portfolioId: Int) {
        val response = serviceProvider.withAuthorizedUnaryService(
            SavingsPortfolioServiceCoroutineStub::closeSavingsPortfolio,
            requestFactory.buildCloseSavingsPortfolioRequest(portfolioId),
        )
        // The unwrapped value is dropped, so a refusal reaches the caller as an exception thrown
        // from here.
        unwrapOrThrow(response, response.hasBusinessCode(), response.businessCode)
    }
}
