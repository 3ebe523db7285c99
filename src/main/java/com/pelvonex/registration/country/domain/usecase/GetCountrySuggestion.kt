/*
 * Asks the country repository for a suggested country, passing the optional forced country code
 * through unchanged, null included.
 */
package com.pelvonex.registration.country.domain.usecase

import javax.inject.Inject
import com.pelvonex.registration.country.domain.repository.ICountryRepository

class GetCountrySuggestion @Inject constructor(
    private val countryRepository: ICountryRepository,
) {
    suspend fun getSuggestion(forcedCountry: String?) =
        countryRepository.suggestCountry(forcedCountry)
}
