/*
 * Converts the network countries response into domain models field by field. The top-level mapper
 * copies the maintenance value unchanged and maps the countries block only when it is present,
 * leaving null otherwise. That block maps its default country and its full list through the
 * single-country mapper, which copies the name and the code.
 */
package com.pelvonex.onboarding.legacy.registration.data.countries.mapper

import com.pelvonex.onboarding.legacy.registration.data.service.response.CountriesResponse
import com.pelvonex.onboarding.legacy.registration.domain.models.countries.Countries
import com.pelvonex.onboarding.legacy.registration.domain.models.countries.CountriesResponseData
import com.pelvonex.onboarding.legacy.registration.domain.models.countries.Country

internal fun CountriesResponse.toCountriesResponseData(): CountriesResponseData =
    CountriesResponseData(countries?.toCountries(), maintenance)

internal fun CountriesResponse.Countries.toCountries(): Countries =
    Countries(default.toCountry(), all.toCountryList())

internal fun CountriesResponse.Country.toCountry(): Country =
    Country(name, code)

internal fun List<CountriesResponse.Country>.toCountryList(): List<Country> =
    this.map { it.toCountry() }
