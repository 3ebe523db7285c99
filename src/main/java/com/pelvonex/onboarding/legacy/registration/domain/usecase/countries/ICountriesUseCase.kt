/*
 * Declares one country-loading operation, with the same no-return signature as the repository.
 */
package com.pelvonex.onboarding.legacy.registration.domain.usecase.countries

interface ICountriesUseCase {
    fun loadCountries()
}
