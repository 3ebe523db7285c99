package com.pelvonex.withdrawals.ui.verificationCode

import com.pelvonex.architecture.flow.mvi.MviEvent

/**
 * Sealed, so a when over events is checked as exhaustive, and a new event breaks compilation until
 * each such when handles it. Subtypes must stay in this package and module.
 */
internal sealed interface VerificationCodeEvent : MviEvent {

    /**
     * Event triggered when the verification code input changes.
     * @param code The current value of the input field.
     */
    data class OnCodeInputChange(val code: String) : VerificationCodeEvent

    /** Event triggered when the user clicks the "Resend Code" button. */
    data object OnResendCodeClick : VerificationCodeEvent

    /** Event triggered when the user clicks the reload button. */
    data object OnReloadClick : VerificationCodeEvent

    /** Event triggered when the user clicks the back button. */
    data object OnBackClick : VerificationCodeEvent

    /** Event triggered when the user clicks on the verification code input field. */
    data object OnInputClicked : VerificationCodeEvent

    /** Event triggered when the resend code countdown timer reaches zero. */
    data object OnTimerFinished : VerificationCodeEvent
}
