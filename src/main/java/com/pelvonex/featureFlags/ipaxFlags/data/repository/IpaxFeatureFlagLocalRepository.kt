/*
 * Stores feature flags locally: reads turn stored entities into domain flags through fromEntity,
 * writes turn domain flags into entities through toEntity, and clearing calls the data store
 * directly.
 */
package com.pelvonex.featureFlags.ipaxFlags.data.repository

import com.pelvonex.featureFlags.ipaxFlags.data.datastore.IIpaxFeatureFlagDataStore
import com.pelvonex.featureFlags.ipaxFlags.data.repository.mapper.IMapIpaxFeatureFlags
import com.pelvonex.featureFlags.ipaxFlags.domain.model.IpaxFeatureFlag
import com.pelvonex.featureFlags.ipaxFlags.domain.repository.IIpaxFeatureFlagLocalRepository
import javax.inject.Inject

internal class IpaxFeatureFlagLocalRepository @Inject constructor(
    private val mapIpaxFeatureFlags: IMapIpaxFeatureFlags,
    private val ipaxFeatureFlagDataStore: IIpaxFeatureFlagDataStore
) : IIpaxFeatureFlagLocalRepository {

    override suspend fun getFlags(): Set<IpaxFeatureFlag> {
        // A null from the store becomes an empty set, so this returns an empty set when nothing
        // has been stored.
        return mapIpaxFeatureFlags.fromEntity(ipaxFeatureFlagDataStore.getFlags().orEmpty())
    }

    override suspend fun clearFlags() {
        ipaxFeatureFlagDataStore.clearFlags()
    }

    override suspend fun saveFlags(flags: Set<IpaxFeatureFlag>) {
        ipaxFeatureFlagDataStore.saveFlags(mapIpaxFeatureFlags.toEntity(flags))
    }
}
