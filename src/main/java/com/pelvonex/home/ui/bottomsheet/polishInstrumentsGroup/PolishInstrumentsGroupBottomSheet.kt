/*
 * Shows a fixed informational bottom sheet built from three localized strings: a title, a
 * description passed through underlined() as the body text, and the label of a single full-width
 * primary button. No state or input is read, and the only interaction is the button, which asks
 * the base class to hide the sheet.
 */
package com.pelvonex.home.ui.bottomsheet.polishInstrumentsGroup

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

/**
 * The annotation makes Hilt generate Hilt_PolishInstrumentsGroupBottomSheet, which this class has
 * to extend for injection to be set up.
 */
@AndroidEntryPoint
internal class PolishInstrumentsGroupBottomSheet : Hilt_PolishInstrumentsGroupBottomSheet() {
    @Composable
    override fun BottomSheetView() {
        BottomSheet(
            title = lokaliseString(R.string.polish_instruments_group_title),
            bodyText = lokaliseString(R.string.polish_instruments_group_description).underlined(),
            footerSlot = {
                ButtonNew(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("OkButton"),
                    text = lokaliseString(R.string.polish_instruments_group_button),
                    style = ButtonNew.Style.PRIMARY,
                    size = ButtonNew.Size.L,
                    onClick = ::requestHide,
                )
            },
        )
    }
}
