/*
 * Serializable request body for acceptConsent, carrying one field serialized as tgt.
 */
package com.pelvonex.ixsafen.data.service.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class AcceptConsentRequest(
    @SerialName("tgt") val tgt: String,
)
