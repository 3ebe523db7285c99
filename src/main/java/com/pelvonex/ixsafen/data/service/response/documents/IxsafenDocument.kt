/*
 * Holds one decoded document entry: its name, its IxsafenDocumentType and a country code that may
 * be null.
 */
package com.pelvonex.ixsafen.data.service.response.documents

import kotlinx.serialization.Serializable

@Serializable
data class IxsafenDocument(
    val name: String,
    val ixsafenDocumentType: IxsafenDocumentType,
    val countryCodeAlpha2: String?
)
