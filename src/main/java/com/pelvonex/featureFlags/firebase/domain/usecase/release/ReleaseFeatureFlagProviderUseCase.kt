/*
 * Serves each flag read by wrapping GetFeatureAvailabilityUseCase in a Single.
 */
package com.pelvonex.featureFlags.firebase.domain.usecase.release

import javax.inject.Inject
import com.pelvonex.featureFlags.firebase.IFeatureFlagsProviderUseCase
import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import io.reactivex.rxjava3.core.Single

/**
 * Release builds read every flag from the remote configuration, at subscription time.
 */
class ReleaseFeatureFlagProviderUseCase @Inject constructor(
    private val featureAvailabilityUseCase: GetFeatureAvailabilityUseCase,
) : IFeatureFlagsProviderUseCase {

    /**
     * fromCallable computes the value anew for every subscriber and routes a thrown exception to
     * onError.
     */
    override fun getFeatureFlag(feature: Feature): Single<Boolean> =
        Single.fromCallable { featureAvailabilityUseCase(feature) }
}
