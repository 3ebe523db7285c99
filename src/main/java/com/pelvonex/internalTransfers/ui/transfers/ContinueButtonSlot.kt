package com.pelvonex.internalTransfers.ui.transfers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.conditional
import com.pelvonex.localizations.R
import com.pelvonex.paymentsUi.utils.KeyboardStateWithController
import com.pelvonex.xui.compose.lokaliseString

/**
 * Bottom button slot for the transfer form. Its bottom padding is worked out from uiState each
 * time it composes.
 */
class ContinueButtonSlot(
    private val keyboardState: KeyboardStateWithController,
    private val onEvent: (InternalTransfersEvent) -> Unit,
    private val uiState: State<InternalTransfersState>,
) {

    @Composable
    operator fun invoke(wrapperModifier: Modifier) {
        // wrapperModifier is chained last, so whatever the caller passes is applied after this
        // padding.
        val modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimensions.horizontalPadding)
            // Lifts the button above the suggestion box while it is shown
            .conditional(
                isSuggestionVisible(getKeyboard(uiState)),
                { Modifier.padding(bottom = AppTheme.dimensions.horizontalPadding + additionalFabButtonPadding()) },
                { Modifier.padding(bottom = 0.dp) },
            )
            .then(wrapperModifier)

        // On click the keyboard is hidden first, then OnContinueClick is sent to onEvent.
        ButtonNew(
            text = lokaliseString(R.string.km),
            style = ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.L,
            onClick = {
                keyboardState.hideKeyboardIfOpened()
                onEvent(InternalTransfersEvent.OnContinueClick)
            },
            modifier = modifier,
        )
    }
}
