/*
 * Turns a streamed XIndicator into a calendar element, or null when validation fails. Validation
 * runs before conversion, so the non-null assertions there always hold.
 */
package com.pelvonex.calendar.data.mapper

import com.pelvonex.backend.xapi.xapi5.protocol.XIndicator
import com.pelvonex.calendar.domain.model.CalendarElement
import com.pelvonex.calendar.domain.model.Impact
import com.pelvonex.utils.formatTime
import java.util.Date
import javax.inject.Inject

internal class CalendarXIndicatorMapper @Inject constructor() {

    /**
     * Unlike the response mapper, period and time must also be non-null, yet the element's time is
     * still formatted from the timestamp.
     */
    private fun XIndicator.isInvalid(): Boolean =
        id == 0 || date == null || time == null || timestamp == 0L || country == null ||
                title == null || period == null

    private fun XIndicator.toCalendarElement() = CalendarElement(
        id = id,
        date = date!!,
        time = Date(timestamp).formatTime,
        timestamp = timestamp,
        country = country!!,
        title = title!!,
        impact = Impact.fromNumber(impact),
        period = period!!,
        current = current,
        previous = previous,
        forecast = forecast
    )

    fun map(indicator: XIndicator) = if (indicator.isInvalid()) {
        null
    } else {
        indicator.toCalendarElement()
    }
}
