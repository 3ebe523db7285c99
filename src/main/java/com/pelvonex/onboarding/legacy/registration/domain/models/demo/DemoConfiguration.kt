package com.pelvonex.onboarding.legacy.registration.domain.models.demo

import com.pelvonex.onboarding.legacy.registration.domain.models.countries.Country

/**
 * Branches are looked up by String key; defaultCountryCode is not checked against countries.
 */
internal data class DemoConfiguration(
    val defaultCountryCode: String,
    val countries: List<Country>,
    val branches: Map<String, Branch>
)
