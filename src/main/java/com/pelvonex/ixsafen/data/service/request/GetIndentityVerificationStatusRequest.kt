/*
 * Carries four required string fields, serialized with keys matching their property names.
 */
package com.pelvonex.ixsafen.data.service.request

import kotlinx.serialization.Serializable

@Serializable
internal data class GetIndentityVerificationStatusRequest(
    val tgt: String,
    val languageCode: String,
    val platform: String,
    val appVersion: String
)
