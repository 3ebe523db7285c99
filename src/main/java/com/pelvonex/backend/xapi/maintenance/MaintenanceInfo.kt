package com.pelvonex.backend.xapi.maintenance

import android.os.Parcelable
import com.pelvonex.backend.xapi.xapi5.protocol.XError
import kotlinx.parcelize.Parcelize

/**
 * What the maintenance screen shows. Times are epoch milliseconds; 0 means unknown.
 */
@Parcelize
data class MaintenanceInfo(
    val timeFrom: Long,
    val timeTo: Long,
    val status: Int,
) : Parcelable {
    /**
     * True while now lies inside a known window, so its end time can be shown.
     */
    val isActive: Boolean
        get() = System.currentTimeMillis() in timeFrom until timeTo

    companion object {
        /**
         * Maintenance with no known window.
         */
        fun default(): MaintenanceInfo = MaintenanceInfo(timeFrom = 0L, timeTo = 0L, status = 0)
    }
}

fun XError.MaintenanceModeException.toMaintenanceInfo(): MaintenanceInfo =
    MaintenanceInfo(timeFrom = from, timeTo = to, status = status)
