/*
 * Contract for the calendar use case: observe one element by id, or observe day-grouped elements
 * for a millisecond range.
 */
package com.pelvonex.calendar.domain.usecase

import com.pelvonex.calendar.domain.model.CalendarDay
import com.pelvonex.calendar.domain.model.CalendarElement
import io.reactivex.rxjava3.core.Observable

internal interface ICalendarUseCase {
    fun observeElement(id: Int): Observable<CalendarElement>

    fun observeCalendarDays(from: Long, to: Long): Observable<List<CalendarDay>>
}
