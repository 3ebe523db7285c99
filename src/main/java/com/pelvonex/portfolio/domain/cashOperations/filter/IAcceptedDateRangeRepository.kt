/*
 * Contract for writing the accepted date-range filter and observing its changes.
 */
package com.pelvonex.portfolio.domain.cashOperations.filter

import com.pelvonex.portfolio.domain.filter.DateRange
import io.reactivex.rxjava3.core.Observable

interface IAcceptedDateRangeRepository {

    fun setDateRange(newValue: DateRange)

    val dateRangeObservable: Observable<DateRange>
}
