package com.pelvonex.homeCommon.ui.component

import androidx.compose.ui.unit.TextUnit

/**
 * Picks a font size at which the text fits within maxWidth pixels.
 */
interface FontAutoSizer {
    fun measureFontSize(text: String, maxWidth: Int): TextUnit
}
