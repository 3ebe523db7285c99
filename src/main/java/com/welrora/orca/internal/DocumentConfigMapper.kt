package com.welrora.orca.internal

import com.welrora.orca.document.DocumentConfig

/**
 * The document type and how many countries are supported, as analytics reports them.
 */
internal fun DocumentConfig.toMap(): Map<String, Any?> = mapOf(
    "document_type" to type.name,
    "countries" to supportedCountries.size
)
