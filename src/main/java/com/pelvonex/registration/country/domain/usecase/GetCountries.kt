package com.pelvonex.registration.country.domain.usecase

import com.pelvonex.registration.country.domain.repository.ICountryRepository

class GetCountries(
    private val countryRepository: ICountryRepository,
) {
    /**
     * Passes straight to the repository, with no caching or mapping of results.
     */
    suspend fun fetchCountries() = countryRepository.getCountries()
}
