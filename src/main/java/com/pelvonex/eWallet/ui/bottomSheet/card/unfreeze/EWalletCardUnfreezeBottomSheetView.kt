/*
 * Builds the unfreeze confirmation popup as a stateless composable with a title, one paragraph and
 * two buttons. All texts are looked up through lokaliseString, and click handling is left entirely
 * to the caller's lambdas. A preview renders the popup with no-op handlers inside the app theme.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.unfreeze

import androidx.compose.runtime.Composable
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
fun EWalletCardUnfreezeBottomSheetView(onUnfreezeClick: () -> Unit, onDismissClick: () -> Unit) {
    PopupText(
        PopupTextViewState(
            title = lokaliseString(R.string.xa),
            paragraphs = persistentListOf(
                PopupTextParagraphViewState(description = lokaliseString(R.string.va))
            ),
            buttons = PopupTextButtons.More(
                persistentListOf(
                    ButtonsArrangementData(
                        text = lokaliseString(R.string.ua),
                        style = ButtonNew.Style.PRIMARY,
                        onClick = onUnfreezeClick
                    ),
                    ButtonsArrangementData(
                        text = lokaliseString(R.string.wa),
                        style = ButtonNew.Style.SECONDARY,
                        onClick = onDismissClick
                    )
                )
            )
        )
    )
}

@Preview
@Composable
private fun Preview() {
    // Wrapped in AppThemePreview so the popup is drawn with the app theme in the IDE preview; the
    // empty lambdas make both buttons do nothing.
    AppThemePreview {
        EWalletCardUnfreezeBottomSheetView(onUnfreezeClick = {}, onDismissClick = {})
    }
}
