/*
 * Decodes a response body that carries a list of IxsafenDocument entries.
 */
package com.pelvonex.ixsafen.data.service.response.documents

import kotlinx.serialization.Serializable

@Serializable
data class GetDocumentsResponse(
    val documents: List<IxsafenDocument>
)
