package com.pelvonex.withdrawals.ui.verificationCode

/**
 * Defines the possible states for the resend functionality in the verification code UI.
 */
enum class ResendState {
    /** The resend button is displayed. */
    DEFAULT,
    /** The state where the countdown timer is displayed and active. */
    TIMER,
}
