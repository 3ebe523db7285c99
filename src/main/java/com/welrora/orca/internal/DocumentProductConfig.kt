/*
 * Holds the document type, an optional issuing country, the supported countries and optional
 * tenant settings as one value, serving as both a public and an internal product config.
 */
package com.welrora.orca.internal

import com.welrora.core.DocumentType
import com.welrora.orca.core.ProductConfig
import com.welrora.orca.document.Country

data class DocumentProductConfig(
    val type: DocumentType,
    val issuingCountry: String? = null,
    val supportedCountries: List<Country>,
    override val tenantConfig: DocumentSettings? = null
) : ProductConfig, InternalProductConfig<DocumentSettings>
