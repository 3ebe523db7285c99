package com.pelvonex.registration.web.domain.usecase

import io.reactivex.rxjava3.core.Maybe

/**
 * Contract implemented by GetRegistrationUrlByCountryUseCase; it declares no members.
 */
interface IGetRegistrationUrlByCountryUseCase {
    operator fun invoke(countryCode: String): Maybe<String>
}
