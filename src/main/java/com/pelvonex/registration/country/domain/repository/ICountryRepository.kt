package com.pelvonex.registration.country.domain.repository

/**
 * All calls suspend, so callers must invoke them from a coroutine.
 */
interface ICountryRepository {
    suspend fun suggestCountry(forcedCountry: String?): Any

    suspend fun confirmCountry(countryCode: String, campaignData: String): Any

    suspend fun getCountries(): Any
}
