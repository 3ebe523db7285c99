/*
 * Decides whether a failure counts as a maintenance error, by its type alone.
 */
package com.pelvonex.maintenance.domain.usecase

import javax.inject.Inject
import com.pelvonex.backend.xapi.maintenance.IIsErrorMaintenanceModeUseCase
import com.pelvonex.backend.xapi.maintenance.MaintenanceConnectionException
import com.pelvonex.backend.xapi.xapi5.protocol.XError
import com.pelvonex.maintenance.data.client.MaintenanceHttpException
import com.pelvonex.maintenance.data.client.MaintenanceInternalException

class IsErrorMaintenanceModeUseCase @Inject constructor() : IIsErrorMaintenanceModeUseCase {
    /**
     * This is a plain type check, so subclasses of any listed exception also return true.
     */
    override fun isMaintenanceError(throwable: Throwable): Boolean =
        throwable is XError.MaintenanceModeException ||
            throwable is MaintenanceConnectionException ||
            throwable is MaintenanceHttpException ||
            throwable is MaintenanceInternalException
}
