/*
 * Resolves each DateRangeOption into concrete Date bounds, using the injected ITimeUtils for
 * today's LocalDate and for the current instant. Preset options start at midnight of a computed
 * day and end at the current moment. Custom keeps its own bounds but widens them to whole days.
 * The private extensions convert between Date and LocalDate through ZoneId.systemDefault(), so
 * every result depends on the device time zone.
 */
package com.pelvonex.portfolio.historyCommon.domain.usecase

import javax.inject.Inject
import com.pelvonex.portfolio.historyCommon.domain.model.DateRange
import com.pelvonex.portfolio.historyCommon.domain.model.DateRangeOption
import com.pelvonex.portfolio.historyCommon.utils.ITimeUtils
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.util.Date

class MapDateRangeOptionToDateRange @Inject constructor(private val timeUtils: ITimeUtils) :
    IMapDateRangeOptionToDateRange {

    override fun map(dateRangeOption: DateRangeOption): DateRange {
        return when (dateRangeOption) {
            DateRangeOption.Today -> DateRange(
                from = timeUtils.today.toStartOfDayDate(),
                to = timeUtils.currentDate()
            )

            // with(MONDAY) stays inside the Monday-based ISO week, so a Sunday moves back six days
            // and never forward.
            DateRangeOption.ThisWeek -> DateRange(
                from = timeUtils
                    .today
                    .with(DayOfWeek.MONDAY)
                    .toStartOfDayDate(),
                to = timeUtils.currentDate(),
            )

            DateRangeOption.ThisMonth -> DateRange(
                from = timeUtils.today.withDayOfMonth(1).toStartOfDayDate(),
                to = timeUtils.currentDate(),
            )

            // Starts at midnight thirty days back, so the range covers 31 calendar days counting
            // today.
            DateRangeOption.LastThirtyDays -> DateRange(
                from = timeUtils.today.minusDays(30).toStartOfDayDate(),
                to = timeUtils.currentDate(),
            )

            // minusMonths clamps an invalid day to the month's last day, so day 31 can land on day
            // 30 or earlier.
            DateRangeOption.LastThreeMonths -> DateRange(
                from = timeUtils.today.minusMonths(3).toStartOfDayDate(),
                to = timeUtils.currentDate(),
            )

            DateRangeOption.ThisYear -> DateRange(
                from = timeUtils.today.withDayOfYear(1).toStartOfDayDate(),
                to = timeUtils.currentDate(),
            )

            // Fixed lower bound for All; unlike the other presets it does not depend on today.
            DateRangeOption.All -> DateRange(
                from = LocalDate.of(2006, 12, 31).toStartOfDayDate(),
                to = timeUtils.currentDate(),
            )

            is DateRangeOption.Custom -> DateRange(
                from = dateRangeOption.dateRange.from.startOfDayDate(),
                to = if (timeUtils.isToday(dateRangeOption.dateRange.to.time))
                    timeUtils.currentDate()
                else
                    dateRangeOption.dateRange.to.toEndOfDayDate(),
            )
        }
    }

    /**
     * LocalTime.MAX is 23:59:59.999999999, but Date keeps only milliseconds, so the result is
     * 23:59:59.999 local time.
     */
    private fun Date.toEndOfDayDate(): Date {
        return Date.from(
            toLocalDate().atTime(LocalTime.MAX).atZone(
                ZoneId.systemDefault()
            ).toInstant()
        )
    }

    private fun LocalDate.toStartOfDayDate(): Date {
        return Date.from(atStartOfDay(ZoneId.systemDefault()).toInstant())
    }

    /**
     * Round-trips through LocalDate to drop the time of day, so the Custom start becomes midnight
     * of its own local date.
     */
    private fun Date.startOfDayDate(): Date {
        return toLocalDate().toStartOfDayDate()
    }

    private fun Date.toLocalDate(): LocalDate = toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
}
