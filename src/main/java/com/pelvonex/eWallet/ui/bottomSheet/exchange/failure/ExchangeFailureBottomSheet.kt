/*
 * Shows the exchange failure content inside a Hilt entry-point bottom sheet, and hides the sheet
 * when the view's dismiss button is tapped.
 */
package com.pelvonex.eWallet.ui.bottomSheet.exchange.failure

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExchangeFailureBottomSheet : Hilt_ExchangeFailureBottomSheet() {

    @Composable
    override fun BottomSheetView() {
        ExchangeFailureBottomSheetView {
            requestHide()
        }
    }
}
