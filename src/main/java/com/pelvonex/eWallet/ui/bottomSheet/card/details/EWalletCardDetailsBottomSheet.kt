/*
 * Shows the card details sheet with the card passed through navigation arguments, and asks the
 * sheet to hide when the view's close button is tapped.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.details

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EWalletCardDetailsBottomSheet : Hilt_EWalletCardDetailsBottomSheet() {

    private val args: EWalletCardDetailsBottomSheetArgs by navArgs()

    @Composable
    override fun BottomSheetView() {
        val cardDetails = args.cardDetails
        // The view only reports the tap, so hiding the sheet happens here.
        EWalletCardDetailsBottomSheetView(
            cardDetails = cardDetails,
            onDismissClick = {
                requestHide()
            },
        )

    }

}
