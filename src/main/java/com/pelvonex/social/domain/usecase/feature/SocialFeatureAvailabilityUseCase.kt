/*
 * Implements both feature checks by forwarding to remote configuration. Availability reads the
 * news configuration, and the per-user check reads the feature configuration, with no combining or
 * error handling here.
 */
package com.pelvonex.social.domain.usecase.feature

import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

internal class SocialFeatureAvailabilityUseCase @Inject constructor(
    private val remoteConfigurationUseCase: IRemoteConfigurationUseCase
) : ISocialFeatureAvailabilityUseCase {

    override fun isFeatureAvailable(): Single<Boolean> =
        remoteConfigurationUseCase.fetchNewsConfig()

    override fun isFeatureEnabledForUser(): Single<Boolean> =
        remoteConfigurationUseCase.fetchFeatureConfig()
}
