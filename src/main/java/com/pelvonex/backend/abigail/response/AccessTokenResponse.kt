/*
 * Kotlinx-serializable response pairing a boolean status with an access token string.
 */
package com.pelvonex.backend.abigail.response

import kotlinx.serialization.Serializable

@Serializable
data class AccessTokenResponse(
    val status: Boolean,
    val accessToken: String
)
