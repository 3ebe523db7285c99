package com.pelvonex.backend.xapi.maintenance

import kotlinx.coroutines.flow.Flow

/**
 * Puts the app into maintenance mode and lets screens observe each entry.
 */
interface IEnterMaintenanceModeUseCase {
    suspend fun enterMaintenanceMode(throwable: Throwable)

    fun observeMaintenanceMode(): Flow<MaintenanceInfo>
}
