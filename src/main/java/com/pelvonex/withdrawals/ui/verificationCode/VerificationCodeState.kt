/*
 * Models the verification code screen as one of three MVI states: Loading, Error, or Content
 * carrying the token result, masked phone, PIN entry, resend state and countdown.
 */
package com.pelvonex.withdrawals.ui.verificationCode

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState

@Immutable
sealed interface VerificationCodeState : MviState {

    data object Loading : VerificationCodeState

    data object Error : VerificationCodeState

    data class Content(
        val sendTokenSuccess: Boolean,
        val expirationDate: Long,
        val formattedPhoneNumber: String,
        val pinCodeViewState: PinCodeViewState,
        val resendState: ResendState,
        val timeToCountdownMilliseconds: Long
    ) : VerificationCodeState

}
