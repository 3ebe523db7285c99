/*
 * Kotlinx-serializable payload pairing tgt with a language code string.
 */
package com.pelvonex.ixsafen.data.service.request

import kotlinx.serialization.Serializable

@Serializable
internal data class GetDocumentsRequest(
    val tgt: String,
    val languageCode: String
)
