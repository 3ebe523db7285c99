/*
 * Shows the failure sheet for an e-PIN change: dismissing hides the sheet, and retrying sends the
 * navigation action from ChangeEpinFailureBottomSheetDirections.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.settings.epin.failure

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates the Hilt_ChangeEpinFailureBottomSheet superclass only for classes with this
 * annotation.
 */
@AndroidEntryPoint
class ChangeEpinFailureBottomSheet : Hilt_ChangeEpinFailureBottomSheet() {

    @Composable
    override fun BottomSheetView() {
        ChangeEpinFailureBottomSheetView(
            onDismissClick = { requestHide() },
            onRetryClick = { handleNavigationEvent(ChangeEpinFailureBottomSheetDirections.retryAction()) }
        )
    }
}
