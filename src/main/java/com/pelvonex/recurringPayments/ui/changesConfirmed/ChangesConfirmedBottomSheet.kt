package com.pelvonex.recurringPayments.ui.changesConfirmed

import androidx.compose.runtime.Composable
import com.pelvonex.localizations.R
import com.pelvonex.recurringPayments.ui.common.AutoInvestBottomSheetView
import com.pelvonex.xui.compose.lokaliseString
import dagger.hilt.android.AndroidEntryPoint

/**
 * Confirms, over the auto-invest's settings, that its changes were saved; its button only closes
 * it.
 */
@AndroidEntryPoint
class ChangesConfirmedBottomSheet : Hilt_ChangesConfirmedBottomSheet() {

    @Composable
    override fun BottomSheetView() {
        AutoInvestBottomSheetView(
            title = lokaliseString(R.string.changes_confirmed_title),
            dismissBottomSheet = ::dismissBottomSheet,
        )
    }

    private fun dismissBottomSheet() = requestHide()
}
