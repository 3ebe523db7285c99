/*
 * Pairs optional country data with an optional maintenance string; both may be null.
 */
package com.pelvonex.onboarding.legacy.registration.domain.models.countries

data class CountriesResponseData(
    val countries: Countries?,
    val maintenance: String?
)
