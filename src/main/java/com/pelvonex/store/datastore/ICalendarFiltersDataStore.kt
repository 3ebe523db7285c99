/*
 * Contract for calendar filters: an Observable stream of values rather than a one-shot read, plus
 * replace and clear operations as Completables.
 */
package com.pelvonex.store.datastore

import com.pelvonex.store.datastore.domain.model.CalendarFiltersDataStoreModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface ICalendarFiltersDataStore {
    fun observeCalendarFilters(): Observable<CalendarFiltersDataStoreModel>
    fun setCalendarFilters(calendarFilters: CalendarFiltersDataStoreModel): Completable
    fun clearCalendarFilters(): Completable
}
