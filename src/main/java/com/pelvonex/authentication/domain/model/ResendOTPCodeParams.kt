/*
 * Domain form of a resend-OTP response; ErrorMapper reads its error, and loginPhase and message
 * stay private.
 */
package com.pelvonex.authentication.domain.model

data class ResendOTPCodeParams(
    val success: Boolean,
    private val loginPhase: String?,
    val ticket: String?,
    val otpTokenCount: Int?,
    val error: String?,
    private val message: String?
)
