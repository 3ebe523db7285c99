/*
 * Reads ETF scanner fund data in two styles. The two list queries go through the RxJava service
 * provider and return a Single that is mapped to Fund lists using the injected ITime. The details
 * query is a suspend call on the coroutine stub. Each method asks the request factory for its
 * request first, then sends it authorized and maps the proto response.
 */
package com.pelvonex.savingsportfolio.data.dataprovider.funds

import com.pelvonex.savingsportfolio.data.mapper.toFundDetailsList
import com.pelvonex.savingsportfolio.data.mapper.toFunds
import com.pelvonex.savingsportfolio.data.mapper.toFundsByTickerList
import com.pelvonex.savingsportfolio.data.requestfactory.ISavingsPortfolioRequestFactory
import com.pelvonex.savingsportfolio.data.service.IEtfScannerServiceProvider
import com.pelvonex.savingsportfolio.data.service.IEtfScannerServiceProviderKt
import com.pelvonex.savingsportfolio.domain.model.Fund
import com.pelvonex.savingsportfolio.domain.model.FundDetails
import com.pelvonex.utils.time.ITime
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.etfscanner.v1.EtfScannerServiceGrpcKt.EtfScannerServiceCoroutineStub

class FundsDataProvider @Inject constructor(
    private val serviceProvider: IEtfScannerServiceProvider,
    private val serviceProviderKt: IEtfScannerServiceProviderKt,
    private val requestFactory: ISavingsPortfolioRequestFactory,
    private val time: ITime,
) : IFundsDataProvider {

    /**
     * The lambda hands the built request to the stub's getAllEtfList. The response goes straight
     * to the mapper, without the toSingle business-code step the savings-portfolio providers use.
     */
    override fun getFullList(currency: String, branch: String): Single<List<Fund>> =
        serviceProvider.withAuthorizedUnaryService(
            { getAllEtfList(it) },
            requestFactory.buildGetAllEtfListRequest(currency, branch),
        ).map { it.toFunds(time) }

    override fun getFundsByTickers(currency: String, tickers: List<String>): Single<List<Fund>> =
        serviceProvider.withAuthorizedUnaryService(
            { getEtfListByTickerList(it) },
            requestFactory.buildGetEtfListByTickerListRequest(currency, tickers),
        ).map { it.toFundsByTickerList(time) }

    /**
     * With no ticker to ask for there is no request, and no details.
     */
    override suspend fun getFundDetails(tickers: List<String>): List<FundDetails> {
        // The factory returns null for an empty ticker list, and that null returns here before any
        // network call.
        val request = requestFactory.buildGetEtfDetailsByTickerListRequest(tickers) ?: return emptyList()
        return serviceProviderKt.withAuthorizedUnaryService(
            EtfScannerServiceCoroutineStub::getEtfDetailsByTickerList,
            request,
        ).toFundDetailsList()
    }
}
