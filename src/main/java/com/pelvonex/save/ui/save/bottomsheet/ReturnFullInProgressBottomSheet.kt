/*
 * Shows an informational bottom sheet with a localized title, plain body text and one full-width
 * primary button that dismisses it. The Hilt-generated base class handles injection and provides
 * requestHide. BottomSheetView supplies the composable content it displays.
 */
package com.pelvonex.save.ui.save.bottomsheet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.componentsnew.BottomSheet
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReturnFullInProgressBottomSheet : Hilt_ReturnFullInProgressBottomSheet() {

    @Composable
    override fun BottomSheetView() {
        // The body is plain text wrapped in TextData.Simple, with no underline styling. The
        // button's only action is requestHide, and its OkButton tag lets UI tests locate it.
        BottomSheet(
            title = lokaliseString(R.string.fK),
            footerSlot = {
                ButtonNew(
                    text = lokaliseString(R.string.dK),
                    style = ButtonNew.Style.PRIMARY,
                    size = ButtonNew.Size.L,
                    onClick = ::requestHide,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("OkButton")
                )
            },
            bodyText = TextData.Simple(lokaliseString(R.string.eK))
        )
    }
}
