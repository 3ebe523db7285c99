/*
 * Implements ITimeUtils on the device clock using Date, Android DateUtils and LocalDate.now, bound
 * for injection via its empty constructor.
 */
package com.pelvonex.portfolio.historyCommon.utils

import javax.inject.Inject
import android.text.format.DateUtils
import com.pelvonex.portfolio.historyCommon.domain.model.DateFilter
import com.pelvonex.portfolio.historyCommon.domain.model.DateRangeOption
import java.time.LocalDate
import java.util.Date

class TimeUtils @Inject constructor() : ITimeUtils {

    override fun currentDate() = Date()

    override fun isToday(date: Long) = DateUtils.isToday(date)

    /**
     * A custom range matches only when its end date falls on today, so a custom range ending
     * yesterday gives false. Every other range option matches.
     */
    override fun matchesFilter(dateFilter: DateFilter) =
        when (dateFilter.dateRangeOption) {
            is DateRangeOption.Custom -> isToday(dateFilter.dateRange.to.time)
            else -> true
        }

    /**
     * Re-read on each access, so the value changes after midnight.
     */
    override val today: LocalDate
        get() = LocalDate.now()
}
