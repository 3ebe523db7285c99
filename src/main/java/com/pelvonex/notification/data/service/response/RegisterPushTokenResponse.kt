/*
 * Serializable response body with one field, read from the JSON key status.
 */
package com.pelvonex.notification.data.service.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RegisterPushTokenResponse(
    @SerialName("status") val status: String
)
