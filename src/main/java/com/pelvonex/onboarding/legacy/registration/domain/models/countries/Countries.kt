/*
 * Holds one default country alongside the full list of countries.
 */
package com.pelvonex.onboarding.legacy.registration.domain.models.countries

data class Countries(
    val default: Country,
    val all: List<Country>
)
