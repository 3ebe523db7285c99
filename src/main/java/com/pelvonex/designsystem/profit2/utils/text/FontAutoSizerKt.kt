/*
 * Composable factory that keeps one FontAutoSizerExperimental per text style, built on a
 * remembered TextMeasurer; the sizer is rebuilt only when textStyle changes.
 */
package com.pelvonex.designsystem.profit2.utils.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer

@Composable
fun rememberFontAutoSizer(
    textStyle: TextStyle,
): FontAutoSizer {
    val textMeasurer = rememberTextMeasurer()
    return remember(textStyle) {
        FontAutoSizerExperimental(
            textMeasurer = textMeasurer,
            baseTextStyle = textStyle
        )
    }
}
