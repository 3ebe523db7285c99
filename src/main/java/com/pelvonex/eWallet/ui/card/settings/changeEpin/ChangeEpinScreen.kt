/*
 * Renders the e-PIN change screen by mapping a ChangeEpinState onto the shared
 * CommonChangePinScreen and turning each user action into a ChangeEpinEvent sent through
 * onNewEvent. Nothing is remembered here, so typed digits only show once the event's receiver
 * produces a new state containing them. Both previews call the shared screen directly with fixed
 * values rather than going through a state.
 */
package com.pelvonex.eWallet.ui.card.settings.changeEpin

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.eWallet.ui.common.screens.changePin.ChangePinTexts
import com.pelvonex.eWallet.ui.common.screens.changePin.CommonChangePinScreen
import com.pelvonex.localizations.R
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun ChangeEpinScreen(
    state: ChangeEpinState,
    onNewEvent: (ChangeEpinEvent) -> Unit
) {
    // The mismatch hint follows showDifferentValuesError from the state and is not computed here
    // by comparing epin with repeatedEpin. isLoading mirrors isRequestInProgress, which is
    // separate from the card token's own Resource status.
    CommonChangePinScreen(
        pin = state.epin,
        repeatedPin = state.repeatedEpin,
        cardTokenResource = state.cardToken,
        isLoading = state.isRequestInProgress,
        showRepeatedHint = state.showDifferentValuesError,
        texts = ChangePinTexts(
            header = lokaliseString(R.string.Va),
            subtitle = lokaliseString(R.string.Xa),
            confirmationHeader = lokaliseString(R.string.Wa),
            confirmationSubtitle = lokaliseString(R.string.Qa),
            mismatchError = lokaliseString(R.string.Ra)
        ),
        onRetryClick = { onNewEvent(ChangeEpinEvent.RetryClick) },
        onBackClick = { onNewEvent(ChangeEpinEvent.BackClick) },
        onPinValueChange = { onNewEvent(ChangeEpinEvent.ChangeEpin(it)) },
        onRepeatedPinValueChange = { onNewEvent(ChangeEpinEvent.ChangeRepeatedEpin(it)) }
    )
}

@Preview
@Composable
private fun ChangeEpinScreenPreview() {
    AppThemePreview {
        // Matching PINs "1234" and "1234", a successful token and showRepeatedHint false show the
        // filled, idle screen with no mismatch error. The five texts copy those in
        // ChangeEpinScreen and must be kept in step by hand.
        CommonChangePinScreen(
            pin = "1234",
            repeatedPin = "1234",
            cardTokenResource = Resource.Success("1234"),
            isLoading = false,
            showRepeatedHint = false,
            texts = ChangePinTexts(
                header = lokaliseString(R.string.Va),
                subtitle = lokaliseString(R.string.Xa),
                confirmationHeader = lokaliseString(R.string.Wa),
                confirmationSubtitle = lokaliseString(R.string.Qa),
                mismatchError = lokaliseString(R.string.Ra)
            ),
            onRetryClick = {},
            onBackClick = {},
            onPinValueChange = {},
            onRepeatedPinValueChange = {}
        )
    }
}

@Preview
@Composable
private fun ChangeEpinScreenLoadingPreview() {
    AppThemePreview {
        // Empty PINs, Resource.Loading and isLoading true show the screen while both the token
        // resource and the request flag report loading.
        CommonChangePinScreen(
            pin = "",
            repeatedPin = "",
            cardTokenResource = Resource.Loading,
            isLoading = true,
            showRepeatedHint = false,
            texts = ChangePinTexts(
                header = lokaliseString(R.string.Va),
                subtitle = lokaliseString(R.string.Xa),
                confirmationHeader = lokaliseString(R.string.Wa),
                confirmationSubtitle = lokaliseString(R.string.Qa),
                mismatchError = lokaliseString(R.string.Ra)
            ),
            onRetryClick = {},
            onBackClick = {},
            onPinValueChange = {},
            onRepeatedPinValueChange = {}
        )
    }
}
