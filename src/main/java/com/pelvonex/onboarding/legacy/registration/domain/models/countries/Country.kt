package com.pelvonex.onboarding.legacy.registration.domain.models.countries

/**
 * A country of the countries list: its display name and its code.
 */
data class Country(
    val name: String,
    val code: String
)
