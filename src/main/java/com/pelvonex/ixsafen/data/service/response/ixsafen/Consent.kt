package com.pelvonex.ixsafen.data.service.response.ixsafen

import kotlinx.serialization.Serializable

/**
 * Ixsafen consents.
 * @param collapsedText text shown as label before user sees the full consent.
 * @param expandedText full text of the consent.
 */
@Serializable
data class Consent(
    val collapsedText: String,
    val expandedText: String?,
)
