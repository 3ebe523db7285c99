package com.pelvonex.portfolio.data.legacy.history.cash.filter

import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationType
import com.pelvonex.portfolio.domain.filter.DateRange

import io.reactivex.rxjava3.core.Single

interface ITypeFilterRepository {

    /**
     * Emits a Single<List<CashOperationType>>, so callers must cast whatever value arrives.
     */
    fun loadTypeFilters(dateRange: DateRange): Single<List<CashOperationType>>
}
