/*
 * Fits a text into a pixel width by changing the font size in 0.5 sp steps and measuring each
 * attempt with a TextMeasurer. autoSize first measures at the size it chose last time. It then
 * shrinks the font if the text is too wide, or grows it back toward the base style's size. The
 * result is stored as the starting point for the next call, so sizes carry over from one text to
 * the next.
 */
package com.pelvonex.designsystem.profit.utils.text

import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

internal class FontAutoSizerExperimental(
    private val textMeasurer: TextMeasurer,
    private val baseTextStyle: TextStyle,
) : FontAutoSizer {
    private var lastMaxWidth = 0
    private val stepSize = 0.5f
    private var lastText = ""
    private var currentFontSize = baseTextStyle.fontSize

    /**
     * Steps down from the current size until the text fits. For example, 16 sp measuring 220 px
     * against 200 px tries 15.5, 15 and so on, and returns the first size whose width is at most
     * 200 px.
     */
    private fun shrinkToFit(text: String, style: TextStyle, maxWidth: Int, textWidth: Int): TextUnit {
        var fontSize = currentFontSize.value
        var size = textWidth

        while (size > maxWidth) {
            fontSize -= stepSize
            size = textMeasurer.measure(
                text = text,
                style = style.copy(fontSize = fontSize.sp)
            ).size.width
        }

        return fontSize.sp
    }

    // Grows the font step by step, never beyond the style's own font size.
    private fun growToFit(style: TextStyle, text: String, maxWidth: Int, textWidth: Int): TextUnit {
        var fontSize = currentFontSize.value
        var size = textWidth

        while (size < maxWidth && fontSize < style.fontSize.value) {
            fontSize += stepSize
            size = textMeasurer.measure(
                text = text,
                style = style.copy(fontSize = fontSize.sp)
            ).size.width

            // An overshoot is undone: if 14.5 sp measures 205 px against 200 px, 14 sp is
            // returned.
            if (size > maxWidth) {
                fontSize -= stepSize
                break
            }
        }

        return fontSize.sp
    }

    override fun autoSize(text: String, maxWidth: Int): TextUnit {
        // Reuse the last result when neither the text nor the available width changed.
        if (text == lastText && maxWidth == lastMaxWidth) {
            return currentFontSize
        }

        val textWidth = textMeasurer.measure(
            text = text,
            style = baseTextStyle.copy(fontSize = currentFontSize)
        ).size.width
        lastText = text
        lastMaxWidth = maxWidth

        // Equal widths take the grow path, whose loop does not run, so the current size is kept.
        val newSize = if (textWidth > maxWidth) {
            shrinkToFit(text, baseTextStyle, maxWidth, textWidth)
        } else {
            growToFit(baseTextStyle, text, maxWidth, textWidth)
        }

        currentFontSize = newSize
        return newSize
    }
}
