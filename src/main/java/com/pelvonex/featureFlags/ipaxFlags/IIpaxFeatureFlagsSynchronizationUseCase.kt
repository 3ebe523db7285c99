/*
 * Contract for syncing feature flags, either plainly or under a timeout.
 */
package com.pelvonex.featureFlags.ipaxFlags

interface IIpaxFeatureFlagsSynchronizationUseCase {
    suspend fun synchronizeFeatureFlags()
    suspend fun synchronizeFlagsWithTimeout()
}
