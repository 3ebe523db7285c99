/*
 * Declares the storage contract the calendar use cases read from. Filters are saved and observed
 * as a stream. Elements can be loaded once for a millisecond range, or observed by range, by id or
 * one at a time. Elements can also be added or cleared.
 */
package com.pelvonex.calendar.domain.repository

import com.pelvonex.calendar.domain.model.CalendarElement
import com.pelvonex.calendar.domain.model.CalendarFilters
import com.pelvonex.calendar.domain.model.CalendarSyncResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface ICalendarRepository {
    fun saveFilters(filters: CalendarFilters): Completable
    fun observeFilters(): Observable<CalendarFilters>
    fun loadElementsInRange(lowerRange: Long, higherRange: Long): Single<CalendarSyncResponse>
    fun observeElementsInRange(lowerRange: Long, higherRange: Long): Observable<List<CalendarElement>>
    fun observeElement(id: Int): Observable<CalendarElement>
    fun observeElements(): Observable<CalendarElement>
    fun addElement(newElement: CalendarElement)
    fun clear()
}
