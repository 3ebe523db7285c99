/*
 * Wraps three savings portfolio calls in RxJava: saving an allocation, computing a minimum
 * investment and creating a portfolio. Each call builds its request with the request factory and
 * runs it through the authorized unary service. The response is then passed to toSingle together
 * with its business-code flag and code. Each method continues only from what toSingle emits.
 */
package com.pelvonex.savingsportfolio.data.dataprovider.allocation

import com.pelvonex.savingsportfolio.data.requestfactory.ISavingsPortfolioRequestFactory
import com.pelvonex.savingsportfolio.data.service.ISavingsPortfolioServiceProvider
import com.pelvonex.savingsportfolio.data.mapper.toSavingsPortfolioBase
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioBase
import com.pelvonex.savingsportfolio.domain.model.allocation.AllocationInstrument
import com.pelvonex.savingsportfolio.utils.toSingle
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import javax.inject.Inject

class AllocationDataProvider @Inject constructor(
    private val serviceProvider: ISavingsPortfolioServiceProvider,
    private val requestFactory: ISavingsPortfolioRequestFactory,
) : IAllocationDataProvider {

    /**
     * ignoreElement drops the response content, so the Completable only reports whether the
     * toSingle step completed or failed.
     */
    override fun saveAllocation(portfolioId: Int, instruments: List<AllocationInstrument>): Completable =
        serviceProvider.withAuthorizedUnaryService(
            { changeSavingsPortfolioAllocation(it) },
            requestFactory.buildChangeSavingsPortfolioAllocationRequest(portfolioId, instruments),
        ).flatMapCompletable { toSingle(it, it.hasBusinessCode(), it.businessCode).ignoreElement() }

    /**
     * The amount arrives in hundredths: 12345 becomes 123.45.
     */
    override fun getMinimumInvestment(weights: Map<String, Double>, currency: String): Single<BigDecimal> =
        serviceProvider.withAuthorizedUnaryService(
            { calculateMinimumInvestment(it) },
            requestFactory.buildCalculateMinimumInvestmentRequest(currency, weights),
        ).flatMap { response ->
            toSingle(response, response.hasBusinessCode(), response.businessCode)
                .map { BigDecimal.valueOf(response.minimumInvestment).movePointLeft(2) }
        }

    /**
     * The created portfolio is read from response.result and converted into a
     * SavingsPortfolioBase.
     */
    override fun createSavingsPortfolio(instruments: List<AllocationInstrument>, currency: String): Single<SavingsPortfolioBase> =
        serviceProvider.withAuthorizedUnaryService(
            { createSavingsPortfolio(it) },
            requestFactory.buildCreateSavingsPortfolioRequest(instruments, currency),
        ).flatMap { response ->
            toSingle(response, response.hasBusinessCode(), response.businessCode)
                .map { response.result.toSavingsPortfolioBase() }
        }
}
