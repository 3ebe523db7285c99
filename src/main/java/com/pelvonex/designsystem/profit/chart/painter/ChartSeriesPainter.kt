/*
 * Defines the contract for drawing one series of points inside a chart area, using shared X and Y
 * ranges that map values onto the canvas.
 */
package com.pelvonex.designsystem.profit.chart.painter

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.pelvonex.designsystem.profit.chart.model.ChartPoint
import com.pelvonex.designsystem.profit.chart.model.ChartRange

interface ChartSeriesPainter {

    fun draw(
        entries: List<ChartPoint>,
        xRange: ChartRange.Static,
        yRange: ChartRange.Static,
        chartAreaRect: Rect,
        scope: DrawScope,
    )
}
