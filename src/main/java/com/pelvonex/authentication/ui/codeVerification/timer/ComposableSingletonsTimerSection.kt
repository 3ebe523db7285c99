/*
 * Builds three fixed TimerSection composables, each starting at 40000 ms (40 s) with empty
 * onFinish and onReload callbacks. Each one draws its state but does nothing when the countdown
 * ends or a reload is requested.
 */
package com.pelvonex.authentication.ui.codeVerification.timer

import androidx.compose.runtime.Composable

// Timer sections with a fixed countdown, one for each timer state.
object ComposableSingletonsTimerSection {

    @JvmField
    val timerDefaultLambda: @Composable () -> Unit = {
        TimerSection(
            initialMillis = 40000L,
            timerState = TimerState.DEFAULT,
            onFinish = { },
            onReload = { }
        )
    }

    @JvmField
    val timerTimesOutLambda: @Composable () -> Unit = {
        TimerSection(
            initialMillis = 40000L,
            timerState = TimerState.TIMES_OUT,
            onFinish = { },
            onReload = { }
        )
    }

    /**
     * Loading variant; timerState is the only argument that differs from the other two.
     */
    @JvmField
    val timerLoadingLambda: @Composable () -> Unit = {
        TimerSection(
            initialMillis = 40000L,
            timerState = TimerState.LOADING,
            onFinish = { },
            onReload = { }
        )
    }
}
