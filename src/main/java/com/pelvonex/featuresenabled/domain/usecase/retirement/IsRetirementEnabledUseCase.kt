/*
 * Answers whether retirement is enabled by reading the RETIREMENT feature flag and suspending with
 * await until the Rx result arrives; an error from the flag source surfaces as an exception from
 * await.
 */
package com.pelvonex.featuresenabled.domain.usecase.retirement

import com.pelvonex.featureFlags.firebase.IFeatureFlagsProviderUseCase
import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.featuresenabled.IIsRetirementEnabledUseCase
import kotlinx.coroutines.rx3.await
import javax.inject.Inject

class IsRetirementEnabledUseCase @Inject constructor(
    private val featureFlagsProviderUseCase: IFeatureFlagsProviderUseCase
) : IIsRetirementEnabledUseCase {

    override suspend fun isRetirementEnabled(): Boolean {
        return featureFlagsProviderUseCase.getFeatureFlag(Feature.RETIREMENT).await()
    }
}
