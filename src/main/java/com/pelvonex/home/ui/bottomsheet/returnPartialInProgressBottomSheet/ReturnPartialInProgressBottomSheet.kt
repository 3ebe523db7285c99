/*
 * Shows a bottom sheet with a fixed localized title, body text and one full-width primary button,
 * and tapping that button calls requestHide so the sheet closes through the base class's own hide
 * path.
 */
package com.pelvonex.home.ui.bottomsheet.returnPartialInProgressBottomSheet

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
class ReturnPartialInProgressBottomSheet : Hilt_ReturnPartialInProgressBottomSheet() {

    @Composable
    override fun BottomSheetView() {
        // The title, body and button label all come from fixed string resources, so this sheet
        // takes no inputs and looks the same every time it opens.
        BottomSheet(
            title = lokaliseString(R.string.iK),
            bodyText = TextData.Simple(
                lokaliseString(R.string.hK)
            ),
            footerSlot = {
                ButtonNew(
                    text = lokaliseString(R.string.gK),
                    style = ButtonNew.Style.PRIMARY,
                    size = ButtonNew.Size.L,
                    onClick = ::requestHide,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("OkButton")
                )
            }
        )
    }

    override fun requestHide() {
        super.requestHide()
    }
}
