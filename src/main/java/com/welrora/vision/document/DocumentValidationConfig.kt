package com.welrora.vision.document

/**
 * Represents the configuration for the validation policy of a document.
 *
 * @property[minPersonAge] The minimum age requirement for a person.
 * @property[supportedCountries] A list of supported country codes, or null.
 * @property[maxPages] The most pages captured of one document (a card's front and back by default).
 */
data class DocumentValidationConfig(
    val minPersonAge: Int = 18,
    val supportedCountries: List<String>? = null,
    val maxPages: Int = 2,
)
