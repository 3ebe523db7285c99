/*
 * Shows the resend-code row of the verification screen as either a label with a resend button or a
 * label with a countdown. ResendCode picks the variant from ResendState, which the caller owns.
 * The only signals back are onResend and onFinish, so switching between DEFAULT and TIMER happens
 * wherever those callbacks are handled. The countdown keeps its remaining milliseconds in saveable
 * state inside TimerResendCode, lowers it by a second per tick, and calls onFinish once the value
 * is no longer positive.
 */
package com.pelvonex.withdrawals.ui.verificationCode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.localizations.R
import com.pelvonex.utils.formatDurationMs
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.coroutines.delay

/**
 * The remaining time lives inside TimerResendCode, so leaving TIMER and coming back later starts a
 * fresh count from timerMillis.
 */
@Composable
internal fun ResendCode(
    timerMillis: Long,
    resendState: ResendState,
    onFinish: () -> Unit,
    onResend: () -> Unit,
) {
    when (resendState) {
        ResendState.DEFAULT -> ResendCodeDefault(onResend)
        ResendState.TIMER -> TimerResendCode(timerMillis, onFinish)
    }
}

@Composable
private fun ResendCodeDefault(onResend: () -> Unit) {
    Row(
        modifier = Modifier
            .padding(top = AppTheme.dimens.spacingSmall)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = lokaliseString(R.string.resend_code_label),
            modifier = Modifier.padding(
                top = AppTheme.dimens.textVerticalPadding,
                end = AppTheme.dimens.spacingXSmall,
                bottom = AppTheme.dimens.textVerticalPadding,
            ),
            color = AppTheme.tokensNew.text.primary,
            style = AppTheme.typographyNew.labelStyle,
        )

        // onResend is passed through unchanged, so this row never switches itself to the timer.
        ButtonNew(
            text = lokaliseString(R.string.resend_code_button),
            style = ButtonNew.Style.GHOST_COMPACT,
            size = ButtonNew.Size.S,
            onClick = onResend,
        )
    }
}

@Preview
@Composable
private fun ResendCodeDefaultPreview() {
    AppThemePreview {
        ResendCode(
            timerMillis = 90_000L,
            resendState = ResendState.DEFAULT,
            onFinish = {},
            onResend = {},
        )
    }
}

@Preview
@Composable
private fun ResendCodePreview() {
    AppThemePreview {
        ResendCode(
            timerMillis = 90_000L,
            resendState = ResendState.TIMER,
            onFinish = {},
            onResend = {},
        )
    }
}

@Composable
private fun TimerResendCode(
    timerMillis: Long,
    onFinish: () -> Unit,
) {
    // timerMillis seeds the state only on first composition. rememberSaveable keeps the remaining
    // value across recreation such as rotation, and a different timerMillis passed later is
    // ignored while this composable stays in composition.
    var remainingTime by rememberSaveable { mutableLongStateOf(timerMillis) }

    // Counts down in one-second steps and reports when the time is up.
    LaunchedEffect(remainingTime) {
        // Changing the key state makes Compose cancel this coroutine and relaunch it with the new
        // value, so the loop can be cut short after a tick. With 90_000 the count takes 90
        // one-second ticks before onFinish, and a start of zero or less skips the loop entirely.
        while (remainingTime > 0) {
            delay(1000L)
            remainingTime -= 1000L
        }
        // Runs whenever the effect launches with a non-positive value, including after recreation
        // once the count has already ended.
        onFinish()
    }

    Row(
        modifier = Modifier
            .padding(top = AppTheme.dimens.spacingSmall)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = lokaliseString(R.string.resend_code_timer_label),
            modifier = Modifier.padding(
                top = AppTheme.dimens.textVerticalPadding,
                end = AppTheme.dimens.spacingXSmall,
                bottom = AppTheme.dimens.textVerticalPadding,
            ),
            color = AppTheme.tokensNew.text.primary,
            style = AppTheme.typographyNew.labelStyle,
        )
        Text(
            text = if (remainingTime != 0L) remainingTime.formatDurationMs() else "00:00",
            modifier = Modifier.padding(
                vertical = AppTheme.dimens.textVerticalPadding,
            ),
            color = AppTheme.tokensNew.text.primary,
            style = AppTheme.typographyNew.valueM,
        )
    }
}
