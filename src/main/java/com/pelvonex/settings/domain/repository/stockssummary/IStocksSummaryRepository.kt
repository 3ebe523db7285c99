package com.pelvonex.settings.domain.repository.stockssummary

import io.reactivex.rxjava3.core.Single

interface IStocksSummaryRepository {

    /**
     * Emits exactly one summary value or an error, never completing empty.
     */
    fun getStocksSummary(): Single<Any?>
}
