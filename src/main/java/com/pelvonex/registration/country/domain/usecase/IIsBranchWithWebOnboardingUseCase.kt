package com.pelvonex.registration.country.domain.usecase

import io.reactivex.rxjava3.core.Single

/**
 * Declares no members; any class may implement it without adding methods.
 */
interface IIsBranchWithWebOnboardingUseCase {
    fun isWebOnboarding(countryCode: String): Single<Boolean>
}
