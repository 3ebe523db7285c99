package com.welrora.orca.document

import com.welrora.core.DocumentType
import com.welrora.orca.core.ProductConfig

/**
 * Configures document product.
 *
 * @property type sets which kind of document the user is required to upload.
 * @property supportedCountries list only those [Country]s from which the user is allowed to upload valid documents.
 */
data class DocumentConfig(
    val type: DocumentType,
    val supportedCountries: List<Country>,
) : ProductConfig
