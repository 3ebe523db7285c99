/*
 * Keeps one composable lambda that renders PopupTextParagraph with a single fixed title and body
 * pair and holds no other state.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsPopupTextParagraphKt {
    val lambda: @Composable () -> Unit = {
        PopupTextParagraph(
                PopupTextParagraphViewState("If withdrawal is less or equal Cash reserve", "It will be made from Cash reserve and will not affect any of open positions.")
        )
    }
}
