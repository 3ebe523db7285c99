/*
 * Contract that suspends and returns a Boolean for a given IpaxFeature.
 */
package com.pelvonex.featureFlags.ipaxFlags

import com.pelvonex.featureFlags.ipaxFlags.domain.model.IpaxFeature

interface IIpaxFeatureFlagsUseCase {
    suspend fun checkFeature(feature: IpaxFeature): Boolean
}
