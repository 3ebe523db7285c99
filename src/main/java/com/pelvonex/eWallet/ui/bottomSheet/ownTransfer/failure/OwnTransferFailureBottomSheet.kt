/*
 * Hosts the own-transfer failure view in a bottom sheet and calls requestHide when that view
 * reports a dismiss click.
 */
package com.pelvonex.eWallet.ui.bottomSheet.ownTransfer.failure

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OwnTransferFailureBottomSheet : Hilt_OwnTransferFailureBottomSheet() {

    @Composable
    override fun BottomSheetView() {
        OwnTransferFailureBottomSheetView(
            onDismissClick = { requestHide() }
        )
    }
}
