/*
 * Hosts the external-transfer failure sheet content and closes this sheet through requestHide when
 * its dismiss action fires.
 */
package com.pelvonex.eWallet.ui.bottomSheet.externalTransfer.failure

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExternalTransferFailureBottomSheet : Hilt_ExternalTransferFailureBottomSheet() {

    @Composable
    override fun BottomSheetView() {
        ExternalTransferFailureBottomSheetView(
            onDismissClick = { requestHide() }
        )
    }
}
