package com.pelvonex.registration.web.domain.usecase

import io.reactivex.rxjava3.core.Maybe

/**
 * Contract implemented by GetRegistrationUrlByCountryUseCase: the registration URL of a country, if it has one.
 */
interface IGetRegistrationUrlByCountryUseCase {
    operator fun invoke(countryCode: String): Maybe<String>
}
