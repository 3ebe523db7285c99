/*
 * Draws reference lines across the chart area: horizontal lines at a y value and vertical lines at
 * an x value, each with its own color, width and path effect. drawHelpers dispatches each helper
 * by kind, in list order. Vertical lines take their x from the series painter passed in as a
 * ChartSeriesPositionCalculator, so they line up with that series. Horizontal lines use the
 * inherited valueToY over the full area height. createChartHelpersPainter remembers a single
 * instance.
 */
package com.pelvonex.designsystem.profit.chart.painter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.pelvonex.designsystem.profit.chart.model.ChartHelper
import com.pelvonex.designsystem.profit.chart.model.ChartRange

class ChartHelpersPainter : ChartBasePainter() {
    fun drawHelpers(
        helpers: List<ChartHelper>,
        xRange: ChartRange.Static,
        yRange: ChartRange.Static,
        calculator: ChartSeriesPositionCalculator,
        chartAreaRect: Rect,
        scope: DrawScope
    ) {
        if (helpers.isEmpty()) return

        helpers.forEach { helper ->
            when (helper) {
                is ChartHelper.HorizontalLine -> scope.drawHorizontalLine(
                    helper = helper,
                    yRange = yRange,
                    chartAreaRect = chartAreaRect
                )

                is ChartHelper.VerticalLine -> scope.drawVerticalLine(
                    helper = helper,
                    chartSeriesPositionCalculator = calculator,
                    xRange = xRange,
                    chartAreaRect = chartAreaRect
                )
            }
        }
    }

    /**
     * Spans the area from its left edge to its right edge; valueToY is evaluated for both ends and
     * gives the same y.
     */
    private fun DrawScope.drawHorizontalLine(helper: ChartHelper.HorizontalLine, yRange: ChartRange.Static, chartAreaRect: Rect) {
        drawLine(
            brush = SolidColor(helper.color),
            start = Offset(chartAreaRect.left, valueToY(helper.yPoint, yRange, chartAreaRect)),
            end = Offset(
                chartAreaRect.left + chartAreaRect.width,
                valueToY(helper.yPoint, yRange, chartAreaRect)
            ),
            strokeWidth = helper.width.toPx(),
            pathEffect = helper.effect
        )
    }

    /**
     * Full-height line at whatever x the calculator reports; with ChartBarsPainter that is the
     * centre of the bar slot, or 0 when the range holds no bars.
     */
    private fun DrawScope.drawVerticalLine(
        helper: ChartHelper.VerticalLine,
        chartSeriesPositionCalculator: ChartSeriesPositionCalculator,
        xRange: ChartRange.Static,
        chartAreaRect: Rect
    ) {
        drawLine(
            brush = SolidColor(helper.color),
            start = Offset(
                chartSeriesPositionCalculator.calculateXPosition(helper.xPoint, xRange, chartAreaRect),
                chartAreaRect.top
            ),
            end = Offset(
                chartSeriesPositionCalculator.calculateXPosition(helper.xPoint, xRange, chartAreaRect),
                chartAreaRect.top + chartAreaRect.height
            ),
            strokeWidth = helper.width.toPx(),
            pathEffect = helper.effect
        )
    }
}

/**
 * Remembered without keys, so one instance lives for the whole composition; the painter has no
 * fields.
 */
@Composable
fun createChartHelpersPainter() = remember {
    ChartHelpersPainter()
}
