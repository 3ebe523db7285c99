/*
 * Serializable request body whose only content is the tgt string.
 */
package com.pelvonex.ixsafen.data.service.request

import kotlinx.serialization.Serializable

@Serializable
internal data class CreateCheckRequest(
    val tgt: String,
)
