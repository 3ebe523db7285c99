package com.pelvonex.authentication.data.model

import kotlinx.serialization.Serializable

/**
 * The reply to sending the two-factor code again. Only success is required; on success it may carry
 * a new ticket and the number of codes left, on failure the error code and message.
 */
@Serializable
data class ResendOTPCodeResponse(
    val success: Boolean,
    val loginPhase: String? = null,
    val ticket: String? = null,
    val otpTokenCount: Int? = null,
    val error: String? = null,
    val message: String? = null,
)
