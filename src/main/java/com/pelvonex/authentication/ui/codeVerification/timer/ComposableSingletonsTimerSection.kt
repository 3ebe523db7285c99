package com.pelvonex.authentication.ui.codeVerification.timer

import androidx.compose.runtime.Composable

// Timer sections with a fixed countdown, one for each timer state.
object ComposableSingletonsTimerSection {

    @JvmField
    val timerDefaultLambda: @Composable () -> Unit = {
        timerSection(
            timeToCountdown = 40000L,
            timerState = TimerState.DEFAULT,
            onFinished = { },
            onProgress = { }
        )
    }

    @JvmField
    val timerTimesOutLambda: @Composable () -> Unit = {
        timerSection(
            timeToCountdown = 40000L,
            timerState = TimerState.TIMES_OUT,
            onFinished = { },
            onProgress = { }
        )
    }

    @JvmField
    val timerLoadingLambda: @Composable () -> Unit = {
        timerSection(
            timeToCountdown = 40000L,
            timerState = TimerState.LOADING,
            onFinished = { },
            onProgress = { }
        )
    }
}
