/*
 * Finds a font size at which text fits a pixel width by measuring the text and stepping the size
 * by 0.5 sp. measureFontSize keeps its last result and starts each search from it. The search
 * shrinks the size while the text is too wide, or grows it toward the base style's size while the
 * text is narrower. When both text and width repeat, the stored size is returned without
 * measuring.
 */
package com.pelvonex.homeCommon.ui.component

import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

internal class FontAutoSizerExperimental(
    private val textMeasurer: TextMeasurer,
    private val baseTextStyle: TextStyle,
) : FontAutoSizer {
    private val step: Float = 0.5f
    /**
     * Starts at the base size and afterwards holds the last result, which is where the next search
     * begins.
     */
    private var fontSize: TextUnit = baseTextStyle.fontSize

    @Suppress("UnusedPrivateMember")
    private var lastText: String = ""
    private var lastMaxWidth: Int = 0

    // Measures the laid out width of the text in pixels
    private fun measureWidth(text: String, style: TextStyle): Int {
        return textMeasurer.measure(text = text, style = style).size.width
    }

    private fun shrinkFontSize(text: String, style: TextStyle, maxWidth: Int, initialWidth: Int): TextUnit {
        var newFontSize: Float = fontSize.value
        var newWidth = initialWidth

        // For example, 20 sp measuring 230 px against a maximum of 200 steps down to 19.5, then 19
        // and so on, until a measurement is at most 200.
        while (newWidth > maxWidth) {
            newFontSize -= step
            newWidth = measureWidth(text = text, style = style.copy(fontSize = newFontSize.sp))
        }

        return newFontSize.sp
    }

    private fun growFontSize(style: TextStyle, text: String, maxWidth: Int, initialWidth: Int): TextUnit {
        var newFontSize: Float = fontSize.value
        var newWidth = initialWidth

        // Grow font size step by step, up to the base style's font size
        while (newWidth < maxWidth && newFontSize < style.fontSize.value) {
            newFontSize += step

            newWidth = measureWidth(text = text, style = style.copy(fontSize = newFontSize.sp))
            if (newWidth > maxWidth) {
                newFontSize -= step
                break
            }
        }

        return newFontSize.sp
    }

    @Suppress("MagicNumber")
    override fun measureFontSize(text: String, maxWidth: Int): TextUnit {
        // Cache hit: the same text and width return the stored size without any measuring.
        if (text == lastText && maxWidth == lastMaxWidth) {
            return fontSize
        }

        // Initial measuring
        var textWidth = measureWidth(text = text, style = baseTextStyle.copy(fontSize = fontSize))

        lastText = text
        lastMaxWidth = maxWidth

        fontSize = if (textWidth > maxWidth) {
            // If initial width greater than maxWidth, decrease font size to width.lte(maxWidth)
            shrinkFontSize(text = text, style = baseTextStyle, maxWidth = maxWidth, initialWidth = textWidth)
        } else {
            growFontSize(style = baseTextStyle, text = text, maxWidth = maxWidth, initialWidth = textWidth)
        }

        return fontSize
    }
}
