package com.pelvonex.portfolio.domain.usecase.legacy.closedPositions

import com.pelvonex.portfolio.domain.filter.DateRange
import io.reactivex.rxjava3.core.Observable

/**
 * Stores the selected date range for closed positions.
 * */
internal interface IClosedPositionsFilterDateRangeUseCase {
    fun setDateRange(newDateRange: DateRange)
    fun observeDateRange(): Observable<DateRange>
    /**
     * In the implementation, setDateRange only stages a value, and this call publishes it.
     */
    fun resetDateRange()
}
