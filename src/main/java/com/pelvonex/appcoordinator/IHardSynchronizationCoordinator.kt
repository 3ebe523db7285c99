package com.pelvonex.appcoordinator

import kotlinx.coroutines.flow.StateFlow

interface IHardSynchronizationCoordinator {
    /**
     * Synchronization progress as a fraction (range [0f..1f]).
     */
    fun observeProgress(): StateFlow<Float>

    /**
     * Both calls suspend, so they must run from a coroutine.
     */
    suspend fun resume()
    suspend fun logout()
}
