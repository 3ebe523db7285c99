package com.pelvonex.registration.web.domain.usecase

/**
 * Contract implemented by GetRegistrationUrlByCountryUseCase; it declares no members.
 */
interface IGetRegistrationUrlByCountryUseCase {
}
