/*
 * Draws a popup sheet with a localized title, one localized paragraph and a single localized
 * button, all inside a Box. The button's click goes straight to the caller's onButtonClick, so the
 * caller decides what pressing it does. The preview function shows the same view in the app theme.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.performance.profitLoss

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.components.PopupText
import com.pelvonex.designsystem.profit.components.PopupTextButtons
import com.pelvonex.designsystem.profit.components.PopupTextParagraphViewState
import com.pelvonex.designsystem.profit.components.PopupTextViewState
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun ProfitLossBottomSheetView(
    onButtonClick: () -> Unit
) {
    Box {
        // The modifier makes the popup fill the width and tags it "ProfitLossBottomSheet". Any UI
        // test that looks the popup up by tag must use this exact string.
        PopupText(
            modifier = Modifier
                .fillMaxWidth()
                .testTag(
                    "ProfitLossBottomSheet"
                ),
            viewState = PopupTextViewState(
                title = lokaliseString(R.string.Zm),
                paragraphs = persistentListOf(
                    PopupTextParagraphViewState(
                        description = lokaliseString(R.string.Ym),
                    )
                ),
                buttons = PopupTextButtons.One(
                    text = lokaliseString(R.string.Fm),
                    onClick = onButtonClick
                )
            )
        )
    }
}

/**
 * Shows the sheet for preview only. The empty click handler means the button does nothing here.
 */
@Composable
private fun ProfitLossBottomSheetViewPreview() {
    AppThemePreview {
        ProfitLossBottomSheetView(
            onButtonClick = {}
        )
    }
}
