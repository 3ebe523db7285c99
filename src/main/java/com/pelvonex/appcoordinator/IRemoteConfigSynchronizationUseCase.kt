/*
 * Separates fetching remote configuration from applying it, both suspending.
 */
package com.pelvonex.appcoordinator

interface IRemoteConfigSynchronizationUseCase {
    suspend fun synchronizeRemoteConfig()

    suspend fun applyRemoteConfig()
}
