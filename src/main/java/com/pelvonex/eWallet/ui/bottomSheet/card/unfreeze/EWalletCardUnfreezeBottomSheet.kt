/*
 * Shows the card unfreeze popup inside a Hilt-injected bottom sheet and maps its two buttons to
 * sheet actions. Both buttons act only while the sheet is fully expanded, and only the unfreeze
 * button also posts a fragment result.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.unfreeze

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class EWalletCardUnfreezeBottomSheet : Hilt_EWalletCardUnfreezeBottomSheet() {

    @Composable
    override fun BottomSheetView() {
        EWalletCardUnfreezeBottomSheetView(
            onUnfreezeClick = {
                if (sheetValue == ModalBottomSheetValue.Expanded) {
                    requestHide()
                    // Listeners registered under this exact key receive an empty bundle.
                    setFragmentResult("cardUnfreezeResultRequestKey", bundleOf())
                }
            }, onDismissClick = {
                if (sheetValue == ModalBottomSheetValue.Expanded) {
                    requestHide()
                }
            }
        )
    }

    companion object
}
