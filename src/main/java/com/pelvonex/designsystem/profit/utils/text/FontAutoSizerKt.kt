/*
 * Returns a FontAutoSizer remembered across recompositions and rebuilt only when the text style
 * changes, so its stored size and last inputs carry over between calls.
 */
package com.pelvonex.designsystem.profit.utils.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer

@Composable
internal fun rememberFontAutoSizer(textStyle: TextStyle): FontAutoSizer {
    val textMeasurer = rememberTextMeasurer()
    return remember(textStyle) {
        FontAutoSizerExperimental(textMeasurer, textStyle)
    }
}
