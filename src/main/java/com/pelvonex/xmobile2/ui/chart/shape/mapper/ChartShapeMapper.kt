/*
 * Converts drawn chart shapes between their view form, placed by fractional candle indexes, and
 * their stored form, placed by dates and prices. toChartShape turns each of the three x anchors
 * into a date with indexToDate. toChartShapeView builds the view subclass for the stored type and
 * turns the dates back into indexes with dateToIndex. Both directions need the same main series
 * and candle period, because positions beyond the loaded candles are extrapolated in whole periods
 * from the first or last candle's open time.
 */
package com.pelvonex.xmobile2.ui.chart.shape.mapper

import com.pelvonex.legacychart.domain.model.CandlePeriod
import com.pelvonex.xmobile2.domain.models.chartsettings.ChartLineWidth
import com.pelvonex.xmobile2.domain.models.chartsettings.ChartShape
import com.pelvonex.xmobile2.domain.models.chartsettings.ChartShapeType
import com.pelvonex.xmobile2.ui.chart.MainChartSerie
import com.pelvonex.xmobile2.ui.chart.shape.ChartShapeView
import com.pelvonex.xmobile2.ui.chart.shape.CircleChartShape
import com.pelvonex.xmobile2.ui.chart.shape.FibonacciLevelsChartShape
import com.pelvonex.xmobile2.ui.chart.shape.FibonacciTimeZonesChartShape
import com.pelvonex.xmobile2.ui.chart.shape.HorizontalLineChartShape
import com.pelvonex.xmobile2.ui.chart.shape.LineChartShape
import com.pelvonex.xmobile2.ui.chart.shape.ParallelChannelChartShape
import com.pelvonex.xmobile2.ui.chart.shape.PitchforkChartShape
import com.pelvonex.xmobile2.ui.chart.shape.RectangleChartShape
import com.pelvonex.xmobile2.ui.chart.shape.TextLabelChartShape
import com.pelvonex.xmobile2.ui.chart.shape.TriangleChartShape
import com.pelvonex.xmobile2.ui.chart.shape.VerticalLineChartShape
import java.util.Date

fun ChartShapeView.toChartShape(
    mainChartSerie: MainChartSerie,
    period: CandlePeriod,
): ChartShape {
    // All three anchors are converted whatever the shape type, so the stored lists always hold
    // exactly three dates and three prices.
    val date1 = indexToDate(x1, mainChartSerie, period)
    val date2 = indexToDate(x2, mainChartSerie, period)
    val date3 = indexToDate(x3, mainChartSerie, period)
    // A subclass with no branch here falls to CIRCLE, so a new ChartShapeView subclass needs its
    // own branch or it will be saved as a circle.
    val type = when (this) {
        is CircleChartShape -> ChartShapeType.CIRCLE
        is FibonacciLevelsChartShape -> ChartShapeType.FIBONACCI_LEVELS
        is FibonacciTimeZonesChartShape -> ChartShapeType.FIBONACCI_TIME_ZONES
        is HorizontalLineChartShape -> ChartShapeType.HORIZONTAL_LINE
        is LineChartShape -> ChartShapeType.LINE
        is ParallelChannelChartShape -> ChartShapeType.PARALLEL_CHANNEL
        is PitchforkChartShape -> ChartShapeType.PITCHFORK
        is RectangleChartShape -> ChartShapeType.RECTANGLE
        is TextLabelChartShape -> ChartShapeType.TEXT_LABEL
        is TriangleChartShape -> ChartShapeType.TRIANGLE
        is VerticalLineChartShape -> ChartShapeType.VERTICAL_LINE
        else -> ChartShapeType.CIRCLE
    }
    // The width goes through ChartLineWidth.fromWidth here and comes back through lineWidth.width
    // in toChartShapeView.
    return ChartShape(
        id = id,
        color = color,
        prices = listOf(y1, y2, y3),
        dates = listOf(date1, date2, date3),
        text = text,
        type = type,
        lineWidth = ChartLineWidth.fromWidth(lineWidth)
    )
}

