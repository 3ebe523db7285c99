/*
 * Hosts the card-creation success bottom sheet. Its only action hides the sheet, and unlike the
 * error sheet it posts no fragment result.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.create

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class EWalletCardCreateSuccessBottomSheet : Hilt_EWalletCardCreateSuccessBottomSheet() {
    companion object

    @Composable
    override fun BottomSheetView() {
        EWalletCardCreateSuccessBottomSheetView(
            onDismissClick = {
                requestHide()
            }
        )
    }
}
