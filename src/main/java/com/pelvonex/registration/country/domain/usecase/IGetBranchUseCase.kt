package com.pelvonex.registration.country.domain.usecase

import io.reactivex.rxjava3.core.Single

/**
 * The branch that serves a country (implemented in onboarding).
 */
interface IGetBranchUseCase {
    operator fun invoke(currentCountry: String): Single<String>
}
