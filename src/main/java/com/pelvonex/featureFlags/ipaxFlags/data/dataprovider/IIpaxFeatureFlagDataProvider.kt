/*
 * Contract for fetching the FeatureFlag protos as a single suspending call.
 */
package com.pelvonex.featureFlags.ipaxFlags.data.dataprovider

import pl.pelvonex.ipax.pub.grpc.featureflag.v1.FeatureFlag

internal interface IIpaxFeatureFlagDataProvider {
    suspend fun getFlags(): List<FeatureFlag>
}
