package com.pelvonex.eWallet.ui.card.settings.changePin

import androidx.compose.runtime.Composable
import com.pelvonex.eWallet.ui.common.screens.changePin.ChangePinTexts
import com.pelvonex.eWallet.ui.common.screens.changePin.CommonChangePinScreen
import com.pelvonex.localizations.R
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

/**
 * Preview with the card token already loaded; events are ignored.
 */
@Composable
private fun ChangeEpinScreenPreview(){
    AppThemePreview {
        ChangePinScreen(state = previewSuccessState) {}
    }
}

/**
 * Same screen while the card token is still loading.
 */
@Composable
private fun ChangeEpinScreenLoadingPreview(){
    AppThemePreview {
        ChangePinScreen(state = previewLoadingState) {}
    }
}

@Composable
fun ChangePinScreen(
    state: ChangePinState,
    onNewEvent: (ChangePinEvent) -> Unit
) {
    val texts = ChangePinTexts(
        changePin = lokaliseString(R.string.gb),
        doesNotMatch = lokaliseString(R.string.ib),
        setPin = lokaliseString(R.string.bb),
        yourNewPinWasSuccessfullyChanged = lokaliseString(R.string.cb),
        repeatPin = lokaliseString(R.string.hb)
    )
    // Only renders state. Every user action is sent back as a ChangePinEvent, so this screen never
    // changes pin or repeatedPin itself.
    CommonChangePinScreen(
        pin = state.pin,
        repeatedPin = state.repeatedPin,
        cardToken = state.cardToken,
        isRequestInProgress = state.isRequestInProgress,
        showDifferentValuesError = state.showDifferentValuesError,
        texts = texts,
        onRetryClick = { onNewEvent(ChangePinEvent.RetryClick) },
        onBackClick = { onNewEvent(ChangePinEvent.BackClick) },
        onChangePin = { onNewEvent(ChangePinEvent.ChangePin(it)) },
        onChangeRepeatedPin = { onNewEvent(ChangePinEvent.ChangeRepeatedPin(it)) }
    )
}
