/*
 * Hands feature flag loading straight to the data provider, with no caching or mapping; the return
 * type is whatever the provider's suspend call returns.
 */
package com.pelvonex.paymentsNetwork.data.repository.paymentsProto

import com.pelvonex.paymentsNetwork.data.dataProvider.featureFlag.IFeatureFlagDataProvider
import com.pelvonex.paymentsNetwork.domain.repository.paymentsProto.IFeatureFlagRepository
import javax.inject.Inject

internal class FeatureFlagRepository @Inject constructor(
    private val featureFlagsDataProvider: IFeatureFlagDataProvider
) : IFeatureFlagRepository {
    override suspend fun getFeatureFlags() =
        featureFlagsDataProvider.getFeatureFlags()
}
