/*
 * Renders a one-button image popup with a localized title, one description paragraph and a bundled
 * illustration, while the caller decides what confirming does.
 */
package com.pelvonex.recurringPayments.ui.setThingsUpInYourBank

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.designsystem.profit.components.PopupTextParagraphViewState
import com.pelvonex.recurringPayments.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.components.PopupImage
import com.pelvonex.xui.compose.components.PopupImageButtons
import com.pelvonex.xui.compose.components.PopupImageViewState

import kotlinx.collections.immutable.persistentListOf

import com.pelvonex.localizations.R as LocalizationsR

/**
 * Holds no state and only forwards onConfirmClick to the single button, so dismissing or
 * navigating is left to the caller.
 */
@Composable
fun SetThingsUpInYourBankBottomSheetView(
    onConfirmClick: () -> Unit,
) {
    // paragraphs is an immutable persistent list, so more PopupTextParagraphViewState entries can
    // be added to show extra paragraphs.
    PopupImage(
        viewState = PopupImageViewState(
            title = lokaliseString(LocalizationsR.string.set_things_up_in_your_bank_title),
            paragraphs = persistentListOf(
                PopupTextParagraphViewState(
                    description = lokaliseString(LocalizationsR.string.set_things_up_in_your_bank_description),
                ),
            ),
            imageRes = R.drawable.set_things_up_in_your_bank_image,
            buttons = PopupImageButtons.One(
                text = lokaliseString(LocalizationsR.string.confirm_button),
                onClick = onConfirmClick,
            ),
        ),
    )
}

@Preview
@Composable
private fun SetThingsUpInYourBankBottomSheetViewPreview() {
    AppThemePreview {
        // Passes an empty lambda, so the button does nothing in the preview.
        SetThingsUpInYourBankBottomSheetView {}
    }
}
