/*
 * Renders the EPIN screen by filling the shared show-PIN screen with localized texts and the
 * state's epin Resource. Its three callbacks become ShowEpinEvent values for the view model.
 */
package com.pelvonex.eWallet.ui.card.settings.showEpin

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.eWallet.ui.common.screens.showPin.ShowPinTexts
import com.pelvonex.eWallet.ui.common.screens.showPin.commonShowPinScreen
import com.pelvonex.localizations.R
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
internal fun ShowEpinScreen(
    state: ShowEpinState,
    onEvent: (ShowEpinEvent) -> Unit,
) {
    // The title, description and button label are the three text slots the shared screen takes.
    val showPinTexts = ShowPinTexts(
        title = lokaliseString(R.string.yf),
        description = lokaliseString(R.string.zf),
        buttonText = lokaliseString(R.string.xf)
    )
    // Loading, success and error display are left to the shared screen, which is driven by the
    // Resource passed as pinResource.
    commonShowPinScreen(
        pinResource = state.epin,
        texts = showPinTexts,
        onButtonClick = { onEvent(ShowEpinEvent.ChangeEpinClick) },
        onBackClick = { onEvent(ShowEpinEvent.Back) },
        onRetryClick = { onEvent(ShowEpinEvent.RetryClick) }
    )
}

/**
 * The preview shows only the loading state, and events are ignored.
 */
@Preview
@Composable
private fun Preview() {
    AppThemePreview {
        ShowEpinScreen(
            state = ShowEpinState(Resource.Loading),
            onEvent = {}
        )
    }
}
