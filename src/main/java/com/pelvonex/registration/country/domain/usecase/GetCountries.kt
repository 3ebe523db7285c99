/*
 * Fetches the full country list by delegating straight to the country repository, with no
 * filtering or caching added.
 */
package com.pelvonex.registration.country.domain.usecase

import javax.inject.Inject
import com.pelvonex.registration.country.domain.repository.ICountryRepository

class GetCountries @Inject constructor(
    private val countryRepository: ICountryRepository,
) {
    suspend fun fetchCountries() = countryRepository.getCountries()
}
