/*
 * Hosts the external-transfer success view in a bottom sheet and calls requestHide when that view
 * reports a dismiss click.
 */
package com.pelvonex.eWallet.ui.bottomSheet.externalTransfer.success

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExternalTransferSuccessBottomSheet : Hilt_ExternalTransferSuccessBottomSheet() {

    @Composable
    override fun BottomSheetView() {
        ExternalTransferSuccessBottomSheetView(
            onDismissClick = { requestHide() }
        )
    }
}
