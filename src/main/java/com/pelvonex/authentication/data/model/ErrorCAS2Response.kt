/*
 * Serializable error payload with a success flag, error text and message.
 */
package com.pelvonex.authentication.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ErrorCAS2Response(
    val success: Boolean,
    val error: String,
    val message:String,
)
