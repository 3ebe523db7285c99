/*
 * Turns a series of portfolio values into the data for a neutral line chart, where each value
 * becomes a point at its list index and the x axis runs from zero to the last index.
 * buildLineChartData drives the whole path. It takes the extremes of the points and pads and
 * widens them into a y range whose span divides by three. From that range it derives four y labels
 * and four divider lines at the range's thirds, plus up to five sampled date labels with tuned x
 * positions, and returns everything in one LineChartData.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.performance.calculator

import com.pelvonex.bigdecimal.IBigDecimalTranslationUseCase
import javax.inject.Inject
import com.pelvonex.bigdecimal.domain.ext.BigDecimalExt
import com.pelvonex.designsystem.profit.chart.LineChartData
import com.pelvonex.designsystem.profit.chart.LineChartLabel
import com.pelvonex.designsystem.profit.chart.LineChartLine
import com.pelvonex.designsystem.profit.chart.LineChartType
import com.pelvonex.designsystem.profit.chart.model.Axis
import com.pelvonex.designsystem.profit.chart.model.ChartPoint
import com.pelvonex.designsystem.profit.chart.model.ChartRange
import com.pelvonex.savingsportfolio.domain.model.PortfolioValue
import com.pelvonex.savingsportfolio.utils.formatAmountWithUnit
import com.pelvonex.utils.formatShortDate
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.round

/**
 * Apart from the injected translation use case, which only the y label text uses, the class keeps
 * no state between calls.
 */
