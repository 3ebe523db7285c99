/*
 * Hosts the under-verification view in a Hilt bottom sheet and maps its one button to requestHide,
 * so tapping it closes the sheet.
 */
package com.pelvonex.withdrawals.ui.underVerification

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class UnderVerificationBottomSheet : Hilt_UnderVerificationBottomSheet() {

    private fun dismissBottomSheet() {
        requestHide()
    }

    @Composable
    override fun BottomSheetView() {
        UnderVerificationBottomSheetView(
            onGotItClick = ::dismissBottomSheet,
        )
    }
}
