package com.pelvonex.eWallet.ui.bottomSheet.card.settings.contactlessPayments

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

/**
 * A [BottomSheetView] component that informs (error state) on the failure of changing contactless payments
 */
@AndroidEntryPoint
class ChangeContactlessPaymentsFailureBottomSheet() : Hilt_ChangeContactlessPaymentsFailureBottomSheet() {

    @Composable
    override fun BottomSheetView() {
        // The only action here hides this sheet itself; it passes no retry callback and reports no
        // result.
        ChangeContactlessPaymentsFailureBottomSheetView(
            onDismissClick = { requestHide() },
        )
    }
}
