package com.pelvonex.calendar.data.dataprovider

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface ICalendarDataProvider {
    fun observeCalendar(language: String): Observable<List<EconomicCalendarIndicatorDto>>

    /**
     * Returns every page for the from and to range as one list.
     */
    fun fetchCalendar(language: String, from: Long, to: Long): Single<List<EconomicCalendarIndicatorDto>>
}
