/*
 * Shows the card delete error view in a bottom sheet and reports a retry back to the caller as a
 * fragment result.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.delete

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class EWalletCardDeleteErrorBottomSheet : Hilt_EWalletCardDeleteErrorBottomSheet() {

    companion object {
        const val CARD_DELETE_ERROR_RESULT_REQUEST_KEY = "cardDeleteErrorResultRequestKey"
    }

    @Composable
    override fun BottomSheetView() {
        // Retry hides the sheet, then posts an empty bundle under the key, so listeners learn only
        // that retry was chosen; dismiss posts nothing.
        EWalletCardDeleteErrorBottomSheetView(
            onRetryClick = {
                requestHide()
                setFragmentResult(
                    CARD_DELETE_ERROR_RESULT_REQUEST_KEY,
                    bundleOf()
                )
            },
            onDismissClick = {
                requestHide()
            }
        )
    }
}
