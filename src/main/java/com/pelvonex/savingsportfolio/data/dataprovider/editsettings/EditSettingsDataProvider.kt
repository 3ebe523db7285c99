/*
 * Saves a portfolio's settings through the coroutine savings-portfolio gRPC stub. The factory
 * turns the domain model into an edit request, the authorized unary call sends it, and the
 * response is checked for a business code before the suspend call returns.
 */
package com.pelvonex.savingsportfolio.data.dataprovider.editsettings

import com.pelvonex.savingsportfolio.data.requestfactory.ISavingsPortfolioRequestFactory
import com.pelvonex.savingsportfolio.data.service.ISavingsPortfolioServiceProviderKt
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioBase
import com.pelvonex.savingsportfolio.utils.unwrapOrThrow
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.SavingsPortfolioServiceGrpcKt.SavingsPortfolioServiceCoroutineStub

class EditSettingsDataProvider @Inject constructor(
    private val serviceProvider: ISavingsPortfolioServiceProviderKt,
    private val requestFactory: ISavingsPortfolioRequestFactory,
) : IEditSettingsDataProvider {

    override suspend fun updateSettings(savingsPortfolioBase: SavingsPortfolioBase) {
        val response = serviceProvider.withAuthorizedUnaryService(
            SavingsPortfolioServiceCoroutineStub::editSavingsPortfolio,
            requestFactory.buildEditSavingsPortfolioRequest(savingsPortfolioBase),
        )
        // The unwrapped value is not used, so what this call contributes is whether it throws.
        unwrapOrThrow(response, response.hasBusinessCode(), response.businessCode)
    }
}
