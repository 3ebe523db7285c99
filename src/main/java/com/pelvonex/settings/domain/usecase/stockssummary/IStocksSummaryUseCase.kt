package com.pelvonex.settings.domain.usecase.stockssummary

import com.pelvonex.utils.usecase.IBaseUseCase
import io.reactivex.rxjava3.core.Single

/**
 * Stocks summary queries, both delivered as Single.
 */
interface IStocksSummaryUseCase : IBaseUseCase {
    fun getStocksSummary(): Single<*>
    /**
     * Emits whether the summary entry should be shown.
     */
    fun isStocksSummaryAvailable(): Single<*>
}
