/*
 * Paints a bar series in which every x slot gets a split background column: positive fills grow up
 * in the upper half and negative fills grow down in the lower half. draw first computes the
 * vertical split, then the horizontal layout from calculateBarParameters. It paints one background
 * per slot, then one fill per entry, so fills sit over backgrounds. Every horizontal position goes
 * through calculateXPosition, which the class also exposes as a ChartSeriesPositionCalculator so
 * that helpers can line up with bar centres. createChartBarsPainter builds and remembers an
 * instance for a given bar style.
 */
package com.pelvonex.designsystem.profit.chart.painter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import com.pelvonex.designsystem.profit.chart.model.Axis
import com.pelvonex.designsystem.profit.chart.model.ChartBarSpacing
import com.pelvonex.designsystem.profit.chart.model.ChartPoint
import com.pelvonex.designsystem.profit.chart.model.ChartRange
import com.pelvonex.designsystem.profit.chart.model.ChartType
import com.pelvonex.designsystem.profit.chart.model.div
import com.pelvonex.designsystem.profit.chart.model.minus
import com.pelvonex.designsystem.profit.chart.model.times
import com.pelvonex.designsystem.profit.toPx
import kotlin.math.roundToInt

class ChartBarsPainter(
    private val bar: ChartType.ChartBar,
    private val cornerRadius: CornerRadius
) : ChartBasePainter(), ChartSeriesPainter, ChartSeriesPositionCalculator {

    override fun draw(
        entries: List<ChartPoint>,
        xRange: ChartRange.Static,
        yRange: ChartRange.Static,
        chartAreaRect: Rect,
        scope: DrawScope
    ) {
        // Nothing to draw when the x range holds no bars
        if ((xRange.max - xRange.min).roundToInt() + 1 < 1) return

        // Vertical gap between the two halves. Percent is a fraction of the whole area height and
        // Pixels is used as is; for example, height 210 with Percent 0.1 gives 21.
        val ySizePerSpacing = when (val spacing = bar.spaceBetweenBarsVertical) {
            is ChartBarSpacing.Percent -> spacing.value * chartAreaRect.height
            is ChartBarSpacing.Pixels -> spacing.value
        }
        // Each half gets what is left after the gap, here (210 - 21) / 2 = 94.5. The upper half
        // starts at the area top and the lower half at top + ySizePerBar + gap.
        val ySizePerBar = (chartAreaRect.height - ySizePerSpacing) / 2f

        // Null only for fewer than one bar, which the check above already returns early on.
        val barParams = calculateBarParameters(xRange, chartAreaRect) ?: return

        // Backgrounds are painted for each integer slot between the truncated ends of xRange,
        // before any fill, so the fills are drawn over them.
        forEachBarIndex(xRange) { index ->
            val xPos = getBarXPosition(Axis(index), xRange, chartAreaRect, barParams.xSizePerBar)

            scope.drawBackgroundBar(xPos, ySizePerBar, ySizePerSpacing, chartAreaRect, barParams.xSizePerBar)
        }

        // Entries are not clamped, so an x outside xRange gives a slot index below 0 or past the
        // last bar.
        entries.forEach { entry ->
            val xPos = getBarXPosition(entry.xValue, xRange, chartAreaRect, barParams.xSizePerBar)

            // Zero is not above 0 and goes to drawNegativeBar, where a yRange symmetric around 0
            // gives it height 0.
            if (entry.yValue > 0f) {
                scope.drawPositiveBar(
                    xPos = xPos,
                    yValue = entry.yValue,
                    yRange = yRange,
                    ySizePerBar = ySizePerBar,
                    chartAreaRect = chartAreaRect,
                    barXSize = barParams.xSizePerBar
                )
            } else {
                scope.drawNegativeBar(
                    xPos = xPos,
                    yValue = entry.yValue,
                    yRange = yRange,
                    ySizePerBar = ySizePerBar,
                    ySizePerSpacing = ySizePerSpacing,
                    chartAreaRect = chartAreaRect,
                    barXSize = barParams.xSizePerBar
                )
            }
        }
    }

    /**
     * Returns the bar centre in the canvas: the area's left, plus the slot index from xRange.min
     * times the stride, plus half a bar. Fractional x values are truncated by toInt. Returns 0
     * when there are no bars.
     */
    override fun calculateXPosition(xValue: Axis, xRange: ChartRange.Static, chartAreaRect: Rect): Float {
        val barParameters = calculateBarParameters(xRange, chartAreaRect)
        return barParameters?.let { params ->
            val barIndex = xValue.value.toInt() - xRange.min.toInt()
            chartAreaRect.left + (barIndex * params.barStride) + (params.xSizePerBar / 2)
        } ?: 0f
    }

    /**
     * Sizes bars so that bars plus gaps fill the width exactly. Example: xRange 0..4 gives 5 bars;
     * width 500 gives 100 per slot, Percent 0.2 gives a gap of 20, and each bar is (500 - 4 * 20)
     * / 5 = 84 wide with stride 104. Percent is taken of width / bars, not of the final bar width.
     */
    private fun calculateBarParameters(xRange: ChartRange.Static, chartAreaRect: Rect): BarParameters? {
        val bars = (xRange.max - xRange.min).roundToInt() + 1
        if (bars < 1) return null

        val maxXSizePerBar = chartAreaRect.width / bars
        val xSizePerSpacing = when (val spacing = bar.spaceBetweenBarsHorizontal) {
            is ChartBarSpacing.Percent -> maxXSizePerBar * spacing.value
            is ChartBarSpacing.Pixels -> spacing.value
        }
        val xSizePerBar = (chartAreaRect.width - (bars - 1) * xSizePerSpacing) / bars

        return BarParameters(xSizePerBar, xSizePerSpacing)
    }

    private fun DrawScope.drawBackgroundBar(
        xStart: Float,
        ySizePerBar: Float,
        ySizePerSpacing: Float,
        chartAreaRect: Rect,
        barXSize: Float
    ) {
        drawPath(
            path = createBottomRoundedBarPath(
                xStart = xStart,
                xSizePerBar = barXSize,
                ySizePerBar = ySizePerBar,
                yOffset = chartAreaRect.top
            ),
            color = bar.backgroundColorPositive
        )

        drawPath(
            path = createTopRoundedBarPath(
                xStart = xStart,
                xSizePerBar = barXSize,
                ySizePerBar = ySizePerBar,
                yOffset = chartAreaRect.top + ySizePerBar + ySizePerSpacing
            ),
            color = bar.backgroundColorNegative
        )
    }

    /**
     * yValue is mapped across twice the half height, ignoring the gap. With yRange -100..100 and
     * ySizePerBar 100, y 50 gives offset 50, so the fill starts at top + 50 and is 100 - 50 = 50
     * tall, ending at the lower edge of the upper half.
     */
    private fun DrawScope.drawPositiveBar(
        xPos: Float,
        yValue: Axis,
        yRange: ChartRange.Static,
        ySizePerBar: Float,
        chartAreaRect: Rect,
        barXSize: Float
    ) {
        val yOffset = getBarYPosition(yValue, yRange, ySizePerBar, chartAreaRect)
        val barHeight = ySizePerBar - valueToBarOffset(yValue, yRange, ySizePerBar * 2)

        drawPath(
            path = createBottomRoundedBarPath(
                xStart = xPos,
                xSizePerBar = barXSize,
                ySizePerBar = barHeight,
                yOffset = yOffset
            ),
            color = bar.fillColorPositive
        )
    }

    /**
     * The fill starts at the top of the lower half and is as tall as the value's offset exceeds
     * ySizePerBar; with the same numbers, y -50 gives offset 150 and height 50.
     */
    private fun DrawScope.drawNegativeBar(
        xPos: Float,
        yValue: Axis,
        yRange: ChartRange.Static,
        ySizePerBar: Float,
        ySizePerSpacing: Float,
        chartAreaRect: Rect,
        barXSize: Float
    ) {
        val barHeight = valueToBarOffset(yValue, yRange, ySizePerBar * 2) - ySizePerBar

        drawPath(
            path = createTopRoundedBarPath(
                xStart = xPos,
                xSizePerBar = barXSize,
                ySizePerBar = barHeight,
                yOffset = chartAreaRect.top + ySizePerBar + ySizePerSpacing
            ),
            color = bar.fillColorNegative
        )
    }

    /**
     * Left edge is the centre minus half a bar; in the example above, slot 4 has centre 458 and
     * left edge 416. Bar parameters are recomputed on every call.
     */
    private fun getBarXPosition(
        xValue: Axis,
        xRange: ChartRange.Static,
        chartAreaRect: Rect,
        barXSize: Float
    ): Float {
        return calculateXPosition(xValue, xRange, chartAreaRect) - (barXSize / 2f)
    }

    private fun getBarYPosition(
        yValue: Axis,
        yRange: ChartRange.Static,
        ySizePerBar: Float,
        chartAreaRect: Rect
    ): Float {
        val relativeY = valueToBarOffset(yValue, yRange, ySizePerBar * 2)
        return chartAreaRect.top + relativeY
    }

    /**
     * Distance from the top of a span of height ySize down to yValue, with yRange.max at 0 and
     * yRange.min at ySize.
     */
    private fun valueToBarOffset(yValue: Axis, yRange: ChartRange.Static, ySize: Float): Float {
        val value = (yValue - yRange.min) / (yRange.max - yRange.min) * ySize
        return ySize - value
    }

    /**
     * Rounds only the bottom corners; it is used for the lower half, whose flat top edge faces the
     * gap.
     */
    private fun createTopRoundedBarPath(
        xStart: Float,
        xSizePerBar: Float,
        ySizePerBar: Float,
        yOffset: Float
    ): Path {
        return Path().apply {
            addRoundRect(
                RoundRect(
                    rect = Rect(
                        offset = Offset(xStart, yOffset),
                        size = Size(width = xSizePerBar, height = ySizePerBar)
                    ),
                    bottomRight = cornerRadius,
                    bottomLeft = cornerRadius
                )
            )
        }
    }

    /**
     * Rounds only the top corners; it is used for the upper half, whose flat bottom edge faces the
     * gap.
     */
    private fun createBottomRoundedBarPath(
        xStart: Float,
        xSizePerBar: Float,
        ySizePerBar: Float,
        yOffset: Float
    ): Path {
        return Path().apply {
            addRoundRect(
                RoundRect(
                    rect = Rect(
                        offset = Offset(xStart, yOffset),
                        size = Size(width = xSizePerBar, height = ySizePerBar)
                    ),
                    topLeft = cornerRadius,
                    topRight = cornerRadius
                )
            )
        }
    }

    /**
     * Iterates the inclusive range over toInt of both ends, so ends are truncated rather than
     * rounded as in calculateBarParameters.
     */
    private fun forEachBarIndex(xRange: ChartRange.Static, action: (Int) -> Unit) {
        for (i in xRange.min.toInt()..xRange.max.toInt()) {
            action(i)
        }
    }

    private data class BarParameters(
        val xSizePerBar: Float,
        val xSizePerSpacing: Float
    ) {
        /**
         * Distance between the left edges of neighbouring bars.
         */
        val barStride: Float = xSizePerBar + xSizePerSpacing
    }
}

/**
 * The painter is rebuilt only when bar changes; the pixel corner radius from the current density
 * is captured at that moment and kept with the remembered instance.
 */
@Composable
fun createChartBarsPainter(
    bar: ChartType.ChartBar
): ChartBarsPainter {
    val cornerRadius = bar.cornerRadius.toPx(LocalDensity)
    return remember(bar) {
        ChartBarsPainter(bar = bar, cornerRadius = CornerRadius(cornerRadius))
    }
}
