/*
 * Shows the countdown area of a verification-code screen, choosing among a live countdown, a
 * loader and an expired message with a resend button according to a TimerState value. The
 * countdown keeps its own remaining-time state, ticking down once a second through a restarting
 * effect and resyncing with a wall-clock deadline when the screen resumes. Callers learn of expiry
 * through onFinish and of a resend tap through onReload; changing the state from outside is left
 * to them.
 */
package com.pelvonex.authentication.ui.codeVerification.timer

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.pelvonex.authentication.data.mapper.time.formatTime
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.coroutines.delay

@Composable
fun TimerSection(
    initialMillis: Long,
    timerState: TimerState,
    onFinish: () -> Unit,
    onReload: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each branch is a separate composable, so leaving DEFAULT drops the countdown's remembered
    // state, and a later return to DEFAULT starts a fresh countdown from initialMillis.
    when (timerState) {
        TimerState.DEFAULT -> DefaultTimer(initialMillis, onFinish, modifier)
        TimerState.TIMES_OUT -> TimesOutTimer(onReload, modifier)
        TimerState.LOADING -> LoadingTimer(modifier)
    }
}

@Composable
private fun DefaultTimer(
    initialMillis: Long,
    onTimerFinished: () -> Unit,
    modifier: Modifier,
) {
    // These remember calls have no keys, so initialMillis is read only on first composition; later
    // changes to it do not restart the count.
    var remaining by remember { mutableLongStateOf(initialMillis) }
    // Fixed wall-clock deadline used to correct the remaining value after a pause, since the
    // one-second ticks stop while running is false.
    val targetMillis by remember { mutableLongStateOf(System.currentTimeMillis() + initialMillis) }
    var running by remember { mutableStateOf(true) }
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> {
                    running = false
                }

                Lifecycle.Event.ON_RESUME -> {
                    running = true
                    // Recomputed from the deadline rather than resumed from the old value, so time
                    // spent in the background counts; for example, 30_000 left at pause and 10 s
                    // away gives about 20_000, clamped to 0 if the deadline already passed.
                    remaining =
                        (targetMillis - System.currentTimeMillis()).coerceAtLeast(0L)
                }

                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    // Keyed on remaining and running, so each decrement restarts this effect and forms the tick
    // loop: 60_000 takes sixty one-second passes to reach 0. Setting running to false cancels a
    // pending delay before it subtracts.
    LaunchedEffect(remaining, running) {
        if (remaining > 0L && running) {
            delay(1000)
            remaining -= 1000L
        }
        // Also reached on the first run when initialMillis is 0 or less, finishing without any
        // tick.
        if (remaining <= 0L) {
            onTimerFinished()
        }
    }
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = lokaliseString(R.string.verification_code_expires_in),
            style = AppTheme.typographyNew.bodyRegular,
            color = AppTheme.tokensNew.text.primary,
            modifier = Modifier.padding(
                end = AppTheme.dimens.spacingMedium,
                top = AppTheme.dimens.spacingSmall,
                bottom = AppTheme.dimens.spacingSmall
            )
        )
        Text(
            text = remaining.formatTime(),
            style = AppTheme.typographyNew.bodyMBold,
            color = AppTheme.tokensNew.text.primary,
            modifier = Modifier.padding(vertical = AppTheme.dimens.spacingSmall)
        )
    }
}

@Composable
private fun LoadingTimer(modifier: Modifier) {
    val color = AppTheme.tokensNew.accent.primary
    LoaderNew(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = AppTheme.dimens.spacingSmall),
        indicatorColor = color,
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun TimesOutTimer(
    onResendCode: () -> Unit,
    modifier: Modifier,
) {
    // FlowRow lets the resend button wrap below the message when both do not fit on one line.
    FlowRow(
        modifier = modifier.padding(vertical = AppTheme.dimens.spacingSmall),
    ) {
        Text(
            modifier = Modifier.padding(end = AppTheme.dimens.spacingMedium),
            text = lokaliseString(R.string.verification_code_expired),
            style = AppTheme.typographyNew.bodyRegular,
            color = AppTheme.tokensNew.text.primary,
        )
        ButtonNew(
            text = lokaliseString(R.string.verification_code_resend),
            style = ButtonNew.Style.GHOST_COMPACT,
            size = ButtonNew.Size.S,
            onClick = { onResendCode() }
        )
    }
}

/**
 * The previews render each state's composable directly, bypassing the state switch in
 * TimerSection.
 */
@Preview(name = "Default Timer")
@Composable
private fun TimerSectionDefaultTimerPreview() {
    AppThemePreview {
        DefaultTimer(
            initialMillis = 60_000,
            onTimerFinished = { },
            modifier = Modifier
        )
    }
}

@Preview(name = "Loading Timer")
@Composable
private fun TimerSectionLoadingPreview() {
    AppThemePreview {
        LoadingTimer(modifier = Modifier)
    }
}

@Preview(name = "TimesOut Timer")
@Composable
private fun TimerSectionTimesOutPreview() {
    AppThemePreview {
        TimesOutTimer(onResendCode = { }, modifier = Modifier)
    }
}
