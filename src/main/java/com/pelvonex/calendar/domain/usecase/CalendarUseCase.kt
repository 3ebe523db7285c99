/*
 * Builds per-day lists of calendar elements for a millisecond range. observeCalendarDays combines
 * the repository's range stream with its filter stream. Any new emission from either re-runs the
 * filtering and grouping. Elements are kept only when their country is in the filter's set and
 * their impact level is switched on. They are then sorted by timestamp and placed under the
 * midnight of their day. Day keys are created up front, so days without elements still appear with
 * empty lists.
 */
package com.pelvonex.calendar.domain.usecase

import com.pelvonex.calendar.domain.model.CalendarDay
import com.pelvonex.calendar.domain.model.CalendarElement
import com.pelvonex.calendar.domain.model.CalendarFilters
import com.pelvonex.calendar.domain.model.Impact
import com.pelvonex.calendar.domain.repository.ICalendarRepository
import com.pelvonex.calendar.ui.CalendarMidnightInstance
import com.pelvonex.monitoring.logger.ILogger
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import kotlinx.collections.immutable.toImmutableList
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

internal class CalendarUseCase @Inject constructor(
    private val repository: ICalendarRepository,
    private val logger: ILogger
) : ICalendarUseCase {

    /**
     * An element passes if at least one enabled flag matches its impact; with all three flags
     * false, nothing passes.
     */
    private fun filterByImpact(elements: List<CalendarElement>, filter: CalendarFilters): List<CalendarElement> {
        return elements.filter { calendarElement ->
            filter.low && calendarElement.impact == Impact.LOW ||
                    filter.medium && calendarElement.impact == Impact.MEDIUM ||
                    filter.high && calendarElement.impact == Impact.HIGH
        }
    }

    /**
     * The country check runs before the impact check, and an empty countries set removes every
     * element.
     */
    private fun filterByIds(calendarElements: List<CalendarElement>, filter: CalendarFilters): List<CalendarElement> {
        val filtered = calendarElements.filter { element ->
            filter.countries.contains(element.country)
        }
        return filterByImpact(filtered, filter)
    }

    private fun getElementsInRange(from: Long, to: Long): Observable<List<CalendarElement>> {
        return repository.observeElementsInRange(from, to)
    }

    override fun observeElement(id: Int): Observable<CalendarElement> {
        return repository.observeElement(id)
    }

    /**
     * Advances the caller's calendarFrom in place, one day per key, until it is no longer before
     * calendarTo. calendarTo itself therefore never gets a key.
     */
    private fun initDayMap(
        calendarFrom: Calendar,
        calendarTo: Calendar,
        map: MutableMap<Date, MutableList<CalendarElement>>
    ) {
        while (calendarFrom.before(calendarTo)) {
            map[calendarFrom.time] = mutableListOf()
            calendarFrom.add(Calendar.DATE, 1)
        }
    }

    override fun observeCalendarDays(from: Long, to: Long): Observable<List<CalendarDay>> {
        // combineLatest waits until both sources have emitted once, then emits again on every
        // later emission from either.
        return Observables.combineLatest(
            getElementsInRange(from, to),
            repository.observeFilters()
        )
            .map { (elements, filters) -> filterByIds(elements, filters) }
            .map {
                logger.logFormatted("LogsCTT", "subscribeCalendar Success skip 1")
                val dayMap = mutableMapOf<Date, MutableList<CalendarElement>>()
                val calendarFrom = CalendarMidnightInstance.midnightOfMillis(from)
                val calendarTo = CalendarMidnightInstance.midnightOfMillis(to)
                // When to falls exactly on a midnight, no day is added. For example, to on Jan 4
                // 00:00 gives keys up to Jan 3 only.
                if (calendarTo.timeInMillis < to) calendarTo.add(Calendar.DATE, 1)
                var iterator = calendarFrom
                // iterator is the same object as calendarFrom, so this call moves calendarFrom
                // forward to calendarTo.
                initDayMap(iterator, calendarTo, dayMap)
                // Each day's list fills in insertion order, so sorting first leaves every list in
                // timestamp order.
                val sortedCalendar = it.sortedBy {
                    it.timestamp
                }
                sortedCalendar.forEach { calendarElement ->
                    val midnight = CalendarMidnightInstance.midnightOfMillis(calendarElement.timestamp).time
                    // Date keys compare by millisecond, so an element only lands in a day when its
                    // midnight equals that key exactly.
                    val collection = dayMap[midnight]
                    // Elements whose midnight has no key are dropped. For example, with from on
                    // Jan 1 10:00 and to on Jan 4 08:00, the days are Jan 1 to 4.
                    collection?.add(calendarElement)
                }
                // mutableMapOf keeps insertion order, so days come out ascending, as initDayMap
                // created them.
                dayMap
                    .map { mapElement ->
                        CalendarDay(
                            mapElement.key,
                            mapElement.value.toImmutableList()
                        )
                    }
            }
    }
}
