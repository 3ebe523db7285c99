/*
 * Inputs the view model handles: code edits, verify and resend taps, the end of the OTP lifetime,
 * and a return to login.
 */
package com.pelvonex.authentication.ui.codeVerification

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface CodeVerificationEvent : MviEvent {
    data class VerificationCodeChange(val verificationCode: String) : CodeVerificationEvent
    data object VerifyClick : CodeVerificationEvent
    data object SendCodeAgainClick : CodeVerificationEvent
    data object EndOfOtpLifeTime : CodeVerificationEvent
    data object NavigateToLogin : CodeVerificationEvent
}
