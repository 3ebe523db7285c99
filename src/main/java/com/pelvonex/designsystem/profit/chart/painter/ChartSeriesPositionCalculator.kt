package com.pelvonex.designsystem.profit.chart.painter

import com.pelvonex.designsystem.profit.chart.model.Axis
import androidx.compose.ui.geometry.Rect
import com.pelvonex.designsystem.profit.chart.model.ChartRange

/**
 * Shared by series painters and the label painter so X labels land at the same positions as the
 * series points.
 */
interface ChartSeriesPositionCalculator {
    /**
     * Calculate the X position of a point in the specified range within the given area.
     * Y calculation uses [valueToY] from [ChartBasePainter]
     *
     * @param point Point to calculate the X size from
     * @param xRange X-Axis range
     * @param chartAreaRect Usable drawing canvas
     * @return The X position within the canvas
     */
    fun calculateXPosition(
        point: Axis,
        xRange: ChartRange.Static,
        chartAreaRect: Rect,
    ): Float
}
