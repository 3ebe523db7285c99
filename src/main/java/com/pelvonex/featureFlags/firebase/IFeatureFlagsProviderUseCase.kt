package com.pelvonex.featureFlags.firebase

import com.pelvonex.featureFlags.firebase.domain.entity.Feature

import io.reactivex.rxjava3.core.Single

/**
 * Base use case for feature flags provider.
 */
fun interface IFeatureFlagsProviderUseCase {

    /**
     * Returns Single<*>, so the emitted value type can differ per feature.
     */
    fun getFeatureFlag(feature: Feature): Single<*>
}
