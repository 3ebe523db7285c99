/*
 * Passes each flag read and write straight to the local repository, adding no cache, default or
 * threading of its own.
 */
package com.pelvonex.featureFlags.firebase.domain.usecase.dev

import com.pelvonex.featureFlags.firebase.IDevFeatureFlagProviderUseCase
import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.featureFlags.firebase.domain.repository.dev.ILocalFeatureFlagRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Builds other than release read and write the locally stored flags.
 */
class DevFeatureFlagProviderUseCase @Inject constructor(
    private val localFeatureFlagRepository: ILocalFeatureFlagRepository,
) : IDevFeatureFlagProviderUseCase {

    /**
     * What a never-stored feature reads as, and any error, comes from loadFlag.
     */
    override fun getFeatureFlag(feature: Feature): Single<Boolean> = localFeatureFlagRepository.loadFlag(feature)

    /**
     * The write completes or fails as the repository's Completable does.
     */
    override fun setFeatureFlagEnabled(feature: Feature, isEnabled: Boolean): Completable =
        localFeatureFlagRepository.setFeatureFlag(feature, isEnabled)
}
