/*
 * Declares the source of the maintenance description, emitted as a Single.
 */
package com.pelvonex.maintenance.data.client

import com.pelvonex.backend.xapi.maintenance.MaintenanceModeDescription
import io.reactivex.rxjava3.core.Single

interface IMaintenanceClient {
    fun fetchMaintenanceDescription(): Single<MaintenanceModeDescription>
}
