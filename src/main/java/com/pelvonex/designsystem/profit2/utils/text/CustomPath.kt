/*
 * Holds line segments, as start and end offsets, drawn in one color for a tag.
 */
package com.pelvonex.designsystem.profit2.utils.text

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color

data class CustomPath(
    private val tagId: Int,
    val lines: List<Pair<Offset, Offset>>,
    val color: Color,
)
