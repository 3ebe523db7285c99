/*
 * Turns a list of period return values into bar chart data. Each value becomes a point indexed by
 * its position, and the largest absolute value is rounded up to a nice symmetric Y bound. X labels
 * are formatted from each period's dates according to the period length. buildBarChartData drives
 * the flow, and niceValueY uses calculateStep and generateStepValues to produce candidate bounds.
 * In percent mode a bound above 100 keeps the axis minimum at -100, and negative points and labels
 * are stretched by one coefficient so that -100 reaches the bottom of the range.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.performance.calculator.barChart

import javax.inject.Inject
import com.pelvonex.bigdecimal.IBigDecimalTranslationUseCase
import com.pelvonex.designsystem.profit.chart.BarChartData
import com.pelvonex.designsystem.profit.chart.BarChartLabelX
import com.pelvonex.designsystem.profit.chart.BarChartLabelY
import com.pelvonex.designsystem.profit.chart.BarChartPoint
import com.pelvonex.designsystem.profit.chart.BarChartRangeX
import com.pelvonex.designsystem.profit.chart.BarChartRangeY
import com.pelvonex.savingsportfolio.domain.model.PeriodReturnValue
import com.pelvonex.savingsportfolio.ui.savingsoverview.performance.data.IMonth
import com.pelvonex.savingsportfolio.ui.savingsoverview.performance.data.PeriodLength
import com.pelvonex.savingsportfolio.utils.formatAmountWithUnit
import com.pelvonex.utils.formatDayOfMonth
import com.pelvonex.utils.formatDayOfWeek
import com.pelvonex.utils.formatMonthAbbreviation
import com.pelvonex.utils.formatMonthNumber
import com.pelvonex.utils.extensions.capitalizeFirst
import com.pelvonex.utils.time.ITime
import kotlinx.collections.immutable.ImmutableCollection
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import java.util.Date
import kotlin.math.abs

/**
 * time and month are used only for X labels; bigDecimalTranslationUseCase is used only to format Y
 * labels.
 */
