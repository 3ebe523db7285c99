/*
 * Turns calendar days into custom date ranges kept inside the span that DateRange.All() reports.
 * Both methods start from midnight of each day via ITime and move any bound that falls outside
 * that span onto its edge.
 */
package com.pelvonex.portfolio.domain.usecase.legacy.filter

import com.pelvonex.portfolio.domain.filter.DateRange
import com.pelvonex.portfolio.historyCommon.utils.ITimeUtils
import com.pelvonex.utils.time.ITime
import java.util.Date
import javax.inject.Inject

class GetCustomDateRangeUseCase @Inject constructor(
    private val time: ITime,
    private val timeUtils: ITimeUtils,
) : IGetDateRangeUseCase {

    /**
     * Example: a day before the span yields the first available day, from its start to its end of
     * day; a day after the span yields midnight of the span's last day up to its end.
     */
    override fun getDateRangeForDay(selectedDay: Date): DateRange.Custom {
        var from = time.getMidnightCalendar(selectedDay).time
        var availableRange = DateRange.All()
        return when {
            from.before(availableRange.from) -> {
                DateRange.Custom(availableRange.from, DateRange.endOfDay(availableRange.from))
            }
            from.after(availableRange.to) -> {
                with(availableRange) {
                    DateRange.Custom(time.getMidnightCalendar(to).time, to)
                }
            }
            else -> {
                DateRange.Custom(from, DateRange.endOfDay(selectedDay))
            }
        }
    }

    override fun getDateRangeBetween(startDay: Date, endDay: Date): DateRange.Custom {
        var from = time.getMidnightCalendar(startDay).time
        var to = time.getMidnightCalendar(endDay).time
        var availableRange = DateRange.All()

        when {
            from.before(availableRange.from) -> {
                from = availableRange.from
            }

            from.after(availableRange.to) -> {
                from = time.getMidnightCalendar(availableRange.to).time
            }
        }

        to = when {
            // When the end day is today the range ends at the current moment rather than end of
            // day; this check runs before the clamping branches, so it takes precedence.
            timeUtils.isToday(endDay.time) -> {
                Date()
            }

            to.before(availableRange.from) -> {
                DateRange.endOfDay(availableRange.from)
            }

            to.after(availableRange.to) -> {
                availableRange.to
            }

            else -> DateRange.endOfDay(to)
        }


        return DateRange.Custom(from, to)
    }
}
