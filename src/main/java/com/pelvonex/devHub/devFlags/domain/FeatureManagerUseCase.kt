/*
 * Turns an Rx-based flag provider into suspend functions, pairing each Feature with its stored
 * enabled state as a FeatureFlag.
 */
package com.pelvonex.devHub.devFlags.domain

import com.pelvonex.featureFlags.firebase.IDevFeatureFlagProviderUseCase
import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.featureFlags.firebase.domain.entity.FeatureFlag

import javax.inject.Inject
import kotlinx.coroutines.rx3.await

class FeatureManagerUseCase @Inject constructor(
    private val devFeatureFlagProvider: IDevFeatureFlagProviderUseCase,
) : IFeatureManagerUseCase {
    override suspend fun getFeatureFlags(): List<FeatureFlag> {
        // Looks up every Feature entry in turn, awaiting each before the next, so the list keeps
        // enum order and an error from any lookup ends the whole call.
        return Feature.entries.map { feature ->
            FeatureFlag(
                feature = feature,
                isEnabled = devFeatureFlagProvider.getFeatureFlag(feature)
                    .await(),
            )
        }
    }

    /**
     * Suspends until the provider's write completes; a failure comes back as an exception.
     */
    override suspend fun setFeatureEnabled(feature: Feature, isEnabled: Boolean) {
        devFeatureFlagProvider.setFeatureFlagEnabled(feature, isEnabled)
            .await()
    }

    /**
     * Single-feature form of getFeatureFlags, built the same way.
     */
    override suspend fun getFeatureFlag(feature: Feature): FeatureFlag {
        return FeatureFlag(
            feature = feature,
            isEnabled = devFeatureFlagProvider.getFeatureFlag(feature)
                .await(),
        )
    }
}
