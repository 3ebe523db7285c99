/*
 * Picks a font size so that a string fits the width of its enclosing BoxWithConstraints. It
 * converts that width to pixels, subtracts any reserved space, and hands the result to a
 * remembered sizer built for the text style.
 */
package com.pelvonex.homeCommon.ui.component

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.TextUnit

interface FontAutoSizer {
    fun measureFontSize(text: String, maxWidth: Int): TextUnit
}

/**
 * Resolves a font size for [text] that fits the available width minus [reserved] pixels.
 */
@Composable
fun BoxWithConstraintsScope.getFontSize(
    text: String,
    textStyle: TextStyle,
    reserved: Int = 0,
): TextUnit {
    val density = LocalDensity.current
    // For example, maxWidth 100.dp at density 2 gives 200 px, and reserving 40 leaves 160 px. The
    // value is recomputed only when the width, reserved amount or density changes.
    val maxWidthPx by remember(maxWidth, reserved, density) { mutableIntStateOf((with(density) { maxWidth.toPx() } - reserved).toInt()) }
    val fontAutoSizer = rememberFontAutoSizer(textStyle)
    return fontAutoSizer.measureFontSize(text, maxWidthPx)
}

@Composable
private fun rememberFontAutoSizer(textStyle: TextStyle): FontAutoSizer {
    val textMeasurer = rememberTextMeasurer()
    // Keyed on textStyle, so a new style creates a new sizer and drops the size cached by the
    // previous one.
    return remember(textStyle) {
        FontAutoSizerExperimental(
            textMeasurer,
            textStyle
        )
    }
}

/**
 * Returns the same instance when the size is unchanged, which skips a copy.
 */
fun TextStyle.updateSize(newSize: TextUnit): TextStyle = if (fontSize == newSize) this else copy(fontSize = newSize)
