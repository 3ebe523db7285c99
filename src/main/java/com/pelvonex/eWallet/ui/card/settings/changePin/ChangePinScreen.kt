/*
 * Renders the change-PIN screen by handing a ChangePinState to the shared CommonChangePinScreen
 * and turning each of its callbacks into a ChangePinEvent passed to onNewEvent. The screen keeps
 * no state of its own, so what it shows changes only when the caller supplies a new state.
 */
package com.pelvonex.eWallet.ui.card.settings.changePin

import androidx.compose.runtime.Composable
import com.pelvonex.eWallet.ui.common.screens.changePin.ChangePinTexts
import com.pelvonex.eWallet.ui.common.screens.changePin.CommonChangePinScreen
import com.pelvonex.localizations.R
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
private fun ChangeEpinScreenPreview(){
    AppThemePreview {
        ChangePinScreen(state = previewSuccessState) {}
    }
}

@Composable
private fun ChangeEpinScreenLoadingPreview(){
    // Shows the screen while the card token is still loading.
    AppThemePreview {
        ChangePinScreen(state = previewLoadingState) {}
    }
}

@Composable
fun ChangePinScreen(
    state: ChangePinState,
    onNewEvent: (ChangePinEvent) -> Unit
) {
    // The localized header, subtitle, confirmation and mismatch texts are looked up from string
    // resources on each composition.
    val texts = ChangePinTexts(
        header = lokaliseString(R.string.gb),
        subtitle = lokaliseString(R.string.bb),
        confirmationHeader = lokaliseString(R.string.hb),
        confirmationSubtitle = lokaliseString(R.string.cb),
        mismatchError = lokaliseString(R.string.ib)
    )
    // The mismatch hint is driven by showDifferentValuesError, which this screen only forwards and
    // never computes.
    CommonChangePinScreen(
        pin = state.pin,
        repeatedPin = state.repeatedPin,
        cardTokenResource = state.cardToken,
        isLoading = state.isRequestInProgress,
        showRepeatedHint = state.showDifferentValuesError,
        texts = texts,
        onRetryClick = { onNewEvent(ChangePinEvent.RetryClick) },
        onBackClick = { onNewEvent(ChangePinEvent.BackClick) },
        onPinValueChange = { onNewEvent(ChangePinEvent.ChangePin(it)) },
        onRepeatedPinValueChange = { onNewEvent(ChangePinEvent.ChangeRepeatedPin(it)) }
    )
}