class PlanValueLineChartCalculator @Inject constructor(private val bigDecimalTranslationUseCase: IBigDecimalTranslationUseCase) :
    IPlanValueLineChartCalculator {

    override fun buildLineChartData(
        rawData: List<PortfolioValue>,
    ): LineChartData {
        // An empty list makes maxOf and minOf throw NoSuchElementException, so at least one value
        // is needed; a single value yields two points, at x 0 and at x 1.
        val points = toChartPoints(rawData)
        val maxPointValue = points.maxOf { it.yValue.value }
        val minPointValue = points.minOf { it.yValue.value }
        // X range
        val xMin = 0f
        // Example: 5 values give x from 0 to 4, while 1 value gives 0 to 1 to match its duplicated
        // point.
        val xMax = toXAxisMaximum(points.size)
        val xRange = ChartRange.Static(Axis(xMin), Axis(xMax))
        // Y range from data
        val positiveMax = max(maxPointValue, 0f)
        // Both extremes are clamped at zero, so values below zero never push the y axis below
        // zero.
        val negativeMin = max(minPointValue, 0f)
        val (yMin, yMax) = calculateAxisRange(
            minExtreme = negativeMin.roundToInt(),
            maxExtreme = positiveMax.roundToInt()
        )
        val yRange = ChartRange.Static(Axis(yMin), Axis(yMax))
        // Lines & labels
        val horizontalDividerLines = createHorizontalLines(yMin, yMax)
        val dateLabels = buildDateLabels(rawData)
        val xAxisLabels = createXAxisLabels(xMin, xMax, dateLabels)
        val yAxisLabels = createYAxisLabels(yMin, yMax)
        return LineChartData(
            lineChartType = LineChartType.NEUTRAL,
            entries = points,
            xRange = xRange,
            yRange = yRange,
            xAxisLabels = xAxisLabels,
            yAxisLabels = yAxisLabels,
            horizontalLines = horizontalDividerLines
        )
    }

    /**
     * Pads by 10% of the maximum, at least 1, and drops the floor to zero when the minimum is
     * smaller than that padding. It then raises the top until the span divides by 3, so the thirds
     * used for labels and dividers fall on whole numbers. Example: min 50 and max 200 give padding
     * 20 and a range of 30..220; the span 190 leaves remainder 1, so the top becomes 222 and each
     * third is 64.
     */
    private fun calculateAxisRange(minExtreme: Int, maxExtreme: Int): Pair<Float, Float> {
        val padding = (maxExtreme * AXIS_PADDING_PERCENT).coerceAtLeast(1f).roundToInt()
        val axisMin = if (minExtreme < padding) 0 else minExtreme - padding
        var axisMax = maxExtreme + padding

        val interval = 3
        val range = axisMax - axisMin
        val rem = range % interval
        if (rem != 0) {
            axisMax += (interval - rem)
        }

        return axisMin.toFloat() to axisMax.toFloat()
    }

    private fun buildXAxisLabels(
        granularity: Float,
        xAxisLabels: List<String>,
        axisMaximum: Float,
    ): Map<Float, String> =
        when (xAxisLabels.size) {
            // With one or two labels the positions are fixed fractions, which sit inside the 0..1
            // x range that one or two values produce.
            1 -> xAxisLabels.associateBy { 0.5f }
            2 -> xAxisLabels.mapIndexed { index: Int, label: String -> if (index == 0) 0.25f to label else 0.75f to label }
                .toMap()
            else -> {
                // For three or more labels, each position is built from a base offset, which is
                // the axis length per label divided by a size-specific divisor. A growing share of
                // that offset is added per index, plus index times the step. Example: 5 labels,
                // maximum 4, step 0.8 give a base of 0.8 / 3.3 ≈ 0.24; label 0 sits at ≈ 0.24 and
                // label 1 at 0.24 + 0.24 / 2.8 + 0.8 ≈ 1.13.
                xAxisLabels.mapIndexed { index, label ->
                    val yIndentDivisor = when (xAxisLabels.size) {
                        4 -> Indents.D4
                        3 -> Indents.D3
                        else -> Indents.INDENT_DEFAULT
                    }
                    val xIndentDivisor = when (xAxisLabels.size) {
                        4 -> Indents.X4
                        3 -> Indents.X3
                        else -> 3.3f
                    }

                    val position = (axisMaximum / xAxisLabels.size) / xIndentDivisor
                    val finalXPosition = position + ((position / yIndentDivisor) * if (index == 0) 0 else index)
                    (finalXPosition + (index * granularity)) to label
                }.toMap()
            }
        }

    private fun toXAxisMaximum(entriesSize: Int): Float {
        return if (entriesSize == 1) {
            entriesSize
        } else {
            entriesSize - 1
        }.toFloat()
    }

    private fun calculateLabelStep(
        axisMinimum: Float,
        axisMaximum: Float,
        labelCount: Int,
    ): Float {
        // Spreads the whole axis length over the labels; with x from 0 to 4 and five labels, the
        // step is 0.8.
        return (abs(axisMinimum) + axisMaximum).div(labelCount)
    }

    private fun buildDateLabels(rawData: List<PortfolioValue>): List<String> {
        val dateLabels = mutableListOf<String>()
        val xEntriesCount = 5
        // Series of five values or fewer use every date, while longer ones sample evenly spaced
        // indices from the first value to the last. Example: 10 values give a step of 2.25 and
        // indices 0, 2, 5, 7, 9, since 4.5 rounds half up.
        val xEntriesStep = (rawData.size - 1) / (xEntriesCount - 1f)
        if (rawData.size <= xEntriesCount) {
            rawData.forEach {
                dateLabels.add(Date(it.date).formatShortDate(isUTC = true))
            }
        } else {
            for (i in 0 until xEntriesCount) {
                val index = (i * xEntriesStep).roundToInt()
                dateLabels.add(Date(rawData[index].date).formatShortDate(isUTC = true))
            }
        }
        return dateLabels
    }

    /**
     * Places four labels at the range's minimum, its two thirds and its maximum; the positions
     * stay exact, while the label text is rounded to the scale of the maximum before formatting.
     */
    private fun createYAxisLabels(yRangeMin: Float, yRangeMax: Float): List<LineChartLabel> {
        val step = (yRangeMax - yRangeMin) / 3
        val valMin = yRangeMin
        val valMid1 = yRangeMin + step
        val valMid2 = yRangeMin + (2 * step)

        return listOf(
            LineChartLabel(Axis(valMin), roundForScale(valMin, yRangeMax).formatAmountWithUnit(bigDecimalTranslationUseCase), false),
            LineChartLabel(Axis(valMid1), roundForScale(valMid1, yRangeMax).formatAmountWithUnit(bigDecimalTranslationUseCase), false),
            LineChartLabel(Axis(valMid2), roundForScale(valMid2, yRangeMax).formatAmountWithUnit(bigDecimalTranslationUseCase), false),
            LineChartLabel(Axis(yRangeMax), roundForScale(yRangeMax, yRangeMax).formatAmountWithUnit(bigDecimalTranslationUseCase), false),
        )
    }

    private fun createXAxisLabels(
        xMin: Float,
        xMax: Float,
        xAxisLabels: List<String>
    ): List<LineChartLabel> {
        val labelStep = calculateLabelStep(xMin, xMax, xAxisLabels.size)
        val tickPositions = buildXAxisLabels(labelStep, xAxisLabels, xMax)

        return tickPositions.map { (position, label) ->
            LineChartLabel(
                Axis(position),
                label,
                false,
            )
        }
    }

    /**
     * Draws four dividers at the same thirds as the y labels, but here each line's position is
     * itself rounded to the scale of the maximum.
     */
    private fun createHorizontalLines(yRangeMin: Float, yRangeMax: Float): List<LineChartLine> {
        val xIntervals = 3
        val step = (yRangeMax - yRangeMin) / xIntervals.toFloat()

        val valMin = roundForScale(yRangeMin, yRangeMax)
        val valMid1 = roundForScale(yRangeMin + step, yRangeMax)
        val valMid2 = roundForScale(yRangeMin + 2 * step, yRangeMax)
        val valMax = roundForScale(yRangeMax, yRangeMax)

        return listOf(
            LineChartLine(Axis(valMin), false),
            LineChartLine(Axis(valMid1), false),
            LineChartLine(Axis(valMid2), false),
            LineChartLine(Axis(valMax), false),
        )
    }

    /**
     * Picks the rounding unit from the axis maximum: below 1,000 it rounds to whole units, below a
     * million to hundreds, and so on up to billions. Parsing Float.toString also accepts exponent
     * forms such as 1.0E7.
     */
    private fun roundForScale(value: Float, maxValue: Float): Float {
        val bd = BigDecimal(maxValue.toString())
        return when {
            bd < BigDecimalExt.thousand -> round(value) // Round to unit
            bd < BigDecimalExt.million -> roundToMultiple(value, BigDecimalExt.hundred.toFloat()) // Round to nearest 100
            bd < BigDecimalExt.billion -> roundToMultiple(value, BigDecimalExt.thousand.toFloat()) // Round to nearest 1,000
            bd < BigDecimalExt.trillion -> roundToMultiple(value, BigDecimalExt.million.toFloat()) // Round to nearest 1,000,000
            else -> roundToMultiple(value, BigDecimalExt.billion.toFloat()) // Round to nearest 1,000,000,000
        }
    }

    private fun roundToMultiple(value: Float, multiple: Float): Float {
        // Divides, rounds half up, then scales back; for example, 15,050 over 100 is 150.5, which
        // becomes 151 and then 15,100.
        return value.div(multiple).roundToInt().times(multiple)
    }

    private fun toChartPoints(rawData: List<PortfolioValue>): List<ChartPoint> {
        // Each value's list index becomes its x, so points are evenly spaced whatever the gaps
        // between their dates.
        val mappedPointsList = rawData.mapIndexed { index, data ->
            ChartPoint(
                xValue = Axis(index.toFloat()),
                yValue = Axis(data.portfolioValue.toFloat())
            )
        }

        val actualPointsList = if (rawData.size == 1) { // Create 2 same points for single x node
            rawData.map {
                ChartPoint(
                    xValue = Axis(1f),
                    yValue = Axis(it.portfolioValue.toFloat())
                )
            }
        } else {
            emptyList()
        }

        return mappedPointsList + actualPointsList
    }

    // Rounds half up via BigDecimal of the decimal string form
    private fun Float.roundToInt(): Int {
        // As a member extension, this takes precedence for every Float roundToInt call inside this
        // class.
        val bd = toString().toBigDecimal()
        // HALF_UP moves halves away from zero, so 2.5 becomes 3 and -2.5 becomes -3; toInt keeps
        // only the low 32 bits when the result exceeds the Int range.
        return bd.setScale(0, RoundingMode.HALF_UP).toInt()
    }

    private companion object {
        /**
         * Share of the maximum that calculateAxisRange adds above the data and also uses as the
         * threshold for snapping the floor to zero.
         */
        const val AXIS_PADDING_PERCENT = 0.10f

        /**
         * Size-specific divisors for x label placement in buildXAxisLabels: the X values shrink
         * the base offset, and the D values set how much of that offset each further index adds.
         */
        object Indents {
            val INDENT_DEFAULT = 2.8f
            val D3 = 0.53f
            val D4 = 1.25f
            val X3 = 5.7f
            val X4 = 4.3f
        }
    }
}
