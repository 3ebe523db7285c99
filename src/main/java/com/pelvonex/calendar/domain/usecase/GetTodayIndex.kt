/*
 * Finds the position of today in a list of day models. Each date becomes a default-zone Calendar,
 * which IsToday compares with today by year and day of year. The method throws when the list is
 * empty or when no entry matches. In the second case the message carries today's time, time-zone
 * name and locale country.
 */
package com.pelvonex.calendar.domain.usecase

import javax.inject.Inject
import com.pelvonex.calendar.ui.DayUiModel
import com.pelvonex.utils.android.ILocaleProvider
import java.util.Calendar

internal class GetTodayIndex @Inject constructor(
    private val isToday: IsToday,
    private val localeProvider: ILocaleProvider
) {
    private fun buildIndexError(today: Calendar) = IllegalArgumentException(
        "${today.time} ${today.timeZone.displayName} ${localeProvider.locale.displayCountry}"
    )

    /**
     * today defaults to the current instant in the default zone and locale.
     */
    fun indexOfToday(listOfDays: List<DayUiModel>, today: Calendar = Calendar.getInstance()): Int {
        if (listOfDays.isEmpty()) throw IllegalArgumentException("Nothing in calendar")

        val days = listOfDays.map {
            Calendar.getInstance().also { calendar ->
                calendar.time = it.date
            }
        }

        // indexOfFirst returns the earliest match, so repeated dates resolve to the first index,
        // and -1 becomes null.
        val time: Int? = days.indexOfFirst { day ->
                isToday.isSameDay(day, today)
            }.let { index ->
                if (index >= 0) index
                else null
            }

        return time ?: throw buildIndexError(today)
    }
}
