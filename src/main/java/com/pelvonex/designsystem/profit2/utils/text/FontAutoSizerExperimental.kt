package com.pelvonex.designsystem.profit2.utils.text

import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * A class responsible for dynamically adjusting font sizes based on space constraints.
 * This can be useful for automatically resizing text using step increment/decrements.
 *
 * @param textMeasurer A utility to measure the width of text for a given style.
 * @param baseTextStyle The text style whose font size is the starting and maximum size.
 */
internal class FontAutoSizerExperimental(
    private val textMeasurer: TextMeasurer,
    private val baseTextStyle: TextStyle
) : FontAutoSizer {

    /**
     * The step (in sp) by which the font size is decreased or increased.
     */
    private val stepSize = 0.5f

    /**
     * Field: [lastText]
     * Stores the most recently measured text to optimize computation by avoiding redundant calculations.
     */
    private var lastText = ""

    /**
     * Field: [fontSize]
     * The most recently computed font size, starting from the font size of [baseTextStyle].
     */
    private var fontSize = baseTextStyle.fontSize

    /**
     * Field: [lastMaxWidth]
     * Stores the most recently used maximum width for text measurement.
     * This value is used to optimize text reformatting and to allow caching of results when the same
     * constraints are reapplied.
     */
    private var lastMaxWidth = 0

    /**
     * Decreases the font size iteratively until the text fits within the specified maximum width.
     *
     * This method adjusts the font size by decrementing it in predefined steps and measuring
     * the text width until it satisfies the maximum width constraint.
     *
     * @param text The string to be rendered.
     * @param width The maximum width allowed for the text.
     * @param measuredWidth The initial measured width of the text before adjustments.
     * @return The computed font size as a [TextUnit] that allows the text to fit within the specified width.
     */
    private fun shrinkToFit(
        text: String,
        originalTextStyle: TextStyle,
        width: Int,
        measuredWidth: Int
    ): TextUnit {
        // Starts from the size stored by the previous call, which is the size measuredWidth was
        // taken at.
        var newWidth = measuredWidth
        var newFontSize = fontSize.value
        // Steps down 0.5 sp until the text fits. For example, 16 sp needing two steps ends at 15
        // sp. There is no lower limit; the loop stops only once the width is at most the target.
        while (newWidth > width) {
            newFontSize -= stepSize
            newWidth =
                textMeasurer.measure(
                    text,
                    originalTextStyle.copy(fontSize = newFontSize.sp)
                ).size.width
        }
        return newFontSize.sp
    }

    /**
     * Grows the font size iteratively up to a maximum allowable size, ensuring the text fits within the specified width.
     *
     * The method adjusts the font size by increasing it in predefined steps and measuring
     * the width of the text until it fits the maximum width or reaches a defined limit.
     *
     * @param text The string to be rendered.
     * @param width The maximum width allowed for the text.
     * @param measuredWidth The initial measured width of the text before adjustments.
     * @return The computed font size as a [TextUnit] that allows the text to fit within the specified width.
     */
    private fun growToFit(
        originalTextStyle: TextStyle,
        text: String,
        width: Int,
        measuredWidth: Int
    ): TextUnit {
        var newFontSize = fontSize.value
        var newWidth = measuredWidth
        // Grows in 0.5 sp steps while the text is narrower than the target and the size is below
        // the base size. For example, from 14.5 sp with a 16 sp base it tries 15, 15.5 and then 16
        // sp.
        while (newWidth < width && newFontSize < originalTextStyle.fontSize.value) {
            newFontSize += stepSize
            newWidth =
                textMeasurer.measure(text, originalTextStyle.copy(fontSize = newFontSize.sp))
                    .size.width
            // If a step overshoots the width, the size drops back one step to the last size that
            // fitted. A width exactly equal to the target counts as fitting.
            if (newWidth > width) {
                newFontSize -= stepSize
                break
            }
        }
        return newFontSize.sp
    }

    /**
     * Computes the appropriate font size for the given text constrained by a maximum width.
     * If the text exceeds the specified width, it will shrink the font size iteratively until the text fits
     * within the width. If the text fits within the width, it will attempt to grow the font size until
     * reaching a maximum limit.
     *
     * @param text The text for which to compute the font size.
     * @param maxWidth The maximum width (in pixels) the text must fit within.
     * @return The computed font size as a [TextUnit] that ensures the text fits within the specified width.
     */
    override fun computeFontSize(text: String, maxWidth: Int): TextUnit {
        // Results depend on state kept from the previous call, so one instance serves one text
        // element.
        val isSameText = text == lastText
        // At the base size, a shorter string reuses the cached size without measuring; character
        // count stands in for the measured width.
        val isShorterText =
            text.length < lastText.length && fontSize == baseTextStyle.fontSize

        if (maxWidth == lastMaxWidth && (isSameText || isShorterText)) {
            return fontSize
        }
        // The text is measured at the last computed size, so the search continues from there
        // instead of from the base size.
        val measuredWidth =
            textMeasurer.measure(text, baseTextStyle.copy(fontSize = fontSize))
                .size.width

        // The cache keys are updated here, and the stored size is updated only after shrinking or
        // growing.
        lastText = text
        lastMaxWidth = maxWidth

        fontSize = if (measuredWidth > maxWidth) {
            shrinkToFit(text, baseTextStyle, maxWidth, measuredWidth)
        } else {
            growToFit(baseTextStyle, text, maxWidth, measuredWidth)
        }
        return fontSize
    }
}
