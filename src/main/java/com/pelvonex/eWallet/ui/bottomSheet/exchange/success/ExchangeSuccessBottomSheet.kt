/*
 * Shows the exchange success content inside a Hilt entry-point bottom sheet, and hides the sheet
 * when the view's dismiss button is tapped.
 */
package com.pelvonex.eWallet.ui.bottomSheet.exchange.success

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExchangeSuccessBottomSheet : Hilt_ExchangeSuccessBottomSheet() {

    @Composable
    override fun BottomSheetView() {
        ExchangeSuccessBottomSheetView {
            requestHide()
        }
    }
}
