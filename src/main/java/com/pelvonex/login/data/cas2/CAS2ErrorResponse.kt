/*
 * Serializable error body; all three fields lack defaults, so each must be present.
 */
package com.pelvonex.login.data.cas2

import kotlinx.serialization.Serializable

@Serializable
data class CAS2ErrorResponse(
    val success: Boolean,
    val error: String,
    val message: String
)
