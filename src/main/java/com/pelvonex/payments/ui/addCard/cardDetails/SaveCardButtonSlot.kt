/*
 * Renders the full-width primary button that saves the card, with its state taken from
 * state.getButtonState(). Each time the button is positioned, its measured height is written into
 * the caller's MutableState, so other layout can reserve that much room.
 */
package com.pelvonex.payments.ui.addCard.cardDetails

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.localizations.R
import com.pelvonex.paymentsUi.utils.KeyboardStateWithController
import com.pelvonex.xui.compose.lokaliseString

/**
 * The density must be the current screen density, or the pixel-to-Dp conversion stored in
 * buttonPadding will be wrong.
 */
@Composable
internal fun SaveCardButtonSlot(
    state: CardDetailsState,
    density: Density,
    controller: KeyboardStateWithController,
    onEvent: (CardDetailsEvent) -> Unit,
    buttonPadding: MutableState<Dp>,
    wrapperModifier: Modifier,
) {
    // wrapperModifier is chained after the horizontal padding, so whatever it adds sits inside
    // that padding. The height is read after all of these, so it includes any vertical size
    // wrapperModifier adds. For example, 144 px at density 3 gives 48 dp. On click, any open
    // keyboard is hidden before OnSaveCardButtonClick is sent.
    ButtonNew(
        text = lokaliseString(R.string.card_details_save_card_button),
        size = ButtonNew.Size.L,
        style = ButtonNew.Style.PRIMARY,
        state = state.getButtonState(),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimens.paddingHorizontal)
            .then(wrapperModifier)
            .onGloballyPositioned { coordinates ->
                buttonPadding.value = with(density) { coordinates.size.height.toDp() }
            },
        onClick = {
            controller.hideKeyboardIfOpened()
            onEvent(CardDetailsEvent.OnSaveCardButtonClick)
        }
    )
}
