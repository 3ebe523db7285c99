/*
 * Its only variant is a colored gradient placed either above or below the line.
 */
package com.pelvonex.designsystem.profit.chart.model

import androidx.compose.ui.graphics.Color

sealed class ChartLineDecoration {
    data class Gradient(
        val color: Color,
        val drawAboveLine: Boolean
    ) : ChartLineDecoration()
}
