package com.pelvonex.featureFlags.ipaxFlags.domain.repository

import com.pelvonex.featureFlags.ipaxFlags.domain.model.IpaxFeatureFlag

interface IIpaxFeatureFlagLocalRepository {

    suspend fun getFlags(): Set<IpaxFeatureFlag>

    /**
     * Called by synchronizeFeatureFlags before it saves the server's flags.
     */
    suspend fun clearFlags()

    suspend fun saveFlags(flags: Set<IpaxFeatureFlag>)
}
