/*
 * Holds one composable lambda that builds a fixed PopupTextViewState and hands it to PopupText.
 * The state has a title, two paragraphs, a More group with a primary Confirm and a secondary
 * Cancel button, and a checkbox created with true. Every click and checkbox callback is an empty
 * lambda, so rendering it never changes any state.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import kotlinx.collections.immutable.persistentListOf

internal object ComposableSingletonsPopupTextKt {
    /**
     * Because this is a val on an object, the lambda is created once when the object initialises
     * and the same instance is returned on every read.
     */
    val lambda: @Composable () -> Unit = {
        val paragraphs = persistentListOf(
                PopupTextParagraphViewState("If withdrawal is less or equal Cash reserve", "It will be made from Cash reserve and will not affect any of open positions."),
                PopupTextParagraphViewState("If withdrawal is grater than Cash reserve", "It will be made from Cash Reserve first. Then, open positions will be liquidated proportionally to their current value in the portfolio. It will be executed at the current market prices when markets are opened.")
        )
        val buttons = PopupTextButtons.More(
                persistentListOf(
                        ButtonsArrangementData("Confirm", {}, ButtonNew.Style.PRIMARY),
                        ButtonsArrangementData("Cancel", {}, ButtonNew.Style.SECONDARY)
                )
        )
        val checkbox = PopupTextCheckbox("Accept or quit your job", true) {}

        PopupText(PopupTextViewState("Title", paragraphs, buttons, checkbox))
    }
}
