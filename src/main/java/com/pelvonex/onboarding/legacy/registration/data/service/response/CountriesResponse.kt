/*
 * Models a countries payload for kotlinx.serialization, where either the country data or the
 * maintenance string may be absent and default to null.
 */
package com.pelvonex.onboarding.legacy.registration.data.service.response

import kotlinx.serialization.Serializable

@Serializable
data class CountriesResponse(
    val countries: Countries? = null,
    val maintenance: String? = null
) {
    /**
     * Neither property has a default, so a countries object missing either one fails to
     * deserialize.
     */
    @Serializable
    data class Countries(
        val default: Country,
        val all: List<Country>,
    )

    @Serializable
    data class Country(
        val name: String,
        val code: String,
    )
}
