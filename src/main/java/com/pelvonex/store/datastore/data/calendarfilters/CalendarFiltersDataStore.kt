/*
 * Exposes the calendar filters model stored in an RxJava DataStore. Observers receive every
 * persisted value as an Observable, while set and clear replace the whole stored value through
 * updateDataAsync and report only completion.
 */
package com.pelvonex.store.datastore.data.calendarfilters

import androidx.datastore.rxjava3.RxDataStore
import com.pelvonex.store.datastore.ICalendarFiltersDataStore
import com.pelvonex.store.datastore.domain.model.CalendarFiltersDataStoreModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class CalendarFiltersDataStore @Inject internal constructor(
    private val dataStore: RxDataStore<CalendarFiltersDataStoreModel>
) : ICalendarFiltersDataStore {

    override fun observeCalendarFilters(): Observable<CalendarFiltersDataStoreModel> {
        return dataStore.data().toObservable()
    }

    override fun setCalendarFilters(calendarFilters: CalendarFiltersDataStoreModel): Completable {
        // Ignores the current value and emits the given model, so a set overwrites the stored
        // filters instead of merging with them.
        fun constantSingle(model: CalendarFiltersDataStoreModel, current: CalendarFiltersDataStoreModel): Single<CalendarFiltersDataStoreModel> {
            return Single.fromCallable { model }
        }
        return dataStore.updateDataAsync { constantSingle(calendarFilters, it) }.ignoreElement()
    }

    override fun clearCalendarFilters(): Completable {
        // Reset writes a freshly constructed default model, the same value the serializer reports
        // as its default.
        return dataStore.updateDataAsync { resetToDefault(it) }.ignoreElement()
    }

    private fun resetToDefault(current: CalendarFiltersDataStoreModel): Single<CalendarFiltersDataStoreModel> {
        return Single.fromCallable { CalendarFiltersDataStoreModel() }
    }
}
