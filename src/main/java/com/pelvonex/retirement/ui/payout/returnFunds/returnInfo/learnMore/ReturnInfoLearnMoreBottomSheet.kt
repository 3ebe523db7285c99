/*
 * A bottom sheet with a fixed title, body text and one primary button, all taken from localized
 * strings. It takes no input and sends no events. The close icon and the footer button both hide
 * the sheet through the same requestHide reference.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnInfo.learnMore

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.componentsnew.BottomSheet
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString
import dagger.hilt.android.AndroidEntryPoint

/**
 * Explains a return of funds, opened from the return info screen's link; both the close icon and
 * the button hide it.
 */
@AndroidEntryPoint
class ReturnInfoLearnMoreBottomSheet : Hilt_ReturnInfoLearnMoreBottomSheet() {

    @Composable
    override fun BottomSheetView() {
        // The body string passes through simple() before it becomes bodyText, and the footer
        // button fills the footer's width.
        BottomSheet(
            title = lokaliseString(R.string.retirement_return_info_learn_more_title),
            bodyText = lokaliseString(R.string.retirement_return_info_learn_more_text).simple(),
            onClose = ::requestHide,
            footerSlot = {
                ButtonNew(
                    text = lokaliseString(R.string.retirement_return_info_learn_more_button),
                    style = ButtonNew.Style.PRIMARY,
                    size = ButtonNew.Size.L,
                    onClick = ::requestHide,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("ReturnInfoLearnMoreBottomSheetButton"),
                )
            },
        )
    }
}
