/*
 * Serializable model of a response with an optional configuration and an optional maintenance
 * string; the configuration holds a default country code, a country list and string-keyed
 * branches, each listing consents and an optional box.
 */
package com.pelvonex.onboarding.legacy.registration.data.service.response

import kotlinx.serialization.Serializable

@Serializable
data class GetDemoConsentsResponse(
    val configuration: Configuration?,
    val maintenance: String?,
) {
    @Serializable
    data class Configuration(
        val defaultCountryCode: String,
        val countries: List<Country>,
        val branches: Map<String, Branch>,
    )

    @Serializable
    data class Country(
        val name: String,
        val countryCode: String,
        val branches: List<String>,
    )

    @Serializable
    data class Branch(
        val box: Box?,
        val consents: List<Consent>,
    )

    @Serializable
    data class Consent(
        val key: String,
        val expanded: String?,
        val collapsed: String,
        val required: Boolean,
    )

    @Serializable
    data class Box(
        val title: String?,
        val descriptions: List<String>,
    )
}
