package com.pelvonex.appcoordinator

import kotlinx.coroutines.flow.Flow

interface IHardSynchronizationCoordinator {
    val progress: Flow<Progress>

    /**
     * Both calls suspend, so they must run from a coroutine.
     */
    suspend fun synchronize()
    suspend fun resume()
}