public class PeriodValuesBarChartCalculator @Inject constructor(
    private val time: ITime,
    private val month: IMonth,
    private val bigDecimalTranslationUseCase: IBigDecimalTranslationUseCase,
) : IPeriodValuesBarChartCalculator {

    public override fun buildBarChartData(
        rawData: List<PeriodReturnValue>,
        periodLength: PeriodLength,
        isPercent: Boolean,
    ): BarChartData {
        // Each point's X is its list index, so the order of rawData decides the order of the bars.
        val points = rawData.mapValuesToBarChartPoints(isPercent)
        // maxOf and minOf throw NoSuchElementException on an empty list, so rawData must contain
        // at least one value.
        val maxY = points.maxOf { it.value }
        val minY = points.minOf { it.value }
        // The bound is symmetric, so the side with the larger magnitude decides it; for values 30
        // and -55, absExtremeY is 55.
        val absExtremeY = maxOf(maxY, abs(minY))
        val niceValueY = absExtremeY.niceValueY
        val axisMin = niceValueY.getAxisMinimum(isPercent)
        val rangeX = BarChartRangeX(0, rawData.size - 1)
        val rangeY = BarChartRangeY(-niceValueY, niceValueY)
        // In percent mode with niceValueY 160, axisMin is -100 and the coefficient is -160 / -100
        // = 1.6. In every other case axisMin equals -niceValueY and the coefficient is 1.
        val scaleCoefficient = rangeY.minimum.div(axisMin)
        val labelX = rawData.createLabelX(periodLength)
        // absExtremeY is zero only when every value is zero, and then the default labels are used.
        val labelY = createLabelY(rangeY.maximum, axisMin, scaleCoefficient, isPercent, absExtremeY == 0f)
        return BarChartData(
            entries = points.scaleNegativeValues(scaleCoefficient),
            xRange = rangeX,
            yRange = rangeY,
            xAxisLabels = labelX,
            yAxisLabels = labelY,
        )
    }

    /**
     * Only negative points are stretched, and only when the coefficient is above 1; with 1.6, a
     * -50 point is drawn at -80.
     */
    private fun ImmutableList<BarChartPoint>.scaleNegativeValues(coefficient: Float): ImmutableList<BarChartPoint> {
        return map {
            if (it.value < 0 && coefficient > 1) {
                it.copy(value = coefficient * it.value)
            } else {
                it
            }
        }.toImmutableList()
    }

    private fun List<PeriodReturnValue>.mapValuesToBarChartPoints(
        isPercent: Boolean,
    ): ImmutableList<BarChartPoint> {
        // Indices are unique and toMap keeps insertion order, so the points keep the list's order.
        val mappedValues = mapIndexed { index, data -> index to data }.toMap()
        return mappedValues.map {
            if (isPercent) {
                BarChartPoint(it.key, it.value.timeWeightedRatePercent.toFloat())
            } else {
                BarChartPoint(it.key, it.value.netProfit.toFloat())
            }
        }.toImmutableList()
    }

    private fun List<PeriodReturnValue>.createLabelX(
        periodLength: PeriodLength,
    ): ImmutableCollection<BarChartLabelX> {
        return mapIndexed { index, data ->
            val labelValue = when (periodLength) {
                // A one-day period is labelled with the first letter of its uppercased weekday.
                PeriodLength.PERIOD_1_DAY -> Date(data.fromDate)
                    .formatDayOfWeek(isUTC = true)
                    .uppercase()
                    .first()
                    .toString()

                // A single-day bucket shows the day and month. A wider bucket shows the start day,
                // the end day and only the end date's month.
                PeriodLength.PERIOD_7_DAYS -> if (data.fromDate == data.entToDate) {
                    "${Date(data.fromDate).formatDayOfMonth(true)} ${
                        Date(data.fromDate).formatMonthAbbreviation(true).capitalizeFirst()
                    }"
                } else {
                    "${Date(data.fromDate).formatDayOfMonth(true)}-${Date(data.entToDate)
                        .formatDayOfMonth(true)} ${
                        Date(data.entToDate).formatMonthAbbreviation(true).capitalizeFirst()
                    }"
                }

                PeriodLength.PERIOD_MONTH -> {
                    // toInt throws NumberFormatException if the formatted month is not numeric.
                    val monthNumber = Date(data.entToDate).formatMonthNumber(true)
                    month.getMonthName(monthNumber.toInt()).capitalizeFirst().first().toString()
                }

                PeriodLength.PERIOD_YEAR -> time.getYearFromGivenDate(Date(data.fromDate), isUTC = true).toString()
                // An unknown period still yields one label per bar, but each label is empty.
                PeriodLength.PERIOD_UNKNOWN -> ""
            }
            BarChartLabelX(index, labelValue)
        }.toImmutableList()
    }

    /**
     * The minimum is clamped to -100 only in percent mode with a bound above 100.
     */
    private fun Float.getAxisMinimum(isPercent: Boolean): Float =
        if (this > NUMBER_TO_START_AXIS && isPercent) {
            -NUMBER_TO_START_AXIS
        } else {
            -this
        }

    /**
     * maxY and minY receive the axis bound and the axis minimum, not the data extremes.
     */
    private fun createLabelY(
        maxY: Float,
        minY: Float,
        yAxisRatio: Float,
        isPercent: Boolean,
        isEntryZero: Boolean,
    ): ImmutableCollection<BarChartLabelY> {
        if (isEntryZero) {
            return createDefaultLabelY(isPercent)
        }
        val value = mutableListOf(
            BarChartLabelY(0f, "0"),
        )
        if (isPercent) {
            value.add(
                BarChartLabelY(minY, "${minY.formatAmountWithUnit(bigDecimalTranslationUseCase)}%"),
            )
            value.add(
                BarChartLabelY(maxY, "${maxY.formatAmountWithUnit(bigDecimalTranslationUseCase)}%"),
            )
        } else {
            value.add(
                BarChartLabelY(minY, minY.formatAmountWithUnit(bigDecimalTranslationUseCase)),
            )
            value.add(
                BarChartLabelY(maxY, maxY.formatAmountWithUnit(bigDecimalTranslationUseCase)),
            )
        }
        // yAxisRatio is the same coefficient used for the points, so with 1.6 the -100% label
        // moves to -160 and lines up with the stretched bars. The 0 and maximum labels are left in
        // place.
        if (yAxisRatio != 1f) {
            // Apply the scaling to negative labels
            return value.map {
                if (it.value < 0) {
                    it.copy(value = it.value * yAxisRatio)
                } else {
                    it
                }
            }.toImmutableList()
        }
        return value.toImmutableList()
    }

    /**
     * With all-zero data the bound is 1, so the percent labels sit on the range edges; amount mode
     * gets only the 0 label.
     */
    private fun createDefaultLabelY(isPercent: Boolean): ImmutableCollection<BarChartLabelY> =
        mutableListOf(
            BarChartLabelY(0f, "0"),
        ).apply {
            if (isPercent) {
                add(
                    BarChartLabelY(-1f, "-100%"),
                )
                add(
                    BarChartLabelY(1f, "100%"),
                )
            }
        }.toImmutableList()

    private fun Float.calculateStepValues(): List<Float> {
        val step = calculateStep()
        return generateStepValues(step)
    }

    private fun Float.calculateStep(): ChartStep {
        var lowerLimit = FIRST_STEP
        // Values below 20 use candidates 2, 4, …, 20 in steps of 2.
        if (this < FIRST_STEP) {
            return ChartStep(MIN_NUMBER_TO_CHART, FIRST_STEP, MIN_NUMBER_TO_CHART)
        }
        var upperLimit = LAST_FIRST_STEP
        var step = 10f
        var iteration = 1

        // Widen the range until it contains the value
        while (!(upperLimit > this && this >= lowerLimit)) {
            val isEvenIteration = iteration % 2 == 0
            val lowerMultiplier = if (isEvenIteration) 2f else 5f
            val upperMultiplier = if (isEvenIteration) 5f else 2f
            val stepMultiplier = if (isEvenIteration) 5f else 2f

            lowerLimit *= lowerMultiplier
            upperLimit *= upperMultiplier
            step *= stepMultiplier
            // This stops the loop instead of letting iteration overflow.
            if (iteration == Int.MAX_VALUE) {
                break
            }
            iteration++
        }

        return ChartStep(
            lowerLimit = lowerLimit,
            upperLimit = upperLimit.coerceAtMost(Float.MAX_VALUE),
            value = step,
        )
    }

    private fun generateStepValues(step: ChartStep): List<Float> {
        val stepInt = step.value.toInt()
        val startInt = step.lowerLimit.toInt()
        val endInt = step.upperLimit.toInt()

        // require throws IllegalArgumentException when the step truncates to zero or below.
        require(stepInt > 0) { "Step must be positive, was: $stepInt." }

        // last is the largest value reachable from start in whole steps without passing end; for
        // 20..100 in steps of 10, last is 100.
        val last = endInt - (endInt - startInt) % stepInt

        return IntProgression.fromClosedRange(startInt, last, stepInt).map { it.toFloat() }
    }

    private val Float.niceValueY: Float
        get() {
            // Values up to 1 give 1. Larger values take the first candidate at or above them: 5
            // gives 6, 55 gives 60, and 150 gives 160.
            if (this <= 1f) return 1f
            val range = calculateStepValues()
            val foundValue = range.firstOrNull { this <= it }
            // If no candidate is at or above the value, the bound falls back to 1.
            return foundValue ?: 1f
        }

    /**
     * Holds the half-open range [lowerLimit, upperLimit) that contains the value and the spacing
     * between candidates.
     */
    public data class ChartStep(
        val lowerLimit: Float,
        val upperLimit: Float,
        val value: Float,
    )

    private companion object {
        const val FIRST_STEP = 20f
        const val LAST_FIRST_STEP = FIRST_STEP * 5f
        /**
         * This is both the first candidate and the step for values below FIRST_STEP.
         */
        const val MIN_NUMBER_TO_CHART = 1f * 2
        /**
         * Percent axes with a bound above this value keep their minimum at its negative.
         */
        const val NUMBER_TO_START_AXIS = 100f
    }
}
