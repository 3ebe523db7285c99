/*
 * Fragment host for the PIN change failure sheet. It connects the view's two actions: dismiss asks
 * to hide the sheet, and retry passes the single action from the directions object to navigation
 * handling.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.settings.pin.failure

import androidx.compose.runtime.Composable

import com.pelvonex.architecture.ui.fragment.compose.bottomSheet.BottomSheetComposeFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePinFailureBottomSheet : Hilt_ChangePinFailureBottomSheet() {

    @Composable
    override fun BottomSheetView() {
        ChangePinFailureBottomSheetView(
            onDismissClick = { requestHide() },
            onRetryClick = { handleNavigationEvent(ChangePinFailureBottomSheetDirections.createNavDirections()) },
        )
    }
}
