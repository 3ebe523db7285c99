/*
 * Contract for fetching the stocks summary once, as a single RxJava result.
 */
package com.pelvonex.settings.domain.repository.stockssummary

import io.reactivex.rxjava3.core.Single
import com.pelvonex.settings.domain.model.stockssummary.StocksSummary

interface IStocksSummaryRepository {

    fun getStocksSummary(): Single<StocksSummary>
}
