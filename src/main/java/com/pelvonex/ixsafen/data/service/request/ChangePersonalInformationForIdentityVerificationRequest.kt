/*
 * Serializable body pairing a tgt string with a string-to-string fields map.
 */
package com.pelvonex.ixsafen.data.service.request

import kotlinx.serialization.Serializable

@Serializable
internal data class ChangePersonalInformationForIdentityVerificationRequest(
    val tgt: String,
    val fields: Map<String, String>,
)
