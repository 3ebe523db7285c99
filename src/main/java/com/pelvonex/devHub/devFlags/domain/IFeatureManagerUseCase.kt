/*
 * Contract for listing, reading and toggling feature flags from suspend code;
 * FeatureFlagsModuleBinds binds it to FeatureManagerUseCase for ViewModels.
 */
package com.pelvonex.devHub.devFlags.domain

import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.featureFlags.firebase.domain.entity.FeatureFlag

interface IFeatureManagerUseCase {

    suspend fun getFeatureFlags(): List<FeatureFlag>

    suspend fun setFeatureEnabled(
        feature: Feature,
        isEnabled: Boolean,
    )

    suspend fun getFeatureFlag(feature: Feature): FeatureFlag
}
