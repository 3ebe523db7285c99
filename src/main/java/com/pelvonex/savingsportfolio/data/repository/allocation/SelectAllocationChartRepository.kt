package com.pelvonex.savingsportfolio.data.repository.allocation

import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.savingsportfolio.data.dataprovider.chart.IChartDataProvider
import io.reactivex.rxjava3.core.Single

class SelectAllocationChartRepository(
    private val chartDataProvider: IChartDataProvider,
    private val loginDataUseCase: ILoginDataUseCase,
) : ISelectAllocationChartRepository {

    private fun loadChartValuation(accountCurrency: String, tickers: List<String>): Single<Any> {
        return chartDataProvider.getHistoricalValuation(accountCurrency, tickers)
    }

    /**
     * The account currency from login settings is passed to the chart provider; a settings error
     * ends the Single before any chart request.
     */
    override fun getHistoricalValuation(tickers: List<String>): Single<Any> {
        return loginDataUseCase.getSettings()
            .map { it.getCurrency() }
            .flatMap { loadChartValuation(it, tickers) }
    }
}
