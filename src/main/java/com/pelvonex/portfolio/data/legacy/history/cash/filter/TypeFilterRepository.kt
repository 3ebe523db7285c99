/*
 * Supplies cash operation type filters; dateRange is unused and each subscription emits an empty
 * list.
 */
package com.pelvonex.portfolio.data.legacy.history.cash.filter

import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationType
import com.pelvonex.portfolio.domain.filter.DateRange

import io.reactivex.rxjava3.core.Single

class TypeFilterRepository : ITypeFilterRepository {

    /**
     * Every range, including an empty one, gives the same empty result.
     */
    override fun loadTypeFilters(dateRange: DateRange): Single<List<CashOperationType>> {
        return Single.fromCallable { emptyTypeFilters() }
    }

    private fun emptyTypeFilters() = emptyList<CashOperationType>()
}
