/*
 * Shows an informational bottom sheet with a localized title, underlined body text and one
 * full-width primary button that closes it. The Hilt-generated base class handles injection, and
 * the inherited requestHide is what the button calls. BottomSheetView supplies the composable
 * content that the base class renders.
 */
package com.pelvonex.save.ui.save.bottomsheet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.componentsnew.BottomSheet
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.utils.text.underlined
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PolishInstrumentsGroupDisabledBottomSheet : Hilt_PolishInstrumentsGroupDisabledBottomSheet() {

    @Composable
    override fun BottomSheetView() {
        // The body string is underlined through the design-system helper. The footer button's only
        // action is requestHide, and its OkButton test tag lets UI tests find it.
        BottomSheet(
            title = lokaliseString(R.string.cK),
            footerSlot = {
                ButtonNew(
                    text = lokaliseString(R.string.aK),
                    style = ButtonNew.Style.PRIMARY,
                    size = ButtonNew.Size.L,
                    onClick = ::requestHide,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("OkButton")
                )
            },
            bodyText = lokaliseString(R.string.bK).underlined()
        )
    }
}
