package com.pelvonex.registration.country.domain.usecase

import io.reactivex.rxjava3.core.Single

/**
 * Whether a country registers through web onboarding (implemented in onboarding).
 */
interface IIsBranchWithWebOnboardingUseCase {
    fun isWebOnboarding(countryCode: String): Single<Boolean>
}
