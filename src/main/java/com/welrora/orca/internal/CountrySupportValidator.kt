/*
 * Checks a country against a fixed list of supported country codes, and validates typed country
 * text against the first suggested country. That suggestion's name is resolved through the lazily
 * supplied Context and normalized before the comparison.
 */
package com.welrora.orca.internal

import android.content.Context
import com.welrora.core.CountryNetworkModel

internal open class CountrySupportValidator(
    private val supportedCountries: List<CountryNetworkModel>,
    private val resources: () -> Context
) : CountryValidator {
    override fun isSupported(country: CommandPayload): Boolean {
        return supportedCountries.map { it.code }.contains(country.code)
    }

    override fun validateInput(
        input: String,
        suggestedCountries: List<FieldSelection>
    ): ValidationError? {
        val firstSuggestionName = suggestedCountries.firstOrNull()?.name
            ?.let { name -> name.resolve(resources()) }
            ?.normalize()

        val exactMatch = firstSuggestionName == input.normalize()

        // Empty input is checked first, so it reports REQUIRED even when there are no suggestions.
        // Any other input must equal the first suggestion's normalized name to pass.
        return when {
            input.isEmpty() -> ValidationError.REQUIRED
            input.isNotEmpty() && exactMatch.not() -> ValidationError.INVALID_FIELD
            input.isNotEmpty() && suggestedCountries.isEmpty() -> ValidationError.INVALID_FIELD
            else -> null
        }
    }
}
