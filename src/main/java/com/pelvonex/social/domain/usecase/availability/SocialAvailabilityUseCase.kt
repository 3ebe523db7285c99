/*
 * Decides whether social features are available. The copy-trading feature flag is checked first,
 * and only when it is on is the repository's availability answer used. Otherwise the result is
 * false and the repository is not called.
 */
package com.pelvonex.social.domain.usecase.availability

import com.pelvonex.featureFlags.firebase.IFeatureFlagsProviderUseCase
import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.featuresenabled.ISocialAvailabilityUseCase
import com.pelvonex.social.data.availability.repo.ISocialAvailabilityRepository

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

internal class SocialAvailabilityUseCase @Inject constructor(
    private val repository: ISocialAvailabilityRepository,
    private val featureFlagProviderUseCase: IFeatureFlagsProviderUseCase
) : ISocialAvailabilityUseCase {

    /**
     * An error from the flag lookup reaches subscribers unchanged, because flatMap does not catch
     * it.
     */
    override fun getSocialAvailability() = featureFlagProviderUseCase.getFeatureFlag(Feature.COPY_TRADING)
        .flatMap { enabledForUser ->
            if (enabledForUser) repository.getSocialAvailability()
            else Single.fromCallable { false }
        }
}
