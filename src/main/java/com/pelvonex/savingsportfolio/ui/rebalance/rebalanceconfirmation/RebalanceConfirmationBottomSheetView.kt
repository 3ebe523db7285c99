/*
 * Draws the rebalance confirmation popup in Compose as a centred PopupText with a localized title,
 * one description paragraph and two buttons. The composable holds no state. The caller passes in
 * the click callbacks, and the confirm and cancel buttons invoke them directly, so the host
 * decides what each action does. A preview renders the popup inside the app theme with callbacks
 * that do nothing.
 */
package com.pelvonex.savingsportfolio.ui.rebalance.rebalanceconfirmation

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.components.ButtonsArrangementData
import com.pelvonex.designsystem.profit.components.PopupText
import com.pelvonex.designsystem.profit.components.PopupTextButtons
import com.pelvonex.designsystem.profit.components.PopupTextParagraphViewState
import com.pelvonex.designsystem.profit.components.PopupTextViewState
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf

@Composable
fun RebalanceConfirmationBottomSheetView(
    onCancelClick: () -> Unit,
    onConfirmClick: () -> Unit,
) {
    // The Box centres the popup within whatever space the host gives it.
    Box(contentAlignment = Alignment.Center) {
        // The buttons argument is passed by position after two named arguments.
        // PopupTextButtons.More keeps the buttons in list order: confirm comes first with the
        // primary style and cancel second with the secondary style.
        PopupText(
            viewState = PopupTextViewState(
                title = lokaliseString(R.string.rebalance_confirmation_title),
                paragraphs = persistentListOf(
                    PopupTextParagraphViewState(
                        description = lokaliseString(R.string.rebalance_confirmation_description),
                    )
                ),
                PopupTextButtons.More(
                    persistentListOf(
                        ButtonsArrangementData(
                            text = lokaliseString(R.string.rebalance_confirmation_confirm),
                            onClick = onConfirmClick,
                            style = ButtonNew.Style.PRIMARY
                        ),
                        ButtonsArrangementData(
                            text = lokaliseString(R.string.rebalance_confirmation_cancel),
                            onClick = onCancelClick,
                            style = ButtonNew.Style.SECONDARY
                        ),
                    )
                ),
            )
        )
    }
}

/**
 * Preview-only entry point; because both lambdas are empty, tapping either button in the preview
 * has no effect.
 */
@Preview
@Composable
private fun RebalanceConfirmationBottomSheetViewPreview() {
    AppThemePreview {
        RebalanceConfirmationBottomSheetView(
            onCancelClick = {},
            onConfirmClick = {}
        )
    }
}
