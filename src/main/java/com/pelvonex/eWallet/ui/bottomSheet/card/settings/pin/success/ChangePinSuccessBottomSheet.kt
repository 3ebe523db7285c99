/*
 * Shows the PIN-change success result as a Hilt-injected bottom sheet whose dismiss button calls
 * requestHide, so the sheet closes itself.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.settings.pin.success

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePinSuccessBottomSheet : Hilt_ChangePinSuccessBottomSheet() {

    @Composable
    override fun BottomSheetView() {
        ChangePinSuccessBottomSheetView(
            onDismissClick = { requestHide() }
        )
    }
}
