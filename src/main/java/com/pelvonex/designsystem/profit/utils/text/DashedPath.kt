/*
 * An immutable value grouping an index, a list of graphics paths and one color.
 */
package com.pelvonex.designsystem.profit.utils.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path

internal data class DashedPath(
    val index: Int,
    val paths: List<Path>,
    val color: Color,
)
