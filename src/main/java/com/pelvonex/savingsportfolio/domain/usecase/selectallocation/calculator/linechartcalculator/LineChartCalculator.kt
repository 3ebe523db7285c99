/*
 * Builds the data for a five-year rise line chart from several weighted series of daily
 * valuations. createChartData first stores the day bounds in two instance fields, and
 * countTradingDays then reads them, so these steps must run in that order within one call. Each
 * series is laid out over its weekdays, and gaps are filled from earlier data. The series are then
 * cut to a common tail length, turned into weighted percent changes from their first point and
 * summed per index. The sum is shifted right by a trading-day count, and the y range, y labels,
 * horizontal lines and x-axis year labels are derived from it.
 */
package com.pelvonex.savingsportfolio.domain.usecase.selectallocation.calculator.linechartcalculator

import javax.inject.Inject
import com.pelvonex.designsystem.profit.chart.ChartStep
import com.pelvonex.designsystem.profit.chart.DailyReturnDomain
import com.pelvonex.designsystem.profit.chart.DailyValuationsWithWeight
import com.pelvonex.designsystem.profit.chart.LineChartData
import com.pelvonex.designsystem.profit.chart.LineChartLabel
import com.pelvonex.designsystem.profit.chart.LineChartLine
import com.pelvonex.designsystem.profit.chart.LineChartType
import com.pelvonex.designsystem.profit.chart.model.ChartPoint
import com.pelvonex.designsystem.profit.chart.model.ChartRange
import com.pelvonex.designsystem.profit.chart.model.plus
import com.pelvonex.designsystem.profit.chart.model.points
import com.pelvonex.designsystem.profit.chart.model.pointsToValue
import com.pelvonex.utils.time.ITime
import java.math.BigDecimal
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.absoluteValue
import kotlin.math.ceil

// Trading days per week, subtracted for each elapsed week of the year
private const val X_OFFSET_WEEK_DAYS_CONSTANT = 5
/**
 * Base x position of the first year label, from which getXOffset subtracts five for each elapsed
 * week of the year.
 */
private const val X_OFFSET_MID_YEAR_DAY_OF_YEAR = 260

/**
 * The class is not stateless: each createChartData call rewrites the two day fields below, and
 * later steps of the same call read them.
 */
