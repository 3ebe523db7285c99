/*
 * Hilt-injected bottom sheet that shows the delete-auto-invest popup.
 */
package com.pelvonex.recurringPayments.ui.deleteAutoInvest

import androidx.compose.runtime.Composable

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeleteAutoInvestBottomSheet : Hilt_DeleteAutoInvestBottomSheet() {
    @Composable
    override fun BottomSheetView() {
        // Passing a method reference means the popup's single button only hides this sheet, via
        // requestHide.
        DeleteAutoInvestBottomSheetView(onGoToSettingsClick = ::dismissBottomSheet)
    }

    private fun dismissBottomSheet() = requestHide()
}
