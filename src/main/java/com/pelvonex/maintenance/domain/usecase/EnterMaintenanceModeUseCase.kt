/*
 * Turns failures into MaintenanceInfo events on one shared flow. Callers report errors through
 * enterMaintenanceMode, and subscribers collect observeMaintenanceMode.
 */
package com.pelvonex.maintenance.domain.usecase

import javax.inject.Inject
import com.pelvonex.backend.xapi.maintenance.IEnterMaintenanceModeUseCase
import com.pelvonex.backend.xapi.maintenance.MaintenanceInfo
import com.pelvonex.backend.xapi.maintenance.toMaintenanceInfo
import com.pelvonex.backend.xapi.xapi5.protocol.XError
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Singleton
class EnterMaintenanceModeUseCase @Inject constructor() : IEnterMaintenanceModeUseCase {
    /**
     * No replay and no buffer. emit suspends until every current subscriber takes the value. With
     * no subscriber, the value is dropped.
     */
    private val events = MutableSharedFlow<MaintenanceInfo>()

    override suspend fun enterMaintenanceMode(throwable: Throwable) {
        // Any other throwable still triggers maintenance, with default info.
        when (throwable) {
            is XError.MaintenanceModeException -> events.emit(throwable.toMaintenanceInfo())
            else -> events.emit(MaintenanceInfo.default())
        }
    }

    override fun observeMaintenanceMode(): Flow<MaintenanceInfo> = events.asSharedFlow()
}
