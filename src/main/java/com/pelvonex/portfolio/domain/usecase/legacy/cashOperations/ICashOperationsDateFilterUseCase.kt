/*
 * Contract for setting the cash operations date range and observing it as a stream.
 */
package com.pelvonex.portfolio.domain.usecase.legacy.cashOperations

import com.pelvonex.portfolio.domain.filter.DateRange
import io.reactivex.rxjava3.core.Observable

interface ICashOperationsDateFilterUseCase {
    fun setDateRange(newDateRange: DateRange)
    fun observeDateRange(): Observable<DateRange>
}
