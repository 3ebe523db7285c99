/*
 * Turns daily return values into line chart data, with buildChartData as the only entry point. It
 * requires at least 20 values, takes the X range from the timestamps and pads the Y range through
 * toYRange. It then feeds that range to computeYSteps, which both the Y labels and the grid lines
 * use, so the two line up. The line is colored by the sign of the overall return rate, not by the
 * points.
 */
package com.pelvonex.social.ui.model.overview

import com.pelvonex.bigdecimal.domain.ext.isNegative
import com.pelvonex.bigdecimal.domain.ext.isZero
import com.pelvonex.designsystem.profit.chart.LineChartData
import com.pelvonex.designsystem.profit.chart.LineChartLabel
import com.pelvonex.designsystem.profit.chart.LineChartLine
import com.pelvonex.designsystem.profit.chart.LineChartType
import com.pelvonex.designsystem.profit.chart.model.Axis
import com.pelvonex.designsystem.profit.chart.model.ChartPoint
import com.pelvonex.designsystem.profit.chart.model.ChartRange
import com.pelvonex.social.domain.model.overview.DailyReturnValue
import com.pelvonex.utils.formatDotDate
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date

object OverviewLineChartMapper {

    /**
     * Half-height of the Y range used when all values are equal; its scale is 2, so it reads 1.00.
     */
    private val DELTA_Y = BigDecimal.ONE.setScale(2)

    private fun toLineType(value: BigDecimal): LineChartType {
        // Zero counts as a rise, and only a negative rate gives FALL.
        return if (value.isNegative()) LineChartType.FALL else LineChartType.RISE
    }

    private fun toAxisLines(range: ClosedRange<BigDecimal>): List<LineChartLine> {
        return computeYSteps(range).map { point ->
            LineChartLine(Axis(point.toFloat()), isPrimary = false)
        }
    }

    private fun toDateLabels(values: List<DailyReturnValue>): List<LineChartLabel> {
        // The last label uses the latest timestamp, while the first three are picked by list
        // index, so they depend on the order of the input.
        val maxDateValue: DailyReturnValue = values.maxBy(DailyReturnValue::timestamp)

        val minDateIndex = 19
        // Index 19 exists only because buildChartData requires 20 values; 31 values give step 4
        // and labels at indices 19, 23 and 27, while 20 values give step 0 and repeat index 19
        // three times.
        val indexStep = (values.size - minDateIndex) / 3

        val labelPoints = listOf(
            values[minDateIndex],
            values[minDateIndex + indexStep],
            values[minDateIndex + (indexStep * 2)],
            maxDateValue,
        )

        return labelPoints.map { value ->
            LineChartLabel(
                value = Axis(value.timestamp.toFloat()),
                text = Date(value.timestamp).formatDotDate,
                isPrimary = false
            )
        }
    }

    // e.g. Y axis: [0.0, 4.0, 8.0, 12.0]
    private fun computeYSteps(range: ClosedRange<BigDecimal>): List<BigDecimal> {
        // 3 dots to divide
        val minYValue = range.start
        val maxYValue = range.endInclusive

        val valueRange: BigDecimal = maxYValue.subtract(minYValue)

        // The result keeps the scale of valueRange: 1.00..1.50 gives 0.50 / 3 = 0.17, so the
        // points are 1.00, 1.17, 1.34 and 1.50.
        val step: BigDecimal = valueRange.divide(BigDecimal.valueOf(3), RoundingMode.HALF_EVEN)

        // Wider ranges show fewer decimals: a range of 20 or more shows whole numbers, 2 up to 20
        // shows one decimal, and below 2 shows two.
        val precision: Int = when {
            valueRange >= BigDecimal.valueOf(20) -> 0
            valueRange >= BigDecimal.valueOf(2) -> 1
            else -> 2
        }

        return listOf(
            minYValue,
            minYValue + step,
            minYValue + (BigDecimal(2) * step),
            maxYValue
        ).map { point ->
            point.setScale(precision, RoundingMode.HALF_UP)
        }
    }

    private fun toYLabels(range: ClosedRange<BigDecimal>): List<LineChartLabel> {
        return computeYSteps(range).map { point ->
            LineChartLabel(
                value = Axis(point.toFloat()),
                text = point.toString(),
                isPrimary = point.signum() == 0,
            )
        }
    }

    private fun toYRange(minY: BigDecimal, maxY: BigDecimal): ClosedRange<BigDecimal> {
        return when {
            // Distinct values use the data range as is; the other cases give a flat series some
            // height, e.g. 0 gives 0..1.00, 0.40 gives 0..0.80, 5 gives 4.00..6.00 and -0.5 gives
            // -1.50..0.50.
            minY != maxY -> minY..maxY
            // same values, so on a chart there is just single point, move it to center of chart
            minY.isZero() -> BigDecimal.ZERO..DELTA_Y
            // A positive value under 1.00 gets a range that starts at zero and stays non-negative,
            // and doubling keeps the point in the middle.
            !minY.isNegative() && (minY - DELTA_Y).isNegative() -> BigDecimal.ZERO..(minY * BigDecimal(2))
            else -> (minY - DELTA_Y)..(minY + DELTA_Y)
        }
    }

    /**
     * Fails with IllegalArgumentException for fewer than 20 values, which includes an empty list.
     */
    fun buildChartData(returnValues: List<DailyReturnValue>, returnRate: BigDecimal): LineChartData {
        require(returnValues.size >= 20) {
            "Too few daily return values, size: ${returnValues.size}"
        }
        val minDateTimestamp: Long = returnValues.minOf(DailyReturnValue::timestamp)
        val maxDateTimestamp: Long = returnValues.maxOf(DailyReturnValue::timestamp)

        val minYValue: BigDecimal = returnValues.minOf { value -> value.value }
        val maxYValue: BigDecimal = returnValues.maxOf { value -> value.value }

        val yAxisRange: ClosedRange<BigDecimal> = toYRange(minYValue, maxYValue)

        val chartPoints = returnValues.map { value ->
            ChartPoint(Axis(value.timestamp.toFloat()), Axis(value.value.toFloat()))
        }

        return LineChartData(
            lineChartType = toLineType(returnRate),
            entries = chartPoints,
            xRange = ChartRange.Static(
                Axis(minDateTimestamp.toFloat()),
                Axis(maxDateTimestamp.toFloat())
            ),
            yRange = ChartRange.Static(
                Axis(yAxisRange.start.toFloat()),
                Axis(yAxisRange.endInclusive.toFloat())
            ),
            xAxisLabels = toDateLabels(returnValues),
            yAxisLabels = toYLabels(yAxisRange),
            horizontalLines = toAxisLines(yAxisRange),
        )
    }
}
