package com.pelvonex.eWallet.ui.card.settings.changeEpin

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.eWallet.ui.common.screens.changePin.ChangePinTexts
import com.pelvonex.eWallet.ui.common.screens.changePin.CommonChangePinScreen
import com.pelvonex.localizations.R
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

/**
 * Stateless: the fields show only what state holds, and each user action is sent as one
 * ChangeEpinEvent, so typed digits appear only after the state owner applies the change.
 */
@Composable
fun ChangeEpinScreen(
    state: ChangeEpinState,
    onNewEvent: (ChangeEpinEvent) -> Unit
) {
    CommonChangePinScreen(
        epin = state.epin,
        repeatedEpin = state.repeatedEpin,
        currentPin = state.cardToken,
        isRequestInProgress = state.isRequestInProgress,
        showDifferentValuesError = state.showDifferentValuesError,
        texts = ChangePinTexts(
            screenTitle = lokaliseString(R.string.Va),
            hintNewCardEPin = lokaliseString(R.string.Xa),
            hintRepeatNewCardEPin = lokaliseString(R.string.Qa),
            pinInputBoxHintText = lokaliseString(R.string.Ra),
            buttonNewEPin = lokaliseString(R.string.Wa)
        ),
        onRetryClick = { onNewEvent(ChangeEpinEvent.RetryClick) },
        onBackClick = { onNewEvent(ChangeEpinEvent.BackClick) },
        onEpinChange = { onNewEvent(ChangeEpinEvent.ChangeEpin(it)) },
        onRepeatedEpinChange = { onNewEvent(ChangeEpinEvent.ChangeRepeatedEpin(it)) }
    )
}

@Preview
@Composable
private fun ChangeEpinScreenPreview() {
    AppThemePreview {
        // The previews call commonChangePinScreen directly rather than ChangeEpinScreen, so the
        // ChangePinTexts list is repeated here and must be kept in step with the screen by hand.
        CommonChangePinScreen(
            epin = "1234",
            repeatedEpin = "1234",
            currentPin = Resource.Success("1234"),
            isRequestInProgress = false,
            showDifferentValuesError = false,
            texts = ChangePinTexts(
                screenTitle = lokaliseString(R.string.Va),
                hintNewCardEPin = lokaliseString(R.string.Xa),
                hintRepeatNewCardEPin = lokaliseString(R.string.Qa),
                pinInputBoxHintText = lokaliseString(R.string.Ra),
                buttonNewEPin = lokaliseString(R.string.Wa)
            ),
            onRetryClick = {},
            onBackClick = {},
            onEpinChange = {},
            onRepeatedEpinChange = {}
        )
    }
}

@Preview
@Composable
private fun ChangeEpinScreenLoadingPreview() {
    AppThemePreview {
        // Shows the loading case: empty inputs, card token still Loading and a request in
        // progress.
        CommonChangePinScreen(
            epin = "",
            repeatedEpin = "",
            currentPin = Resource.Loading(),
            isRequestInProgress = true,
            showDifferentValuesError = false,
            texts = ChangePinTexts(
                screenTitle = lokaliseString(R.string.Va),
                hintNewCardEPin = lokaliseString(R.string.Xa),
                hintRepeatNewCardEPin = lokaliseString(R.string.Qa),
                pinInputBoxHintText = lokaliseString(R.string.Ra),
                buttonNewEPin = lokaliseString(R.string.Wa)
            ),
            onRetryClick = {},
            onBackClick = {},
            onEpinChange = {},
            onRepeatedEpinChange = {}
        )
    }
}
