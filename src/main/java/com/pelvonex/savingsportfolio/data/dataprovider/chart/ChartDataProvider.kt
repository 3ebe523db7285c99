/*
 * Fetches historical valuations for a list of tickers in one currency from the ETF scanner
 * service. It maps the reply to HistoricalValuation.
 */
package com.pelvonex.savingsportfolio.data.dataprovider.chart

import com.pelvonex.savingsportfolio.data.mapper.toHistoricalValuation
import com.pelvonex.savingsportfolio.data.requestfactory.ISavingsPortfolioRequestFactory
import com.pelvonex.savingsportfolio.data.service.IEtfScannerServiceProvider
import com.pelvonex.savingsportfolio.domain.model.HistoricalValuation
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class ChartDataProvider @Inject constructor(
    private val serviceProvider: IEtfScannerServiceProvider,
    private val requestFactory: ISavingsPortfolioRequestFactory,
) : IChartDataProvider {

    /**
     * Unlike the allocation calls, the response goes straight to toHistoricalValuation with no
     * business-code step. Tickers and currency are passed to the request factory by name.
     */
    override fun getHistoricalValuation(currency: String, tickers: List<String>): Single<HistoricalValuation> =
        serviceProvider.withAuthorizedUnaryService(
            { getHistoricalTickerValuation(it) },
            requestFactory.buildGetHistoricalTickerValuationRequest(tickers = tickers, currency = currency),
        ).map { it.toHistoricalValuation() }
}
