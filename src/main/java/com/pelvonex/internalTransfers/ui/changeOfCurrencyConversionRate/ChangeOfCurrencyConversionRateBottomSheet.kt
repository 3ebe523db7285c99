/*
 * Shows the Compose sheet from a Hilt-injected bottom-sheet host. It sends the sheet's callback
 * and any dialog dismissal to one pop back to internal transfers.
 */
package com.pelvonex.internalTransfers.ui.changeOfCurrencyConversionRate

import android.content.DialogInterface
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangeOfCurrencyConversionRateBottomSheet : Hilt_ChangeOfCurrencyConversionRateBottomSheet() {

    @Composable
    override fun BottomSheetView() {
        ChangeOfCurrencyConversionRateBottomSheetView(
            onBackToExchangeClick = ::popToInternalTransfers,
        )
    }

    /**
     * The base dismiss handling runs first, then the same pop the sheet's callback uses.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        popToInternalTransfers()
    }

    private fun popToInternalTransfers() {
        handleNavigationEvent(
            ChangeOfCurrencyConversionRateBottomSheetDirections.createPopToInternalTransfers()
        )
    }
}
