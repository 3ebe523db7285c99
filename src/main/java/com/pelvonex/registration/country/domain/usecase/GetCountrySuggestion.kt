package com.pelvonex.registration.country.domain.usecase

import com.pelvonex.registration.country.domain.repository.ICountryRepository

class GetCountrySuggestion(
    private val countryRepository: ICountryRepository,
) {
    /**
     * forcedCountry reaches the repository unchanged, including null, with no validation here.
     */
    suspend fun getSuggestion(forcedCountry: String?) =
        countryRepository.suggestCountry(forcedCountry)
}
