/*
 * Serializable response that carries one required url string.
 */
package com.pelvonex.ixsafen.data.service.response.co

import kotlinx.serialization.Serializable

@Serializable
data class GetClientOfficeUrlResponse(
    val url: String
)
