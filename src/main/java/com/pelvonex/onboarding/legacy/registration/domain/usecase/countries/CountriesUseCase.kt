/*
 * Forwards country loading straight to the injected repository and adds no logic, so any effect or
 * failure comes from the repository.
 */
package com.pelvonex.onboarding.legacy.registration.domain.usecase.countries

import javax.inject.Inject

import com.pelvonex.onboarding.legacy.registration.domain.repository.ICountriesRepository

class CountriesUseCase @Inject constructor(private val repository: ICountriesRepository) : ICountriesUseCase {
    override fun loadCountries() {
        repository.loadCountries()
    }
}
