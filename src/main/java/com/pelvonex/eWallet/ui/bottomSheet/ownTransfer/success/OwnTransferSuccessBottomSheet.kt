/*
 * Shows the own-transfer success sheet. It takes the source account type from the navigation
 * arguments and hides the sheet when the view reports a dismiss.
 */
package com.pelvonex.eWallet.ui.bottomSheet.ownTransfer.success

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OwnTransferSuccessBottomSheet : Hilt_OwnTransferSuccessBottomSheet() {
    /**
     * Parsed lazily from the fragment arguments on first use inside BottomSheetView.
     */
    private val args by navArgs<OwnTransferSuccessBottomSheetArgs>()

    @Composable
    override fun BottomSheetView() {
        OwnTransferSuccessBottomSheetView(sourceAccountType = args.sourceAccountType) {
            requestHide()
        }
    }
}
