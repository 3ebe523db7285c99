/*
 * Holds a matched tag's type, span style, start and end ranges, and optional URL.
 */
package com.pelvonex.designsystem.profit.utils.text

import androidx.compose.ui.text.SpanStyle

internal data class TagMatch(
    val type: TagType,
    val spanStyle: SpanStyle,
    val start: IntRange,
    val end: IntRange,
    val url: String? = null,
) {
    val rangeStart get() = start
}
