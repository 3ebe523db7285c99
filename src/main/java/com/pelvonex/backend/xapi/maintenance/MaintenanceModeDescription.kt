package com.pelvonex.backend.xapi.maintenance

import com.pelvonex.backend.xapi.xapi5.protocol.XError
import kotlinx.serialization.Serializable

/**
 * The maintenance window that the maintenance service announces. Times are epoch milliseconds
 * once the client has read them.
 */
@Serializable
data class MaintenanceModeDescription(
    val timeFrom: Long,
    val timeTo: Long,
    val statusCode: Int,
) {
    fun toMaintenanceModeException(): XError.MaintenanceModeException =
        XError.MaintenanceModeException(from = timeFrom, to = timeTo, status = statusCode)
}

fun XError.MaintenanceModeException.toMaintenanceModeDescription(): MaintenanceModeDescription =
    MaintenanceModeDescription(timeFrom = from, timeTo = to, statusCode = status)
