/*
 * Renders a screen for entering a verification code from a VerificationCodeState, and reports
 * every user action upward as a VerificationCodeEvent through onNewEvent. VerificationCodePage
 * builds a Scaffold with a back-arrow top bar, then picks the body by state: an error status page
 * with a reload button, a loading status page, or Content. Content stacks a heading with the phone
 * number, a PIN input and a resend-code timer in a lazy list. Nothing here changes the state
 * itself; only the remembered keyboard and scroll states live in this code, and every change must
 * come back as a new state from whoever handles the events.
 */
package com.pelvonex.withdrawals.ui.verificationCode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar
import com.pelvonex.designsystem.profit.utils.keyboard.rememberKeyboardState
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.localizations.R
import com.pelvonex.paymentsUi.StatusPage
import com.pelvonex.paymentsUi.StatusPageViewState
import com.pelvonex.paymentsUi.utils.KeyboardStateWithController
import com.pelvonex.paymentsUi.utils.clickableKeyboardHide
import com.pelvonex.paymentsUi.utils.isOpened
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.lokaliseStringWithData

@Composable
internal fun VerificationCodePage(
    state: VerificationCodeState,
    onNewEvent: (VerificationCodeEvent) -> Unit
) {
    val keyboard by rememberKeyboardState()
    // The observed keyboard state is paired with the platform controller so that both the
    // tap-outside modifier and the PIN input's click handler can check whether the keyboard is
    // open and hide or show it.
    val keyboardState = KeyboardStateWithController(
        state = keyboard,
        controller = LocalSoftwareKeyboardController.current
    )
    val bgColor = AppTheme.tokensNew.background.primary
    // Zero insets are given both to windowInsetsPadding and to contentWindowInsets, so the
    // Scaffold adds no system-bar padding and innerPaddings reflect only the top bar.
    val windowInsets = WindowInsets(0, 0, 0, 0)

    Scaffold(
        // Tapping outside the inputs hides an opened keyboard
        modifier = Modifier.clickableKeyboardHide(keyboardState).windowInsetsPadding(windowInsets),
        topBar = {
            renderTitleTopbar(
                title = "",
                startElements = backNavigationElements(
                    onClick = { onNewEvent(VerificationCodeEvent.OnBackClick) }
                )
            )
        },
        containerColor = bgColor,
        contentWindowInsets = windowInsets
    ) { innerPaddings ->
        when (state) {
            // The error page's single button sends OnReloadClick; the title, description and
            // button text come from localized resources.
            VerificationCodeState.Error -> StatusPage(
                state = StatusPageViewState.Error(
                    title = lokaliseString(R.string.Zx),
                    description = lokaliseString(R.string.Xx),
                    buttonText = lokaliseString(R.string.Yx),
                    onButtonClick = {
                        onNewEvent(VerificationCodeEvent.OnReloadClick)
                    }
                ),
                paddingValues = innerPaddings,
            )
            // Loading shows the shared status page in its loading form, using the same inner
            // paddings so it sits below the top bar.
            VerificationCodeState.Loading -> StatusPage(
                state = StatusPageViewState.Loading(),
                paddingValues = innerPaddings,
            )
            is VerificationCodeState.Content -> Content(
                content = state,
                paddingValues = innerPaddings,
                keyboardState = keyboardState,
                onNewEvent = onNewEvent
            )
            else -> Unit
        }
    }
}

@Composable
private fun Content(
    content: VerificationCodeState.Content,
    onNewEvent: (VerificationCodeEvent) -> Unit,
    paddingValues: PaddingValues,
    keyboardState: KeyboardStateWithController
) {
    // Remembering the list state keeps the scroll position across recompositions of Content.
    val listState = rememberLazyListState()
    LazyColumn(
        modifier = Modifier.padding(paddingValues),
        state = listState,
        contentPadding = PaddingValues(horizontal = AppTheme.dimens.spacingSmall),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
    ){
        item {
            Text(
                text = lokaliseString(R.string.p50),
                modifier = Modifier.padding(bottom = AppTheme.dimens.spacingSmall),
                color = AppTheme.tokensNew.text.primary,
                style = AppTheme.typographyNew.title
            )
            // The already formatted phone number is inserted into the localized template under the
            // key "phoneNumber".
            Text(
                text = lokaliseStringWithData(R.string.m50, mapOf("phoneNumber" to content.formattedPhoneNumber)),
                color = AppTheme.tokensNew.text.secondary,
                style = AppTheme.typographyNew.body,
            )
        }
        item {
            val pinCodeViewState = content.pinCodeViewState
            PinCode(
                value = pinCodeViewState.value,
                onValueChanged = {
                    onNewEvent(VerificationCodeEvent.OnCodeInputChange(it))
                },
                state = pinCodeViewState.pinCodeState,
                modifier = Modifier
                    .padding(top = AppTheme.dimens.spacingLarge)
                    .fillMaxWidth(),
                onClick = {
                    if (!keyboardState.state.isOpened()) {
                        // Clicks are ignored while the keyboard is already open; otherwise the
                        // click is reported first, before the keyboard is considered.
                        onNewEvent(VerificationCodeEvent.OnInputClicked)
                        // The keyboard is shown only while the code is incomplete, for example
                        // "1234" opens it but "12345" does not; if no controller is available the
                        // safe call does nothing.
                        if (pinCodeViewState.value.length != 5){
                            keyboardState.controller?.show()
                        }
                    }
                },
                helperText = pinCodeViewState.helperText?.simple(),
                autoFocus = true,
            )
        }
        item {
            // The countdown length comes from the state in milliseconds; when it runs out
            // OnTimerFinished is sent, and a resend tap sends OnResendCodeClick, leaving
            // resendState to be updated by the event handler.
            ResendCode(
                timerMillis = content.timeToCountdownMilliseconds,
                resendState = content.resendState,
                onFinish = { onNewEvent(VerificationCodeEvent.OnTimerFinished) },
                onResend = { onNewEvent(VerificationCodeEvent.OnResendCodeClick) }
            )
        }
    }
}

/**
 * The preview shows only the error status page, with zero padding and a button that does nothing.
 */
@Preview
@Composable
private fun VerificationCodePagePreview(){
    AppThemePreview {
        StatusPage(
            state = StatusPageViewState.Error(
                title = lokaliseString(R.string.Zx),
                description = lokaliseString(R.string.Xx),
                buttonText = lokaliseString(R.string.Yx),
                onButtonClick = {}
            ),
            paddingValues = PaddingValues(0.dp)
        )
    }
}
