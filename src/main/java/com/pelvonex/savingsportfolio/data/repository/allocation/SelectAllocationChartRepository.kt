/*
 * Loads historical valuation for a ticker list in the account currency. It reads the settings from
 * the login use case, takes their currency, and passes it together with the tickers to the chart
 * data provider.
 */
package com.pelvonex.savingsportfolio.data.repository.allocation

import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.savingsportfolio.data.dataprovider.chart.IChartDataProvider
import com.pelvonex.savingsportfolio.domain.model.HistoricalValuation
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class SelectAllocationChartRepository @Inject constructor(
    private val chartDataProvider: IChartDataProvider,
    private val loginDataUseCase: ILoginDataUseCase,
) : ISelectAllocationChartRepository {

    private fun loadChartValuation(accountCurrency: String, tickers: List<String>): Single<HistoricalValuation> {
        return chartDataProvider.getHistoricalValuation(accountCurrency, tickers)
    }

    /**
     * Settings are read on each subscription, and a settings error means the chart provider is
     * never called.
     */
    override fun getHistoricalValuation(tickers: List<String>): Single<HistoricalValuation> {
        return loginDataUseCase.getSettings()
            .map { it.currency }
            .flatMap { loadChartValuation(it, tickers) }
    }
}
