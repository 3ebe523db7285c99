/*
 * Declares calendar access as a live stream of indicators for a language and as a one-shot fetch
 * over a from/to range.
 */
package com.pelvonex.calendar.data.dataprovider

import com.pelvonex.backend.abigail.response.GetEconomicCalendarResponse.Page.Indicator as EconomicCalendarIndicatorDto
import com.pelvonex.backend.xapi.xapi5.protocol.XIndicator
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface ICalendarDataProvider {
    fun observeCalendar(language: String): Observable<XIndicator>

    fun fetchCalendar(language: String, from: Long, to: Long): Single<List<EconomicCalendarIndicatorDto>>
}
