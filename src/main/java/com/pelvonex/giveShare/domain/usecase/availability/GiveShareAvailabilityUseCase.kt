/*
 * Reports whether the give-share feature is available by returning the feature-flag provider's
 * answer for Feature.GIVE_SHARE.
 */
package com.pelvonex.giveShare.domain.usecase.availability

import com.pelvonex.featureFlags.firebase.IFeatureFlagsProviderUseCase
import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.featuresenabled.IGiveShareAvailabilityUseCase
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GiveShareAvailabilityUseCase @Inject constructor(
    private val featureFlagsProviderUseCase: IFeatureFlagsProviderUseCase
) : IGiveShareAvailabilityUseCase {
    /**
     * No mapping or fallback is applied, so the emitted value and any error come straight from the
     * flag provider.
     */
    override fun getGiveShareAvailability(): Single<Boolean> {
        return featureFlagsProviderUseCase.getFeatureFlag(Feature.GIVE_SHARE)
    }
}
