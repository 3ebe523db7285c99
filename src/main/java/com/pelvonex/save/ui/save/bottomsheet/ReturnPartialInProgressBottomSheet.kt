/*
 * Shows a bottom sheet with a localized title, body text and one full-width primary button, all
 * read through lokaliseString. Injection and the hide behaviour come from the Hilt-generated base
 * class. Tapping the button calls requestHide, which closes the sheet.
 */
package com.pelvonex.save.ui.save.bottomsheet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.componentsnew.BottomSheet
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.localizations.R as localizationsR
import com.pelvonex.xui.compose.lokaliseString
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class ReturnPartialInProgressBottomSheet : Hilt_ReturnPartialInProgressBottomSheet() {

    /**
     * Only delegates to the base implementation; the footer button passes a bound reference to
     * this method as its onClick.
     */
    override fun requestHide() {
        super.requestHide()
    }

    @Composable
    override fun BottomSheetView() {
        BottomSheet(
            title = lokaliseString(localizationsR.string.iK),
            bodyText = TextData.Simple(text = lokaliseString(localizationsR.string.hK)),
            footerSlot = {
                ButtonNew(
                    text = lokaliseString(localizationsR.string.gK),
                    style = ButtonNew.Style.PRIMARY,
                    size = ButtonNew.Size.L,
                    onClick = ::requestHide,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("OkButton"),
                )
            },
        )
    }
}
