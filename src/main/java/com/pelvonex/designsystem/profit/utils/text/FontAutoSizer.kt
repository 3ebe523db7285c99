/*
 * A single-method contract mapping a text and a maximum width to a font size.
 */
package com.pelvonex.designsystem.profit.utils.text

import androidx.compose.ui.unit.TextUnit

internal interface FontAutoSizer {
    fun autoSize(text: String, maxWidth: Int): TextUnit
}
