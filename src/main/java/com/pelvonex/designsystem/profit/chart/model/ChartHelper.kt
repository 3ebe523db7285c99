/*
 * Describes reference lines drawn over a chart, either horizontal at a y position or vertical at
 * an x position. Each has a color, a Dp width, an optional path effect and a flag for drawing
 * above the series.
 */
package com.pelvonex.designsystem.profit.chart.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

sealed class ChartHelper {
    abstract val drawOnTopOfSeries: Boolean

    data class HorizontalLine(
        val yPoint: Axis,
        val color: Color,
        val width: Dp,
        val effect: PathEffect?,
        override val drawOnTopOfSeries: Boolean
    ) : ChartHelper()

    /**
     * With the constructor protected, ConsistentCopyVisibility makes copy protected too.
     */
    @ConsistentCopyVisibility
    data class VerticalLine protected constructor(
        val xPoint: Axis,
        val color: Color,
        val width: Dp,
        val effect: PathEffect?,
        override val drawOnTopOfSeries: Boolean
    ) : ChartHelper() {
        /**
         * The no-argument form yields a transparent, zero-width line at x 0 drawn below the
         * series.
         */
        protected constructor() : this(Axis(0f), Color.Transparent, 0.dp, null, false)
    }
}
