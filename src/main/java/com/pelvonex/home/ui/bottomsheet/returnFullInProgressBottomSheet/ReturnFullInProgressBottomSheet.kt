/*
 * Renders a read-only bottom sheet from three localized strings: a title, a description wrapped as
 * TextData.Simple for the body, and the label of one full-width primary button. Pressing that
 * button calls requestHide from the base class, which is the sheet's only interaction.
 */
package com.pelvonex.home.ui.bottomsheet.returnFullInProgressBottomSheet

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

/**
 * A bottom sheet informing the user that a full return is in progress.
 */
@AndroidEntryPoint
internal class ReturnFullInProgressBottomSheet : Hilt_ReturnFullInProgressBottomSheet() {
    /**
     * The button's test tag is the same "OkButton" string used on the other sheet, so a UI test
     * can find and press it to dismiss either sheet.
     */
    @Composable
    override fun BottomSheetView() {
        BottomSheet(
            title = lokaliseString(R.string.return_full_in_progress_title),
            bodyText = TextData.Simple(
                lokaliseString(R.string.return_full_in_progress_description),
            ),
            footerSlot = {
                ButtonNew(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("OkButton"),
                    text = lokaliseString(R.string.return_full_in_progress_button),
                    style = ButtonNew.Style.PRIMARY,
                    size = ButtonNew.Size.L,
                    onClick = ::requestHide,
                )
            },
        )
    }
}
