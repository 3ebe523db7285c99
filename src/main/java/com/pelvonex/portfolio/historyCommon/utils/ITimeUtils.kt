/*
 * Groups clock-dependent queries behind one interface, so callers get the current time and
 * date-filter checks through an injectable implementation.
 */
package com.pelvonex.portfolio.historyCommon.utils

import com.pelvonex.portfolio.historyCommon.domain.model.DateFilter
import java.time.LocalDate
import java.util.Date

interface ITimeUtils {
    fun currentDate(): Date

    fun isToday(date: Long): Boolean

    fun matchesFilter(dateFilter: DateFilter): Boolean

    val today: LocalDate
}
