/*
 * Holds two fixed composable lambdas that draw ResendCode with a one-minute timer: one in the
 * TIMER state and one in the DEFAULT state. Both ignore the finish and resend callbacks.
 */
package com.pelvonex.withdrawals.ui.verificationCode

import androidx.compose.runtime.Composable

internal val resendTimerLambda: @Composable () -> Unit = {
    ResendCode(
        timerMillis = 1000 * 60L, // 1 minute
        resendState = ResendState.TIMER,
        onFinish = {},
        onResend = {},
    )
}

internal val resendDefaultLambda: @Composable () -> Unit = {
    ResendCode(
        timerMillis = 1000 * 60L, // 1 minute
        resendState = ResendState.DEFAULT,
        onFinish = {},
        onResend = {},
    )
}
