/*
 * Decides whether a country uses web onboarding by combining a feature flag with the country's
 * branch configuration check.
 */
package com.pelvonex.onboarding.domain.usecase.branch

import javax.inject.Inject

import com.pelvonex.featuresenabled.INewOnboardingEnabledUseCase
import com.pelvonex.registration.country.domain.usecase.IIsBranchWithWebOnboardingUseCase
import io.reactivex.rxjava3.core.Single

class IsBranchWithWebOnboardingUseCase @Inject constructor(
    private val newOnboardingEnabledUseCase: INewOnboardingEnabledUseCase,
    private val checkBranchConfiguration: CheckBranchConfiguration,
) : IIsBranchWithWebOnboardingUseCase {

    /**
     * zip waits for both sources and yields true only when both are true: flag on with no
     * configured branch gives false. An error from the flag source fails the whole Single, but the
     * branch check turns its own errors into false.
     */
    override fun isWebOnboarding(countryCode: String): Single<Boolean> = Single.zip(
        newOnboardingEnabledUseCase.isNewOnboardingEnabled(),
        checkBranchConfiguration(countryCode)
    ) { isNewOnboardingEnabled: Boolean, isBranchConfigured: Boolean ->
        isNewOnboardingEnabled && isBranchConfigured
    }

}
