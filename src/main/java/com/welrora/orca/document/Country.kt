package com.welrora.orca.document

/**
 * A country the document product lets the user pick, by its ISO 3166-1 alpha-3 code
 * (e.g. "DEU").
 */
data class Country(val code: String)
