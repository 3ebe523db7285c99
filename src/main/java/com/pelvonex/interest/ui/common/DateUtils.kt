/*
 * Picks formatMonthName when the date falls in the current year from ITime, and formatMonthYear
 * for any other year.
 */
package com.pelvonex.interest.ui.common

import com.pelvonex.utils.formatMonthName
import com.pelvonex.utils.formatMonthYear
import com.pelvonex.utils.time.ITime
import java.util.Date

internal fun Date.formatDisplayDate(time: ITime): String =
    if (time.getCurrentYear() == time.getYearFromGivenDate(this)) {
        formatMonthName
    } else {
        formatMonthYear
    }
