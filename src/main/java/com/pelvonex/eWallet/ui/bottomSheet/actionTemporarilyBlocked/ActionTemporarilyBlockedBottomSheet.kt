/*
 * Shows ActionTemporarilyBlockedBottomSheetView as this Hilt entry point's sheet content, and
 * calls requestHide when the view reports a dismiss.
 */
package com.pelvonex.eWallet.ui.bottomSheet.actionTemporarilyBlocked

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActionTemporarilyBlockedBottomSheet : Hilt_ActionTemporarilyBlockedBottomSheet() {

    @Composable
    override fun BottomSheetView() {
        ActionTemporarilyBlockedBottomSheetView(
            onDismissClick = { requestHide() },
        )
    }
}
