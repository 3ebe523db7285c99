/*
 * Declares the source of historical valuation data used to chart a set of tickers.
 */
package com.pelvonex.savingsportfolio.data.repository.allocation

import com.pelvonex.savingsportfolio.domain.model.HistoricalValuation
import io.reactivex.rxjava3.core.Single

interface ISelectAllocationChartRepository {
    fun getHistoricalValuation(tickers: List<String>): Single<HistoricalValuation>
}
