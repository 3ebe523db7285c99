/*
 * Serializable consents payload; an absent consents field decodes as an empty list, and each text
 * may be null.
 */
package com.pelvonex.kidConsent.data.service.response

import kotlinx.serialization.Serializable

@Serializable
data class ConsentsResponse(
    val consents: List<ConsentResponse> = emptyList()
) {
    @Serializable
    data class ConsentResponse(
        val text: String?
    )
}
