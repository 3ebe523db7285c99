package com.pelvonex.backend.xapi.maintenance

/**
 * Tells whether an error means that the servers are in maintenance.
 */
interface IIsErrorMaintenanceModeUseCase {
    fun isMaintenanceError(throwable: Throwable): Boolean
}