fun ChartShape.toChartShapeView(mainChartSerie: MainChartSerie, period: CandlePeriod): ChartShapeView {
    // This when over the enum has no else branch, so adding a ChartShapeType value fails to
    // compile until it is mapped here; only TEXT_LABEL passes the text, with null becoming an
    // empty string.
    val shapeView = when (type) {
        ChartShapeType.CIRCLE -> CircleChartShape(color)
        ChartShapeType.FIBONACCI_LEVELS -> FibonacciLevelsChartShape(color)
        ChartShapeType.FIBONACCI_TIME_ZONES -> FibonacciTimeZonesChartShape(color)
        ChartShapeType.HORIZONTAL_LINE -> HorizontalLineChartShape(color)
        ChartShapeType.LINE -> LineChartShape(color)
        ChartShapeType.PARALLEL_CHANNEL -> ParallelChannelChartShape(color)
        ChartShapeType.PITCHFORK -> PitchforkChartShape(color)
        ChartShapeType.RECTANGLE -> RectangleChartShape(color)
        ChartShapeType.TEXT_LABEL -> TextLabelChartShape(color, text.orEmpty())
        ChartShapeType.TRIANGLE -> TriangleChartShape(color)
        ChartShapeType.VERTICAL_LINE -> VerticalLineChartShape(color)
    }
    // Indexes 0 to 2 of dates and prices must exist. Only IllegalStateException, which is what
    // dateToIndex throws when a series lookup fails, is wrapped with the stored dates and type for
    // diagnosis.
    try {
        shapeView.configure(
            id = id,
            color = color,
            x1 = dateToIndex(dates[0] as Date, mainChartSerie, period),
            y1 = prices[0].toFloat(),
            x2 = dateToIndex(dates[1] as Date, mainChartSerie, period),
            y2 = prices[1].toFloat(),
            x3 = dateToIndex(dates[2] as Date, mainChartSerie, period),
            y3 = prices[2].toFloat(),
            text = text.orEmpty(),
            lineWidth = lineWidth.width
        )
    } catch (e: IllegalStateException) {
        throw IllegalStateException("dates: $dates; type: $type", e)
    }
    return shapeView
}

/**
 * Before the first open time the index is extrapolated backwards, e.g. minIndex 0 opening at 10:00
 * with a one-hour period and a date of 07:30 gives -2.5. After the last open time it goes
 * forwards, so maxIndex 99 opening at 20:00 with a date of 21:30 gives 100.5. Inside the range it
 * interpolates between neighbouring open times, so uneven gaps between candles are respected.
 */
fun dateToIndex(date: Date, mainChartSerie: MainChartSerie, period: CandlePeriod): Float {
    val minIndex = mainChartSerie.minIndex
    val maxIndex = mainChartSerie.maxIndex
    val time = date.time
    return when {
        time < mainChartSerie.getOpenTime(minIndex) -> {
            val diff = mainChartSerie.getOpenTime(minIndex) - time
            minIndex - diff.toFloat() / period.toMillis()
        }
        time > mainChartSerie.getOpenTime(maxIndex) -> {
            val diff = time - mainChartSerie.getOpenTime(maxIndex)
            maxIndex + diff.toFloat() / period.toMillis()
        }
        else -> {
            // A linear scan from minIndex skips candles whose successor opens before the date,
            // which makes the cost grow with the series length for each call.
            var i = minIndex
            while (i < maxIndex) {
                try {
                    if (time > mainChartSerie.getOpenTime(i + 1)) {
                        i++
                        continue
                    }
                    // With open times 10:00 at i and 10:05 at i+1, a date of 10:02 gives i + 0.4;
                    // a date equal to the next open time gives i + 1.0.
                    val startTime = mainChartSerie.getOpenTime(i)
                    val diffWithStart = time - startTime
                    val diffBetweenCandles = mainChartSerie.getOpenTime(i + 1) - startTime
                    return i + diffWithStart.toFloat() / diffBetweenCandles
                } catch (e: Exception) {
                    // Any failure while reading open times is rethrown as IllegalStateException
                    // with the range, time and period, which is the type toChartShapeView catches.
                    throw IllegalStateException(
                        "minIndex: $minIndex; " +
                            "maxIndex: $maxIndex; " +
                            "time: $time; " +
                            "minTime: ${mainChartSerie.getOpenTime(minIndex)}; " +
                            "maxTime: ${mainChartSerie.getOpenTime(maxIndex)}; " +
                            "period: $period",
                        e
                    )
                }
            }
            // This line is reached only when minIndex is not below maxIndex, e.g. a one-candle
            // series whose open time equals the date.
            return minIndex.toFloat()
        }
    }
}

/**
 * Outside the loaded range this mirrors dateToIndex, e.g. index -2.5 with minIndex 0 opening at
 * 10:00 and a one-hour period gives 07:30. Inside the range the fractional index goes straight to
 * getOpenDateAt.
 */
private fun indexToDate(index: Float, mainChartSerie: MainChartSerie, period: CandlePeriod): Date {
    val minIndex = mainChartSerie.minIndex
    val maxIndex = mainChartSerie.maxIndex
    return when {
        index < minIndex -> {
            val diff = (minIndex - index) * period.toMillis()
            Date(mainChartSerie.getOpenTime(minIndex) - diff.toLong())
        }
        index > maxIndex -> {
            val diff = (index - maxIndex) * period.toMillis()
            Date(mainChartSerie.getOpenTime(maxIndex) + diff.toLong())
        }
        else -> mainChartSerie.getOpenDateAt(index)
    }
}
