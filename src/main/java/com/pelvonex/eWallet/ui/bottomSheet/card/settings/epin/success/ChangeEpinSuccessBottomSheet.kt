/*
 * Fragment host for the e-PIN change success sheet: it renders the shared view and wires dismissal
 * to a hide request.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.settings.epin.success

import androidx.compose.runtime.Composable

import com.pelvonex.architecture.ui.fragment.compose.bottomSheet.BottomSheetComposeFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangeEpinSuccessBottomSheet : Hilt_ChangeEpinSuccessBottomSheet() {

    @Composable
    override fun BottomSheetView() {
        ChangeEpinSuccessBottomSheetView(
            onDismissClick = { requestHide() },
        )
    }
}
