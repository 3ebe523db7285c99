/*
 * Represents an authentication result as either a one-factor or two-factor outcome; both expose a
 * ticket, and the two-factor case adds OTP timing, token count and phone number.
 */
package com.pelvonex.login.domain.model

sealed interface AuthenticationModel {
    val ticket: String

    data class OneFactorModel(
        private val success: Boolean,
        private val loginPhase: String,
        override val ticket: String
    ) : AuthenticationModel

    data class TwoFactorModel(
        private val success: Boolean,
        private val loginPhase: String,
        override val ticket: String,
        val initialCountingStartTime: Long,
        val otpTimeToLive: Int,
        val otpTokenCount: Int,
        val phoneNumber: String
    ) : AuthenticationModel
}
