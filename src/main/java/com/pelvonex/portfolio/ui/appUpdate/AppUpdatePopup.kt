/*
 * Draws the app update prompt: a bottom sheet with a localized title and two vertically arranged
 * buttons in its body. Continue uses the primary style and cancel uses the secondary style. Each
 * button only calls the lambda passed in, so everything that happens after a click is decided by
 * the caller.
 */
package com.pelvonex.portfolio.ui.appUpdate

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.components.ButtonsArrangement
import com.pelvonex.designsystem.profit.components.ButtonsArrangementData
import com.pelvonex.designsystem.profit.components.ButtonsArrangementType
import com.pelvonex.designsystem.profit.componentsnew.BottomSheet
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf

@Composable
fun AppUpdatePopup(
    onContinueClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    BottomSheet(
        title = lokaliseString(R.string.app_update_popup_title),
        headerStartSlot = {},
        bodySlot = {
            ButtonsArrangement(
                type = ButtonsArrangementType.VERTICAL,
                buttons = persistentListOf(
                    ButtonsArrangementData(
                        text = lokaliseString(R.string.app_update_popup_continue),
                        onClick = onContinueClick,
                        style = ButtonNew.Style.PRIMARY
                    ),
                    ButtonsArrangementData(
                        text = lokaliseString(R.string.app_update_popup_cancel),
                        onClick = onCancelClick,
                        style = ButtonNew.Style.SECONDARY
                    )
                )
            )
        }
    )
}

/**
 * Renders the popup inside the app preview theme with no-op click handlers, so tapping either
 * button in the preview does nothing.
 */
@Preview
@Composable
private fun AppUpdatePopupPreview() {
    AppThemePreview {
        AppUpdatePopup({}, {})
    }
}
