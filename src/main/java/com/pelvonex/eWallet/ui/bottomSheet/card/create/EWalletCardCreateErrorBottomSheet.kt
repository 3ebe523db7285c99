/*
 * Shows the card-creation error bottom sheet. Retry hides the sheet and posts a fragment result so
 * the opener can react. Dismiss only hides it.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.create

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class EWalletCardCreateErrorBottomSheet : Hilt_EWalletCardCreateErrorBottomSheet() {
    companion object

    @Composable
    override fun BottomSheetView() {
        EWalletCardCreateErrorBottomSheetView(
            onRetryClick = {
                requestHide()
                setFragmentResult("cardCreateErrorResultRequestKey", bundleOf())
            },
            onDismissClick = {
                requestHide()
            }
        )
    }
}
