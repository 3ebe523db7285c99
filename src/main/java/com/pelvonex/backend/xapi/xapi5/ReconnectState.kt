/*
 * Reconnect outcome: either fine, or blocked by maintenance with its error.
 */
package com.pelvonex.backend.xapi.xapi5

import com.pelvonex.backend.xapi.xapi5.protocol.XError

sealed interface ReconnectState {

    object Ok: ReconnectState

    data class MaintenanceMode(
        val exception: XError.MaintenanceModeException
    ): ReconnectState
}
