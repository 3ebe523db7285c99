package com.pelvonex.savingsportfolio.data.dataprovider.chart

import com.pelvonex.savingsportfolio.domain.model.HistoricalValuation
import io.reactivex.rxjava3.core.Single

interface IChartDataProvider {
    /**
     * Valuation history of the tickers, priced in [currency].
     */
    fun getHistoricalValuation(currency: String, tickers: List<String>): Single<HistoricalValuation>
}
