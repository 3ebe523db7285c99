/*
 * Holds a fixed composable lambda that draws VerificationCodePage from a hand-built Content state.
 * That state has a successful token send, a masked phone number, an enabled four-digit pin and a
 * TIMER resend state with a zero countdown. The page's events are ignored.
 */
package com.pelvonex.withdrawals.ui.verificationCode

import androidx.compose.runtime.Composable

internal val verificationCodePageLambda: @Composable () -> Unit = {
    VerificationCodePage(
        state = VerificationCodeState.Content(
            sendTokenSuccess = true,
            expirationDate = 0L,
            formattedPhoneNumber = "+********123",
            pinCodeViewState = PinCodeViewState(
                value = "1234",
                pinCodeState = PinCode.State.ENABLED,
                helperText = null,
            ),
            resendState = ResendState.TIMER,
            timeToCountdownMilliseconds = 0L
        ),
        onNewEvent = {},
    )
}
