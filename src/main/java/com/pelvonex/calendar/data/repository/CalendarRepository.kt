/*
 * Keeps an in-memory list of calendar elements, filled by range fetches and single additions, and
 * exposes it as a stream; it also relays a live indicator feed and persists filters. Fetching and
 * observing first use the device's ISO country code, then retry with the uppercased default
 * language on error. Every write to the list goes through mergeElements, which puts new elements
 * ahead of stored ones so that distinctBy keeps the newer copy for each id. The store is created
 * with the main scheduler.
 */
package com.pelvonex.calendar.data.repository

import com.pelvonex.calendar.data.dataprovider.ICalendarDataProvider
import com.pelvonex.calendar.data.mapper.CalendarIndicatorMapper
import com.pelvonex.calendar.data.mapper.CalendarXIndicatorMapper
import com.pelvonex.calendar.data.mapper.toCalendarFilters
import com.pelvonex.calendar.data.mapper.toDataStoreModel
import com.pelvonex.calendar.domain.model.CalendarElement
import com.pelvonex.calendar.domain.model.CalendarFilters
import com.pelvonex.calendar.domain.model.CalendarSyncResponse
import com.pelvonex.calendar.domain.repository.ICalendarRepository
import com.pelvonex.store.datastore.ICalendarFiltersDataStore
import com.pelvonex.utils.android.ILocaleProvider
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
internal class CalendarRepository @Inject constructor(
    private val calendarFiltersDataStore: ICalendarFiltersDataStore,
    private val calendarDataProvider: ICalendarDataProvider,
    private val indicatorMapper: CalendarIndicatorMapper,
    private val xIndicatorMapper: CalendarXIndicatorMapper,
    private val localeProvider: ILocaleProvider,
    schedulersFacade: ISchedulersFacade
) : ICalendarRepository {

    private val elementsStore = BehaviorStore.createDefault<List<CalendarElement>>(
        defaultValue = emptyList(),
        scheduler = schedulersFacade.getMainScheduler()
    )

    // Falls back to the default language when the country-specific request fails.
    private fun fetchCalendar(
        from: Long,
        to: Long
    ) = calendarDataProvider.fetchCalendar(localeProvider.getIsoCountryCode(), from, to)
        .onErrorResumeNext {
            calendarDataProvider.fetchCalendar(localeProvider.getDefaultLanguage().uppercase(), from, to)
        }
        .map {
            // Invalid indicators map to null and are dropped from the list.
            it.mapNotNull { indicatorMapper.map(it) }
        }
        .map {
            // The merge happens as a side effect; the emitted response only echoes the requested
            // range.
            mergeElements(it)
            CalendarSyncResponse(from, to)
        }

    // New elements take precedence over stored ones with the same id.
    private fun mergeElements(newElements: List<CalendarElement>) {
        // Example: stored ids [1,2] plus new [2',3] concatenate to [2',3,1,2], and distinctBy
        // yields [2',3,1].
        elementsStore.accept(
            (newElements + elementsStore.getValueOrNull().orEmpty()).distinctBy { it.id }
        )
    }

    override fun observeElements() = calendarDataProvider.observeCalendar(localeProvider.getIsoCountryCode())
        .onErrorResumeNext {
            calendarDataProvider.observeCalendar(localeProvider.getDefaultLanguage().uppercase())
        }
        .flatMap {
            // Indicators that fail validation are skipped without emitting anything.
            val element = xIndicatorMapper.map(it)
            if (element != null) {
                Observable.fromCallable { element }
            } else {
                Observable.empty()
            }
        }

    override fun saveFilters(calendarFilters: CalendarFilters) =
        calendarFiltersDataStore.setCalendarFilters(calendarFilters.toDataStoreModel())

    override fun observeElementsInRange(
        from: Long,
        to: Long
    ) = elementsStore

    override fun observeFilters() = calendarFiltersDataStore.observeCalendarFilters()
        .map { it.toCalendarFilters() }

    /**
     * first throws when no element has the id, so this stream errors for an unknown id or after
     * clear.
     */
    override fun observeElement(id: Int) = elementsStore
        .map { it.first { element -> element.id == id } }

    override fun addElement(newElement: CalendarElement) {
        mergeElements(listOf(newElement))
    }

    /**
     * Each call merges into the store and keeps elements fetched for other ranges.
     */
    override fun loadElementsInRange(from: Long, to: Long) = fetchCalendar(from, to)

    override fun clear() {
        // Resets the list to empty, so later merges start from nothing.
        elementsStore.accept(emptyList())
    }
}
