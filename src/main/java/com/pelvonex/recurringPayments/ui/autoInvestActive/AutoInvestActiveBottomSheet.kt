/*
 * Shows the active auto-invest bottom sheet by handing the shared sheet view a localized title and
 * a dismiss callback. Hilt injects the analytics helper before the sheet is used.
 */
package com.pelvonex.recurringPayments.ui.autoInvestActive

import androidx.compose.runtime.Composable
import com.pelvonex.localizations.R
import com.pelvonex.recurringPayments.ui.autoInvestActive.analytics.IAutoInvestActiveBottomSheetAnalytics
import com.pelvonex.recurringPayments.ui.common.AutoInvestBottomSheetView
import com.pelvonex.xui.compose.lokaliseString
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AutoInvestActiveBottomSheet : Hilt_AutoInvestActiveBottomSheet() {

    @Inject
    internal lateinit var analytics: IAutoInvestActiveBottomSheetAnalytics

    private fun dismissBottomSheet() = dismiss()

    @Composable
    override fun BottomSheetView() {
        val title: String = lokaliseString(R.string.W1)
        AutoInvestBottomSheetView(
            title = title,
            dismissBottomSheet = ::dismissBottomSheet
        )
    }

    override fun onResume() {
        super.onResume()
        // Tracking here rather than at creation means every return to the sheet is reported as
        // another screen view.
        analytics.trackScreenView()
    }

}
