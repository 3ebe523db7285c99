/*
 * Builds the delete-auto-invest popup from a localized title, one description paragraph, an image
 * and a single button whose click is handed to the caller. A preview renders it inside the app
 * theme with a no-op click.
 */
package com.pelvonex.recurringPayments.ui.deleteAutoInvest

import androidx.compose.runtime.Composable

import com.pelvonex.designsystem.profit.components.PopupTextParagraphViewState
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.components.PopupImage
import com.pelvonex.xui.compose.components.PopupImageButtons
import com.pelvonex.xui.compose.components.PopupImageViewState

import kotlinx.collections.immutable.persistentListOf

@Composable
fun DeleteAutoInvestBottomSheetView(onGoToSettingsClick: () -> Unit) {
    // Strings come from the imported localization R, so the image has to name this module's own R
    // in full.
    PopupImage(
        viewState = PopupImageViewState(
            title = lokaliseString(R.string.delete_auto_invest_title),
            paragraphs = persistentListOf(
                PopupTextParagraphViewState(
                    description = lokaliseString(R.string.delete_auto_invest_description)
                )
            ),
            imageRes = com.pelvonex.recurringPayments.R.drawable.delete_auto_invest_image,
            buttons = PopupImageButtons.One(
                text = lokaliseString(R.string.delete_auto_invest_go_to_settings),
                onClick = onGoToSettingsClick,
            ),
        )
    )
}

@Composable
private fun DeleteAutoInvestBottomSheetViewPreview() {
    AppThemePreview {
        // An empty lambda lets the preview render without any dismiss behaviour.
        DeleteAutoInvestBottomSheetView(
            onGoToSettingsClick = {},
        )
    }
}
