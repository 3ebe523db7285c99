package com.pelvonex.internalTransfers.ui.transfers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.conditional
import com.pelvonex.designsystem.profit.utils.keyboard.Keyboard
import com.pelvonex.localizations.R
import com.pelvonex.paymentsUi.utils.KeyboardStateWithController
import com.pelvonex.xui.compose.lokaliseString

/**
 * Bottom button slot for the transfer form. Its bottom padding is worked out from the keyboard
 * state each time it composes.
 */
@Composable
internal fun ContinueButtonSlot(
    keyboard: KeyboardStateWithController,
    keyboardState: Keyboard,
    onEvent: (InternalTransfersEvent) -> Unit,
    wrapperModifier: Modifier = Modifier,
) {
    // wrapperModifier is chained last, so whatever the caller passes is applied after this
    // padding.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = AppTheme.dimens.horizontalPadding)
        // Lifts the button above the suggestion box while it is shown
        .conditional(
            isSuggestionVisible(keyboardState),
            { Modifier.padding(bottom = AppTheme.dimens.horizontalPadding + additionalFabButtonPadding()) },
            { Modifier.padding(bottom = 0.dp) },
        )
        .then(wrapperModifier)

    // On click the keyboard is hidden first, then OnContinueClick is sent to onEvent.
    ButtonNew(
        text = lokaliseString(R.string.km),
        style = ButtonNew.Style.PRIMARY,
        size = ButtonNew.Size.L,
        onClick = {
            keyboard.hideKeyboardIfOpened()
            onEvent(InternalTransfersEvent.OnContinueClick)
        },
        modifier = modifier,
    )
}
