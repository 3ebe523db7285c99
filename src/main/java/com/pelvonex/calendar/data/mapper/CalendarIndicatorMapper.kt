/*
 * Turns an economic-calendar response indicator into a calendar element, or null when a required
 * field is missing. map checks validity first, so the forced non-null reads in the conversion
 * cannot throw.
 */
package com.pelvonex.calendar.data.mapper

import com.pelvonex.backend.abigail.response.GetEconomicCalendarResponse
import com.pelvonex.calendar.domain.model.CalendarElement
import com.pelvonex.calendar.domain.model.Impact
import com.pelvonex.utils.formatTime
import java.util.Date
import javax.inject.Inject

internal class CalendarIndicatorMapper @Inject constructor() {

    /**
     * A zero id or zero timestamp counts as missing, just like a null field.
     */
    private fun GetEconomicCalendarResponse.Page.Indicator.isInvalid(): Boolean =
        id == 0 || date == null || timestamp == 0L || country == null || title == null

    /**
     * Only period may be null here and becomes an empty string; time is formatted from the
     * timestamp rather than read from the response.
     */
    private fun GetEconomicCalendarResponse.Page.Indicator.toCalendarElement() =
        CalendarElement(
            id = id,
            date = date!!,
            time = Date(timestamp).formatTime,
            timestamp = timestamp,
            country = country!!,
            title = title!!,
            impact = Impact.fromNumber(impact),
            period = period.orEmpty(),
            current = current,
            previous = previous,
            forecast = forecast
        )

    fun map(indicator: GetEconomicCalendarResponse.Page.Indicator) = if (indicator.isInvalid()) {
        null
    } else {
        indicator.toCalendarElement()
    }
}
