package com.pelvonex.featureFlags.ipaxFlags.domain.repository

import com.pelvonex.featureFlags.ipaxFlags.domain.model.IpaxFeatureFlag

interface IIpaxFeatureFlagLocalRepository {

    suspend fun getFlags(): Set<IpaxFeatureFlag>

    /**
     * Called alone by synchronizeFeatureFlags, leaving the store empty until saveFlags runs.
     */
    suspend fun clearFlags()

    suspend fun saveFlags(flags: Set<IpaxFeatureFlag>)
}
