/*
 * Supplies instrument filter choices for a date range; the range is ignored and each subscription
 * emits an empty list.
 */
package com.pelvonex.portfolio.data.legacy.history.cash.filter

import com.pelvonex.portfolio.domain.cashOperations.filter.InstrumentFilterItem
import com.pelvonex.portfolio.domain.filter.DateRange

import io.reactivex.rxjava3.core.Single

class InstrumentFilterRepository : IInstrumentFilterRepository {

    override fun loadInstrumentFilters(dateRange: DateRange): Single<List<InstrumentFilterItem>> {
        // fromCallable builds the list on subscription, not when this method is called.
        return Single.fromCallable { emptyInstrumentFilters() }
    }

    private fun emptyInstrumentFilters() = emptyList<InstrumentFilterItem>()
}
