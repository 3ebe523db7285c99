/*
 * Reports whether a date falls in Polish standard time, one hour ahead of UTC.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.basic.tradinghours

import javax.inject.Inject
import java.util.Date
import java.util.TimeZone

class PolishTimeZoneProvider @Inject constructor() {

    /**
     * Integer division of milliseconds by 3,600,000: a 3,600,000 offset gives 1 (true), a
     * daylight-saving 7,200,000 gives 2 (false).
     */
    fun isStandardTime(date: Date) =
        TimeZone.getTimeZone("Poland").getOffset(date.time) / (1000 * 60 * 60) == 1
}