class LineChartCalculator @Inject constructor(
    private val time: ITime
) : ILineChartCalculator {
    /**
     * Holds the latest of the series' first timestamps, set by updateDayBounds; countTradingDays
     * measures the x offset up to this day.
     */
    private var earliestDay = 0L
    /**
     * Holds the latest timestamp over all series, which anchors both the five-year window and the
     * year labels.
     */
    private var latestDay = 0L

    /**
     * Holds one generated weekday; value is always null here, and only the timestamp is read.
     */
    data class Point(
        val timestamp: Long,
        val value: BigDecimal?,
    )

    /**
     * Equals 86,400,000 ms; generated days advance from a series' first timestamp in whole
     * multiples of this.
     */
    private val oneDayMillis = TimeUnit.DAYS.toMillis(1)
    /**
     * Order matters: findStep returns the first step whose limits contain a value, so an earlier
     * step wins wherever ranges overlap.
     */
    private val steps = listOf(
        ChartStep.Unknown,
        ChartStep.Two,
        ChartStep.Ten,
        ChartStep.Twenty,
        ChartStep.Hundred
    )

    override fun createChartData(rawData: List<DailyValuationsWithWeight>): LineChartData {
        /**
         * Series with no valuations are dropped before anything reads their first or last entry.
         */
        val weightedValuations = rawData.filter { it.dailyValuations.isNotEmpty() }

        /**
         * With no data at all the chart is empty and both ranges collapse to zero; this also
         * ensures the reduce in combineWeightedSeries has at least one series.
         */
        if (weightedValuations.isEmpty()) {
            return LineChartData(
                lineChartType = LineChartType.RISE,
                xRange = ChartRange.Static(0f.points(), 0f.points()),
                yRange = ChartRange.Static(0f.points(), 0f.points())
            )
        }

        /**
         * Must precede countTradingDays, which reads the fields this sets.
         */
        updateDayBounds(weightedValuations)
        val tradingDaysOffset = countTradingDays()

        /**
         * Steps run in order: weekday alignment, then summing the weighted percent changes, then
         * shifting right so the last point lands one unit before the x range maximum.
         */
        val entries = alignValuationsToDays(weightedValuations)
            .let { combineWeightedSeries(it) }
            .let { offsetPointsX(it, tradingDaysOffset) }

        val maxYValue = entries.maxOf { it.yValue.pointsToValue() }
        val minYValue = entries.minOf { it.yValue.pointsToValue() }
        /**
         * Rounds outward to the next step value; if the step values were 0, 2, 4, 6 and so on, a
         * max of 5.3 would give a top of 6.
         */
        val topValue = getNiceExtreme(maxYValue, isMax = true)
        val bottomValue = getNiceExtreme(minYValue, isMax = false)

        val yRange = ChartRange.Static(
            min = bottomValue.points(),
            max = topValue.points()
        )
        /**
         * The width covers the trading-day offset plus one unit per entry.
         */
        val xRange = ChartRange.Static(
            min = 0f.points(),
            max = (entries.size + tradingDaysOffset).points()
        )

        val yValues = buildYLabels(yRange.min.pointsToValue(), yRange.max.pointsToValue())
        val xValues = buildXLabels(xRange.min.pointsToValue(), xRange.max.pointsToValue(), getYearLabels(latestDay))
        val lines = buildLines(yRange.min.pointsToValue(), yRange.max.pointsToValue())

        return LineChartData(
            lineChartType = LineChartType.RISE,
            entries = entries,
            xRange = xRange,
            yRange = yRange,
            xAxisLabels = xValues,
            yAxisLabels = yValues,
            horizontalLines = lines
        )
    }

    private fun getNiceExtreme(
        entriesExtreme: Float,
        isMax: Boolean
    ): Float {
        // Both extremes use the magnitude, so the bottom is the negated nice value; a positive
        // minimum such as 3 still yields a negative bottom.
        val abs = entriesExtreme.absoluteValue
        // first step value above the extreme, or 0 when there is none
        val extreme = getStepValues(abs)
            .firstOrNull { v -> abs < v } ?: 0f
        return if (isMax) extreme else -extreme
    }

    private fun updateDayBounds(rawData: List<DailyValuationsWithWeight>) {
        earliestDay = findEarliestDay(rawData)
        latestDay = findLatestDay(rawData)
    }

    private fun findEarliestDay(valuations: List<DailyValuationsWithWeight>): Long {
        return findDay(valuations) { timestamps -> timestamps.minOrNull() }
    }

    private fun findLatestDay(valuations: List<DailyValuationsWithWeight>): Long {
        return findDay(valuations) { timestamps -> timestamps.maxOrNull() }
    }

    private fun findDay(
        valuations: List<DailyValuationsWithWeight>,
        filterBy: (List<Long>) -> Long?
    ): Long {
        // Each series is mapped to its earliest or latest timestamp and the latest of these is kept:
        // truncateToShortest keeps every series' last entries, so the line starts where the
        // latest-starting series starts. A series without timestamps is skipped; none yields 0.
        return valuations
            .mapNotNull { weightedValuations ->
                weightedValuations.dailyValuations
                    .map { it.timestamp }
                    .let { timestamps -> filterBy(timestamps) }
            }
            .maxOrNull() ?: 0L
    }

    /**
     * Counts roughly the weekdays between the day five years before latestDay and earliestDay.
     * Example: if the shifted day is 30 days before earliest, totalDays is 29, weeks is 4, and the
     * result is 29 - 8 = 21.
     */
    private fun countTradingDays(): Float {
        val earliest = time.getCalendar(earliestDay)
        val latest = time.getCalendar(latestDay).apply {
            add(Calendar.YEAR, -5)
        }

        // Long division truncates to whole days before the one is subtracted.
        val totalDays = (earliest.timeInMillis - latest.timeInMillis) / oneDayMillis - 1
        val weeks = totalDays / 7

        // two weekend days and 5 trading days for each week
        return (totalDays - weeks * 2).toFloat()
    }

    /**
     * Example: day of year 70 gives 10 weeks, which is 50 days, so the offset is 210.
     */
    private fun getXOffset(): Float {
        val weekOffset = time.getDayOfYear() / 7
        val weekOffsetValue = weekOffset * X_OFFSET_WEEK_DAYS_CONSTANT
        return (X_OFFSET_MID_YEAR_DAY_OF_YEAR - weekOffsetValue).toFloat()
    }

    /**
     * Returns, per series, its weight as a fraction and a gap-free weekday list; this relies on
     * first and last being each series' earliest and latest entries.
     */
    private fun alignValuationsToDays(valuationsWithWeight: List<DailyValuationsWithWeight>): List<Pair<BigDecimal, List<DailyReturnDomain>>> {
        return valuationsWithWeight.map { weightedValuations ->
            val firstDay = weightedValuations.dailyValuations.first().timestamp
            val latestDay = weightedValuations.dailyValuations.last().timestamp

            val days = generateDays(countDaysBetween(firstDay, latestDay), firstDay)

            // A day matches only by exact timestamp, so valuations off firstDay's whole-day grid,
            // and those with a null value, become NO DATA placeholders.
            val alignedValuations = days.map { point ->
                weightedValuations.dailyValuations.firstOrNull { it.timestamp == point.timestamp }
                    ?.takeIf { it.value != null }
                    ?: DailyReturnDomain(point.timestamp, "NO DATA")
            }

            // The weight is read as a percentage: 40 becomes 0.40, and toLong drops any fractional
            // part first.
            val weight = BigDecimal.valueOf(weightedValuations.weight.toLong()).movePointLeft(2)

            // Gaps are filled from the unadjusted list, so every day in a run of gaps takes the
            // last real entry before that run.
            val adjustedValuations = alignedValuations.mapIndexed { index, point ->
                if (point.value == "NO DATA") findPreviousData(alignedValuations, point.timestamp, index) else point
            }

            weight to adjustedValuations
        }
    }

    private fun countDaysBetween(firstDay: Long, latestDay: Long): Int {
        // The count is inclusive: Monday to Friday of one week are 4 days apart, which gives 5.
        return ((latestDay - firstDay) / oneDayMillis).toInt() + 1
    }

    /**
     * Weekends are removed after generation, so the list length is the weekday count rather than
     * daysBetween.
     */
    private fun generateDays(daysBetween: Int, firstDay: Long): List<Point> {
        return (0 until daysBetween)
            .map { dayNum -> Point(timestamp = oneDayMillis * dayNum + firstDay, null) }
            .filterNot { point -> isWeekend(point.timestamp) } // skip sunday and saturday
    }

    /**
     * The weekday is judged on the calendar that time returns for the timestamp.
     */
    private fun isWeekend(timestamp: Long): Boolean {
        val dayOfWeek = time.getCalendar(timestamp).get(Calendar.DAY_OF_WEEK)
        return dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY
    }

    /**
     * The walk starts at index itself, which the caller passes only for a NO DATA entry. A found
     * entry keeps its own earlier timestamp, and only the fallback carries day. For first to
     * succeed, at least one entry must have data.
     */
    private fun findPreviousData(
        valuations: List<DailyReturnDomain>,
        day: Long,
        index: Int
    ): DailyReturnDomain {
        var lastValid = DailyReturnDomain(0, "NO DATA")

        // walks back from the current index to the closest entry that has data
        for (prev in index downTo 0) {
            lastValid = valuations[prev]

            if (lastValid.value != "NO DATA") break
        }

        /*
          when no earlier entry has data, the first entry with data is used for this day
         */
        return if (lastValid.value == "NO DATA") DailyReturnDomain(
            day,
            valuations.first { it.value != "NO DATA" }.value
        ) else lastValid
    }

    /**
     * The magnitude picks the step, and that step then lists the candidate axis values upward from
     * its lower limit.
     */
    private fun getStepValues(absExtreme: Float): List<Float> {
        val step = findStep(absExtreme)
        return step.generateStepValues(absExtreme)
    }

    private fun findStep(value: Float): ChartStep {
        // first expects some step's limits to include the value; because Unknown is listed first,
        // it wins any value that also falls in another step's range.
        return steps.first { value <= it.upperLimit && it.lowerLimit <= value }
    }

    private fun ChartStep.generateStepValues(value: Float): List<Float> {
        /**
         * This function generates evenly spaced values of y axis labels
         * The space between the labels (step) and the type of step is determined
         * from the given value
         * From a step the function starts generating values from bottom value
         * and generates evenly spaced values separated by the step value
         * up to the upper value of the step
         * */
        val list: MutableList<Float> = mutableListOf()
        val upperValue = when (upperLimit) {
            // An open-ended step rounds its top up to a hundred, so 345 gives 400.
            Float.MAX_VALUE -> ceil(value / 100f) * 100f
            else -> upperLimit
        }.toInt()

        val bottomValue = lowerLimit.toInt()
        val step = this@generateStepValues.value.toInt()

        // Values run bottomValue, bottomValue + step, and so on, reaching upperValue only when the
        // step divides the span. For Two, 1 is then inserted after the first value.
        for (i in (bottomValue..upperValue) step step) list.add(i.toFloat())
        // the two step also gets a value of 1
        if (this is ChartStep.Two) list.add(1, 1f)
        return list
    }

    /**
     * Tail truncation lines the series up by their latest days, and x is the index within the
     * truncated list. BigDecimal parses the valuation text, whose placeholders are already
     * replaced. The reduce then adds the weighted y values index by index.
     */
    private fun combineWeightedSeries(weightedSeries: List<Pair<BigDecimal, List<DailyReturnDomain>>>) =
        weightedSeries
            .truncateToShortest()
            .map { (multiplier, data) ->
                data
                    .mapIndexed { index, point ->
                        ChartPoint(
                            index.toFloat().points(),
                            BigDecimal(point.value).toFloat().points()
                        )
                    }
                    .weightReturns(multiplier)
            }
            .reduce { acc, nextList ->
                acc.mapIndexed { i, item ->
                    ChartPoint(item.xValue, (item.yValue + nextList[i].yValue).points())
                }
            }

    /**
     * This equals (this / reference - 1) * 100, so 210 against 200 gives 5.
     */
    private fun Float.toPercentChange(reference: Float) =
        (1f - this / reference) * -100

    /**
     * Every point is compared to the first point of the truncated list, so each weighted line
     * starts at 0; with weight 0.40, a 5% change becomes 2.
     */
    private fun List<ChartPoint>.weightReturns(weight: BigDecimal): List<ChartPoint> {
        val reference = this.first().yValue.pointsToValue()

        return map {
            ChartPoint(
                it.xValue,
                it.yValue.pointsToValue().toPercentChange(reference).toBigDecimal().multiply(weight).let { e -> e.toFloat().points() }
            )
        }
    }

    /**
     * With the x minimum at 0, this is max / labelCount; a maximum of 1300 with five labels gives
     * 260.
     */
    private fun getLabelStep(min: Float, max: Float, labelCount: Int): Float {
        return (min.absoluteValue + max) / labelCount
    }

    private fun offsetPointsX(
        points: List<ChartPoint>,
        graphLeftMargin: Float
    ): List<ChartPoint> {
        // A zero offset returns the list unchanged.
        return if (graphLeftMargin != 0f) {
            points.map { point ->
                ChartPoint((point.xValue.pointsToValue() + graphLeftMargin).points(), point.yValue)
            }
        } else {
            points
        }
    }

    /**
     * Yields the five years ending with latestDay's year, so year Y gives Y-4 through Y.
     */
    private fun getYearLabels(latestDay: Long): List<String> {
        val days = time.getCalendar(latestDay)
        val finalYear = days.get(Calendar.YEAR)
        days.add(Calendar.YEAR, -5)
        val initialYear = days.get(Calendar.YEAR) + 1 // starts the year after five years back, up to the latest year
        return (initialYear..finalYear).map { it.toString() }
    }

    /**
     * The zero line is always added as primary. Each extreme gets a line when relevant and a line
     * at its half when also significant, mirroring buildYLabels.
     */
    private fun buildLines(
        yRangeMin: Float,
        yRangeMax: Float
    ): List<LineChartLine> {

        return buildList {
            add(LineChartLine(0f.points(), isPrimary = true))

            val maxRelevant = isExtremeRelevant(yRangeMax, yRangeMin)
            val minRelevant = isExtremeRelevant(yRangeMin, yRangeMax)

            if (maxRelevant) add(LineChartLine(yRangeMax.points(), isPrimary = false))
            if (hasSignificantExtreme(yRangeMax, yRangeMin, maxRelevant)) {
                add(LineChartLine((yRangeMax / 2).points(), isPrimary = false))
            }
            if (minRelevant) add(LineChartLine(yRangeMin.points(), isPrimary = false))
            if (hasSignificantExtreme(yRangeMin, yRangeMax, minRelevant)) {
                add(LineChartLine((yRangeMin / 2).points(), isPrimary = false))
            }
        }
    }

    private fun buildXLabels(
        axisMinimum: Float,
        axisMaximum: Float,
        xAxisLabels: List<String>
    ): List<LineChartLabel> {
        // Each position is the index times labelStep plus getXOffset and the minimum. toMap keeps
        // one label per position, with a later label replacing an earlier one at the same value.
        val labelStep = getLabelStep(axisMinimum, axisMaximum, xAxisLabels.size)
        return xAxisLabels
            .mapIndexed { index, label ->
                val value = (index * labelStep + getXOffset() + axisMinimum.toInt())
                value to label
            }
            .toMap()
            .map { (pointValue, label) ->
                LineChartLabel(
                    value = pointValue.points(),
                    text = label,
                    isPrimary = false
                )
            }
    }


    /**
     * Labels show truncated integers, so the half of 25 reads 12%.
     */
    private fun buildYLabels(yRangeMin: Float, yRangeMax: Float): List<LineChartLabel> {
        val yValues = mutableListOf(
            LineChartLabel(0f.points(), text = "0%", isPrimary = true)
        )

        val maxRelevant = isExtremeRelevant(yRangeMax, yRangeMin)
        val minRelevant = isExtremeRelevant(yRangeMin, yRangeMax)

        if (maxRelevant) yValues.add(
            LineChartLabel(
                value = yRangeMax.points(),
                isPrimary = false,
                text = "${yRangeMax.toInt()}%"
            )
        )
        if (hasSignificantExtreme(yRangeMax, yRangeMin, maxRelevant)) {
            val half = yRangeMax / 2
            yValues.add(
                LineChartLabel(
                    value = half.points(),
                    text = "${half.toInt()}%",
                    isPrimary = false
                )
            )
        }
        if (minRelevant) yValues.add(
            LineChartLabel(
                value = yRangeMin.points(),
                isPrimary = false,
                text = "${yRangeMin.toInt()}%"
            )
        )
        if (hasSignificantExtreme(yRangeMin, yRangeMax, minRelevant)) {
            val half = yRangeMin / 2
            yValues.add(
                LineChartLabel(
                    value = half.points(),
                    text = "${half.toInt()}%",
                    isPrimary = false
                )
            )
        }
        return yValues
    }

    /**
     * Example: with max 60 and min -40, 60 ≥ 20 adds a line at 30, and 40 ≥ 30 adds one at -20,
     * provided neither extreme's step is Unknown.
     */
    private fun hasSignificantExtreme(extreme: Float, reference: Float, hasExtremeLabel: Boolean): Boolean {
        if (!hasExtremeLabel) return false
        val absExtreme = extreme.absoluteValue
        val absReference = reference.absoluteValue

        val step = findStep(absExtreme) // use step of the extreme to see if it's "significant"

        return absExtreme >= (absReference / 2) && step !is ChartStep.Unknown
    }

    /**
     * An extreme with a known step counts when it exceeds a sixth of the other extreme: with a max
     * of 60, a min of -5 is below 10 and gets no line or label. When both fall in Unknown, the
     * extreme counts regardless.
     */
    private fun isExtremeRelevant(extreme: Float, reference: Float): Boolean {
        val absExtreme = extreme.absoluteValue
        val absReference = reference.absoluteValue

        val extremeStep = findStep(absExtreme)
        val referenceStep = findStep(absReference)
        val isExtremeStepUnknown = extremeStep is ChartStep.Unknown

        return (!isExtremeStepUnknown && absExtreme > absReference / 6) || (isExtremeStepUnknown && referenceStep is ChartStep.Unknown)
    }

    /**
     * Each series keeps its last shortestSize entries, where shortestSize is the length of the
     * shortest series in the receiver.
     */
    private fun List<Pair<BigDecimal, List<DailyReturnDomain>>>.truncateToShortest(): List<Pair<BigDecimal, List<DailyReturnDomain>>> {
        return this.map { (weight, returns) ->
            val shortestSize = minOf { it.second.size }
            weight to returns.takeLast(shortestSize)
        }
    }

    companion object
}
