/*
 * Renders the card PIN screen by passing the state's PIN resource and three localized texts to the
 * shared show-PIN screen. Its button, back and retry callbacks become view-model events. A preview
 * shows a loaded PIN and ignores all events.
 */
package com.pelvonex.eWallet.ui.card.settings.showPin

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.eWallet.ui.common.screens.showPin.ShowPinTexts
import com.pelvonex.eWallet.ui.common.screens.showPin.commonShowPinScreen
import com.pelvonex.localizations.R
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
@Preview
private fun Preview() {
  AppThemePreview {
    ShowPinScreen(
      state = ShowPinState(Resource.Success("1234")),
      onEvent = { /* no-op */ }
    )
  }
}

@Composable
internal fun ShowPinScreen(
  state: ShowPinState,
  onEvent: (ShowPinEvent) -> Unit
) {
  // This wrapper only picks the texts and maps the callbacks to events; it does no branching on
  // the PIN resource itself.
  commonShowPinScreen(
    pinResource = state.pin,
    texts = ShowPinTexts(
      title = lokaliseString(R.string.Bf),
      description = lokaliseString(R.string.Cf),
      buttonText = lokaliseString(R.string.Af)
    ),
    onButtonClick = { onEvent(ShowPinEvent.ChangePinClick) },
    onBackClick = { onEvent(ShowPinEvent.Back) },
    onRetryClick = { onEvent(ShowPinEvent.RetryClick) }
  )
}
