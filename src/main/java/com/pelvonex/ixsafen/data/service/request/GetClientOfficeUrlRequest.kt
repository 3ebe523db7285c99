/*
 * Kotlinx-serializable payload holding tgt, a platform string and one of two Case values.
 */
package com.pelvonex.ixsafen.data.service.request

import kotlinx.serialization.Serializable

@Serializable
internal data class GetClientOfficeUrlRequest(
    val tgt: String,
    val platform: String,
    val case: Case,
) {
    /**
     * Serialized by constant name, which here matches each status string.
     */
    @Serializable
    enum class Case(val status: String) {
        IDENTITY_VERIFICATION("IDENTITY_VERIFICATION"),
        IDENTITY_VERIFICATION_CONTINUATION("IDENTITY_VERIFICATION_CONTINUATION")
    }
}
