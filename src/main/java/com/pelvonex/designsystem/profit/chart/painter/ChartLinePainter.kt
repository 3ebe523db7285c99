/*
 * Draws a single line series on the chart canvas, with optional gradient fills above or below the
 * line. It also implements the X mapping that the label painter uses, so lines and labels share
 * one horizontal scale. Y values are mapped through valueToY from the base painter.
 */
package com.pelvonex.designsystem.profit.chart.painter

import com.pelvonex.designsystem.profit.chart.model.Axis
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import com.pelvonex.designsystem.profit.chart.model.ChartLineDecoration
import com.pelvonex.designsystem.profit.chart.model.ChartPoint
import com.pelvonex.designsystem.profit.chart.model.ChartRange
import com.pelvonex.designsystem.profit.chart.model.div
import com.pelvonex.designsystem.profit.chart.model.minus
import com.pelvonex.designsystem.profit.chart.model.times

internal class ChartLinePainter(
    private val brush: Brush,
    private val stroke: Stroke,
    private val decorations: List<ChartLineDecoration>,
) : ChartBasePainter(), ChartSeriesPainter, ChartSeriesPositionCalculator {

    override fun draw(
        entries: List<ChartPoint>,
        xRange: ChartRange.Static,
        yRange: ChartRange.Static,
        chartAreaRect: Rect,
        scope: DrawScope,
    ) {
        // An empty list returns early because the path needs a first point to start from.
        if (entries.isEmpty()) {
            return
        }

        // Only the top and bottom are inset, by half the stroke width, so a thick line at the
        // range extremes is not cut off. For example, a 4px stroke moves each edge in by 2px. The
        // left and right edges stay as given.
        val halfWidth = stroke.width / 2f
        val chartRect = chartAreaRect.copy(
            top = chartAreaRect.top + halfWidth,
            bottom = chartAreaRect.bottom - halfWidth,
        )
        val linePath = Path().apply {
            val firstPoint = entries.first()
            moveTo(
                x = firstPoint.xValue.toCanvasX(xRange, chartRect),
                y = valueToY(firstPoint.yValue, yRange, chartRect),
            )
            entries.drop(1).forEach { point ->
                lineTo(
                    x = point.xValue.toCanvasX(xRange, chartRect),
                    y = valueToY(point.yValue, yRange, chartRect),
                )
            }
        }

        // The line is stroked before the decorations are drawn, so any gradient fill is painted on
        // top of it.
        scope.drawPath(linePath, brush, style = stroke)
        decorations.forEach { decoration ->
            when (decoration) {
                is ChartLineDecoration.Gradient -> {
                    // Copies the line and closes it along the edge of the Y range, giving a shape
                    // between the line and that edge.
                    val filledPath = Path().also {
                        it.addPath(linePath)

                        // Above-line fills run to the Y of yRange.max, and below-line fills run to
                        // the Y of yRange.min. Each fill is closed back at the X of the first
                        // entry.
                        if (decoration.drawAboveLine) {
                            it.lineTo(
                                entries.last().xValue.toCanvasX(xRange, chartRect),
                                valueToY(yRange.max, yRange, chartRect),
                            )
                            it.lineTo(
                                entries.first().xValue.toCanvasX(xRange, chartRect),
                                valueToY(yRange.max, yRange, chartRect),
                            )
                        } else {
                            it.lineTo(
                                entries.last().xValue.toCanvasX(xRange, chartRect),
                                valueToY(yRange.min, yRange, chartRect),
                            )
                            it.lineTo(
                                entries.first().xValue.toCanvasX(xRange, chartRect),
                                valueToY(yRange.min, yRange, chartRect),
                            )
                        }

                        it.close()
                    }

                    // Colour order sets which end fades out. Above-line fills fade toward the top,
                    // and below-line fills fade toward the bottom.
                    val gradient = if (decoration.drawAboveLine) {
                        listOf(Color.Transparent, decoration.color)
                    } else {
                        listOf(decoration.color, Color.Transparent)
                    }

                    drawGradientFill(scope, filledPath, gradient)
                }
            }
        }
    }

    private fun drawGradientFill(
        scope: DrawScope,
        path: Path,
        colors: List<Color>
    ) {
        // A vertical gradient with default bounds spans the whole DrawScope height, not just the
        // filled path.
        scope.drawPath(
            path = path,
            brush = Brush.verticalGradient(colors = colors),
            style = Fill,
        )
    }

    /**
     * A shorthand so that path points use the same X mapping as calculateXPosition.
     */
    private fun Axis.toCanvasX(
        xRange: ChartRange.Static,
        chartArea: Rect,
    ) = calculateXPosition(
        point = this,
        xRange = xRange,
        chartAreaRect = chartArea,
    )

    /**
     * Maps the point linearly into the area's width. For example, with a range of 0 to 10, a point
     * of 5, a width of 200 and a left of 20, the result is 0.5 × 200 + 20 = 120.
     */
    override fun calculateXPosition(
        point: Axis,
        xRange: ChartRange.Static,
        chartAreaRect: Rect,
    ) = (point - xRange.min) / (xRange.max - xRange.min) * chartAreaRect.width + chartAreaRect.left
}
