package com.pelvonex.featureFlags.ipaxFlags.data.datastore

import com.pelvonex.featureFlags.ipaxFlags.data.datastore.entity.IpaxFeatureFlagEntity

/**
 * Abstraction for reading and persisting IPAx feature flag entities.
 */
interface IIpaxFeatureFlagDataStore {

    /**
     * Loads all persisted IPAx feature flags.
     */
    suspend fun getFlags(): Set<IpaxFeatureFlagEntity>?

    /**
     * Removes all persisted IPAx feature flags.
     */
    suspend fun clearFlags()

    /**
     * Replaces the persisted set of IPAx feature flags with [flags].
     */
    suspend fun saveFlags(flags: Set<IpaxFeatureFlagEntity>)
}
