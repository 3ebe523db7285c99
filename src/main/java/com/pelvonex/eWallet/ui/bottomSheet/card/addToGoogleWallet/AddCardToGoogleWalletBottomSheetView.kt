/*
 * Shows a bottom sheet with a localized title, description and image, and puts the Google Wallet
 * button in its footer. Close and button taps go straight to the caller's two callbacks, so the
 * view keeps no state of its own.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.addToGoogleWallet

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.pelvonex.designsystem.profit.componentsnew.BottomSheet
import com.pelvonex.designsystem.profit.componentsnew.StateItem
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.eWallet.ui.common.components.GoogleWalletButton
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun AddCardToGoogleWalletBottomSheetView(
    onDismissClick: () -> Unit,
    onButtonClick: () -> Unit,
) {
    // Only the description is passed through simple(); the title goes to the sheet as the
    // lokalised string.
    BottomSheet(
        stateItemTitle = lokaliseString(R.string.i9),
        stateItemDescription = lokaliseString(R.string.h9).simple(),
        stateItemGraphicType = StateItem.GraphicType.Image(
            image = com.pelvonex.designsystem.profit.R.drawable.yk.unwrapResId()
        ),
        onClose = onDismissClick,
        footerSlot = {
            GoogleWalletButton(onButtonClick)
        },
    )
}

@Composable
@PreviewLightDark
private fun Preview() {
    // The preview wraps the sheet in the app theme with no-op callbacks, and PreviewLightDark
    // renders it in both light and dark modes.
    AppThemePreview {
        AddCardToGoogleWalletBottomSheetView(onDismissClick = {}, onButtonClick = {})
    }
}
