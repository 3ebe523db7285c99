/*
 * Shows the card unfreeze error sheet and turns its two buttons into actions. Dismiss only
 * requests hiding. Retry also posts an empty fragment result under RESULT_REQUEST_KEY, so a
 * listener on that key learns that retry was chosen.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.unfreeze

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EWalletCardUnfreezeErrorBottomSheet : Hilt_EWalletCardUnfreezeErrorBottomSheet() {

    @Composable
    override fun BottomSheetView() {
        // Clicks are only handled while the sheet is fully expanded
        EWalletCardUnfreezeErrorBottomSheetView(
            onRetryClick = {
                if (sheetValue == ModalBottomSheetValue.Expanded) {
                    requestHide()

                    // The bundle is empty, so the key alone carries the retry signal.
                    setFragmentResult(RESULT_REQUEST_KEY, bundleOf())
                }
            },
            onDismissClick = {
                if (sheetValue == ModalBottomSheetValue.Expanded) {
                    requestHide()
                }
            },
        )
    }

    companion object {
        /**
         * A listener must use this exact string to receive the retry result.
         */
        const val RESULT_REQUEST_KEY = "cardUnfreezeErrorResultRequestKey"
    }
}
