package com.pelvonex.featureFlags.firebase

import com.pelvonex.featureFlags.firebase.domain.entity.Feature

import io.reactivex.rxjava3.core.Completable

/**
 * Partial subset of use cases that are used for manual manipulation of flag provider to enable / disable features.
 * */
interface IDevFeatureFlagProviderUseCase : IFeatureFlagsProviderUseCase {

    /**
     * Completes with no value; reading flags comes from the inherited getFeatureFlag.
     */
    fun setFeatureFlagEnabled(feature: Feature, isEnabled: Boolean): Completable
}
