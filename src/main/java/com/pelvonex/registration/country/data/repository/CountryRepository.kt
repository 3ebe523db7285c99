/*
 * Turns country-selection data from the country data provider into domain values: each call reads
 * the locale provider's ISO country code, passes it as the language, and maps the provider's
 * response through the toCountryItem or toCountryConfirmation mappers.
 */
package com.pelvonex.registration.country.data.repository

import javax.inject.Inject
import com.pelvonex.onboardingCommon.components.countrySelector.CountryItem
import com.pelvonex.registration.country.data.mapper.toCountryConfirmation
import com.pelvonex.registration.country.data.mapper.toCountryItem
import com.pelvonex.registration.country.data.provider.ICountryDataProvider
import com.pelvonex.registration.country.domain.repository.ICountryRepository
import com.pelvonex.utils.android.ILocaleProvider
import javax.inject.Singleton

@Singleton
internal class CountryRepository @Inject constructor(
    private val countryDataProvider: ICountryDataProvider,
    private val localeProvider: ILocaleProvider
) : ICountryRepository {
    override suspend fun suggestCountry(forcedCountry: String?): CountryItem =
        countryDataProvider.getSuggestedCountry(
            language = localeProvider.getIsoCountryCode(),
            countryCode = forcedCountry
        ).toCountryItem()

    /**
     * The country code is uppercased with Kotlin's locale-independent uppercase, so "pl" is sent
     * as "PL".
     */
    override suspend fun confirmCountry(
        countryCode: String,
        campaignData: String
    ) =
        countryDataProvider.confirmCountry(
            language = localeProvider.getIsoCountryCode(),
            countryCode = countryCode.uppercase(),
            campaignData = campaignData
        ).toCountryConfirmation()

    /**
     * Sorting by name uses plain String order, which is case-sensitive, so names starting with an
     * uppercase letter come before lowercase ones.
     */
    override suspend fun getCountries(): List<CountryItem> =
        countryDataProvider.getCountries(language = localeProvider.getIsoCountryCode())
            .countriesList
            .map { it.toCountryItem() }
            .sortedBy { it.name }
}
