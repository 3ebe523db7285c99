package com.welrora.orca.internal

import com.welrora.core.CountryNetworkModel

internal open class CountrySupportValidator(
    private val supportedCountries: List<CountryNetworkModel>,
    private val resources: () -> Any
) : CountryValidator {
    override fun isSupported(country: CommandPayload): Boolean {
        // Matching is by code only, and an empty list supports no country.
        return supportedCountries.map { it.code }.contains(country.code)
    }

    override fun validateInput(
        input: String,
        suggestedCountries: List<FieldSelection>
    ): FieldValidationError? {
        val firstSuggestionName = suggestedCountries.firstOrNull()?.name
            ?.let { name -> ResourceResolver.resolve(name, resources) }
            ?.let { TextNormalizer.normalize(it) }

        // Only the first suggestion is compared, after both sides are resolved and normalized.
        val exactMatch = firstSuggestionName == TextNormalizer.normalize(input)

        return when {
            // Empty input is REQUIRED even when suggestions exist.
            input.isEmpty() -> FieldValidationError.REQUIRED
            input.isNotEmpty() && exactMatch.not() -> FieldValidationError.INVALID_FIELD
            input.isNotEmpty() && suggestedCountries.isEmpty() -> FieldValidationError.INVALID_FIELD
            else -> null
        }
    }
}
