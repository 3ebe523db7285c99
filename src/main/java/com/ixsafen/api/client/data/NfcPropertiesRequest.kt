/*
 * Request body whose list of document IDs serializes under the JSON key "document_ids".
 */
package com.ixsafen.api.client.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NfcPropertiesRequest(
    @SerialName("document_ids")
    val documentId: List<String>
)
