package com.pelvonex.appcoordinator

import kotlinx.coroutines.flow.Flow

interface ILightSynchronizationCoordinator {
    /**
     * Callers collect this Flow to observe state apart from synchronize().
     */
    val state: Flow<State>

    suspend fun synchronize()
}
