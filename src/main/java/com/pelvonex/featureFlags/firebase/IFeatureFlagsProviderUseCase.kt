package com.pelvonex.featureFlags.firebase

import com.pelvonex.featureFlags.firebase.domain.entity.Feature

import io.reactivex.rxjava3.core.Single

/**
 * Base use case for feature flags provider.
 */
fun interface IFeatureFlagsProviderUseCase {

    fun getFeatureFlag(feature: Feature): Single<Boolean>
}
