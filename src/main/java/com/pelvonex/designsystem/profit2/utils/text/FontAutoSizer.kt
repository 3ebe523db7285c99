package com.pelvonex.designsystem.profit2.utils.text

import androidx.compose.ui.unit.TextUnit

/**
 * An interface designed to compute the appropriate text size based on specific parameters.
 * This can be used to adjust the size of text elements to fit within given layout constraints
 * while maintaining readability.
 */
interface FontAutoSizer {
    /**
     * Computes the appropriate font size for the given text based on the provided maximum width.
     *
     * @param text The text for which the font size will be computed.
     * @param maxWidth The maximum width (in pixels) within which the text must fit.
     * @return The computed font size as a [TextUnit] value.
     */
    fun computeFontSize(text: String, maxWidth: Int): TextUnit
}
