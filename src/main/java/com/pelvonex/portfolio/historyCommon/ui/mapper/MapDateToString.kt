/*
 * Turns a history date into a label: localized text for today or for the previous day, and a
 * dotted date otherwise.
 */
package com.pelvonex.portfolio.historyCommon.ui.mapper

import javax.inject.Inject
import android.text.format.DateUtils.DAY_IN_MILLIS
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.portfolio.historyCommon.utils.ITimeUtils
import com.pelvonex.utils.formatDotDate
import java.util.Date

class MapDateToString @Inject constructor(
    private val stringFormatter: IStringFormatter,
    private val timeUtils: ITimeUtils,
) : IMapDateToString {
    /**
     * Holds when the date plus one day counts as today per timeUtils, meaning the date falls on
     * the previous day.
     */
    private fun isTomorrow(date: Date) = timeUtils.isToday(date.time + DAY_IN_MILLIS)

    /**
     * Today is checked first, so only a date that is not today can reach the previous-day label.
     */
    override fun formatDate(date: Date) = when {
        timeUtils.isToday(date.time) -> stringFormatter.getString(R.string.history_date_today)
        isTomorrow(date) -> stringFormatter.getString(R.string.history_date_yesterday)
        else -> date.formatDotDate
    }
}
