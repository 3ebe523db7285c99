/*
 * Serializable reply of three optional strings; the JSON key "error" fills errorMessage, and
 * absent keys leave fields null.
 */
package com.pelvonex.onboarding.legacy.registration.data.service.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RegistrationRealResponse(
    val url: String? = null,
    @SerialName("error") val errorMessage: String? = null,
    val maintenance: String? = null,
)
