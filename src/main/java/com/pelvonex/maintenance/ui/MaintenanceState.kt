package com.pelvonex.maintenance.ui

import com.pelvonex.architecture.flow.mvi.MviState

internal sealed interface MaintenanceState : MviState {
    /**
     * No maintenance info was passed to the screen.
     */
    data object Empty : MaintenanceState

    data class ShowMaintenanceInfo(val message: String?) : MaintenanceState
}
