/*
 * Declares the suspending data operations behind country selection: suggesting a country,
 * optionally forced by the caller, listing all countries, and confirming one.
 */
package com.pelvonex.registration.country.domain.repository

import com.pelvonex.onboardingCommon.components.countrySelector.CountryItem
import com.pelvonex.registration.country.domain.model.CountryConfirmation

interface ICountryRepository {
    suspend fun suggestCountry(forcedCountry: String?): CountryItem

    suspend fun confirmCountry(countryCode: String, campaignData: String): CountryConfirmation

    suspend fun getCountries(): List<CountryItem>
}
