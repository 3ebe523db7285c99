/*
 * Combines a default country code, the demo countries and branches looked up by string key.
 */
package com.pelvonex.onboarding.legacy.registration.domain.models.demo


data class DemoConfiguration(
    val defaultCountryCode: String,
    val countries: List<DemoCountry>,
    val branches: Map<String, Branch>
)
