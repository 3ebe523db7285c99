/*
 * Builds the localized maintenance text. When the info is active, the text names the time
 * maintenance ends; otherwise it is a generic two-part notice. Every variant joins string
 * resources with single spaces.
 */
package com.pelvonex.maintenance.domain.usecase

import javax.inject.Inject
import com.pelvonex.backend.xapi.maintenance.MaintenanceInfo
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.utils.formatDotDate
import com.pelvonex.utils.formatTime
import java.util.Date

class CreateMaintenanceMessage @Inject constructor(
    private val stringFormatter: IStringFormatter,
) {
    private fun defaultMessage(): String =
        stringFormatter.getString(R.string.maintenance_default_start) + " " +
            stringFormatter.getString(R.string.maintenance_default_end)

    /**
     * The time and date fill the "time" and "date" placeholders of one resource. That resource
     * sits between the start and end resources.
     */
    private fun timedMessage(dateTime: Date) =
        stringFormatter.getString(R.string.maintenance_timed_start) +
            " " +
            stringFormatter.getStringWithData(
                R.string.maintenance_timed_date_time,
                mapOf(
                    "time" to dateTime.formatTime,
                    "date" to dateTime.formatDotDate,
                ),
            ) +
            " " +
            stringFormatter.getString(R.string.maintenance_timed_end)

    /**
     * For example, isActive true gives start text, then time and date, then end text; isActive
     * false ignores timeTo entirely.
     */
    fun createMessage(maintenanceInfo: MaintenanceInfo): String =
        if (maintenanceInfo.isActive) {
            // timeTo goes to Date(long), so it is read as milliseconds since the epoch.
            timedMessage(Date(maintenanceInfo.timeTo))
        } else {
            defaultMessage()
        }
}
