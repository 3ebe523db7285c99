/*
 * Fetches feature flags from the data provider and maps them to domain flags; this class only
 * reads and never caches or saves.
 */
package com.pelvonex.featureFlags.ipaxFlags.data.repository

import com.pelvonex.featureFlags.ipaxFlags.data.dataprovider.IIpaxFeatureFlagDataProvider
import com.pelvonex.featureFlags.ipaxFlags.data.repository.mapper.IMapIpaxFeatureFlags
import com.pelvonex.featureFlags.ipaxFlags.domain.model.IpaxFeatureFlag
import com.pelvonex.featureFlags.ipaxFlags.domain.repository.IIpaxFeatureFlagRepository
import javax.inject.Inject

internal class IpaxFeatureFlagRepository @Inject constructor(
    private val mapIpaxFeatureFlags: IMapIpaxFeatureFlags,
    private val ipaxFeatureFlagDataProvider: IIpaxFeatureFlagDataProvider
) : IIpaxFeatureFlagRepository {
    override suspend fun fetchFlags(): Set<IpaxFeatureFlag> {
        // The provider's result becomes a set before mapping, so equal entries collapse into one.
        return mapIpaxFeatureFlags.fromProto(ipaxFeatureFlagDataProvider.getFlags().toSet())
    }
}
