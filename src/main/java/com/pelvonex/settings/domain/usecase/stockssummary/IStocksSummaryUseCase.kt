/*
 * Contract for loading the stocks summary and checking whether it may be shown, each as a one-shot
 * Single that extends the base use case interface.
 */
package com.pelvonex.settings.domain.usecase.stockssummary

import com.pelvonex.utils.usecase.IBaseUseCase
import io.reactivex.rxjava3.core.Single

/**
 * Stocks summary queries, both delivered as Single.
 */import com.pelvonex.settings.domain.model.stockssummary.StocksSummary

interface IStocksSummaryUseCase : IBaseUseCase {
    fun getStocksSummary(): Single<StocksSummary>
    fun isStocksSummaryAvailable(): Single<Boolean>
}
