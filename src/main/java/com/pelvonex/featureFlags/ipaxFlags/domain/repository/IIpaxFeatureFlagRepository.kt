/*
 * Remote flag source; synchronization fetches from it and saves the result locally.
 */
package com.pelvonex.featureFlags.ipaxFlags.domain.repository

import com.pelvonex.featureFlags.ipaxFlags.domain.model.IpaxFeatureFlag

interface IIpaxFeatureFlagRepository {
    suspend fun fetchFlags(): Set<IpaxFeatureFlag>
}
