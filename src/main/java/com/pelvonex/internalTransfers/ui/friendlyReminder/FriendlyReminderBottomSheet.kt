package com.pelvonex.internalTransfers.ui.friendlyReminder

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FriendlyReminderBottomSheet : Hilt_FriendlyReminderBottomSheet() {

    @Composable
    override fun BottomSheetView() {
        // Passes requestHide by reference, so the view's single button closes this sheet.
        FriendlyReminderBottomSheetView(::requestHide)
    }
}
