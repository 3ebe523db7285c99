/*
 * Bundles a timer state with two Long durations; only resendingCodeCounter is a var, so it can
 * change without a copy.
 */
package com.pelvonex.authentication.domain.model.timer

import com.pelvonex.authentication.ui.codeVerification.timer.TimerState

data class TimerData(
    val timerState: TimerState = TimerState.DEFAULT,
    val timeToCountdown: Long = 0L,
    val otpTimeToLife: Long = 0L,
    var resendingCodeCounter: Int = 0,
)
