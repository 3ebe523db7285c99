package com.welrora.orca.internal

import com.welrora.core.CountryNetworkModel

/** Checks countries against the ones the flow supports, and typed country names. */
interface CountryValidator {
    fun isSupported(country: CommandPayload): Boolean

    /** Null when [input] names the first of [suggestedCountries]. */
    fun validateInput(input: String, suggestedCountries: List<FieldSelection>): ValidationError?
}

/** Checks a nationality against the document the user picked. */
interface NationalityValidator {
    fun isValid(nationality: CommandPayload, document: CountryNetworkModel.Document?): Boolean
}
