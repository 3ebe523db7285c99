package com.pelvonex.portfolio.data.legacy.history.cash.filter

import com.pelvonex.portfolio.domain.cashOperations.filter.InstrumentFilterItem
import com.pelvonex.portfolio.domain.filter.DateRange

import io.reactivex.rxjava3.core.Single

interface IInstrumentFilterRepository {

    /**
     * Emits a Single<List<InstrumentFilterItem>>, so callers must cast whatever value arrives.
     */
    fun loadInstrumentFilters(dateRange: DateRange): Single<List<InstrumentFilterItem>>
}
