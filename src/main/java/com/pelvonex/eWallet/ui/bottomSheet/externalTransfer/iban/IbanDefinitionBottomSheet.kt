/*
 * Hosts the IBAN definition sheet content, wiring its back action to requestHide so the button
 * closes this sheet.
 */
package com.pelvonex.eWallet.ui.bottomSheet.externalTransfer.iban

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IbanDefinitionBottomSheet : Hilt_IbanDefinitionBottomSheet() {

    @Composable
    override fun BottomSheetView() {
        IbanDefinitionBottomSheetView(
            onBackClick = { requestHide() }
        )
    }
}
