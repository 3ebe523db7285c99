package com.welrora.orca.internal

import com.welrora.orca.document.DocumentConfig

/**
 * mapOf keeps the last value for a repeated key, so a "document_type" key from countriesMap()
 * would replace the first entry.
 */
internal fun DocumentConfig.toMap(): Map<String, Any?> = mapOf(
    "document_type" to type.documentTypeCode(),
    supportedCountries.countriesMap()
)
