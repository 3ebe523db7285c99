/*
 * Computes the five Ichimoku lines from an input chart serie and draws them as one indicator, with
 * a cloud fill between the two leading spans. calculate fills five child LineChartSerie arrays
 * from midpoints over the input. The leading spans are written baseLinePeriod slots ahead and the
 * lagging span baseLinePeriod slots behind, so the arrays come in three lengths. The fill reads
 * the two leading-span arrays, and all six children share one Path. getHighAt and getLowAt report
 * the extremes of whichever lines reach an index.
 */
package com.pelvonex.xmobile2.ui.chart.indicators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.utils.extensions.maxOfFive
import com.pelvonex.utils.extensions.maxOfFour
import com.pelvonex.utils.extensions.minOfFive
import com.pelvonex.utils.extensions.minOfFour
import com.pelvonex.utils.extensions.sumOfRange
import com.pelvonex.xmobile2.domain.models.chartsettings.ChartLineWidth
import com.pelvonex.xmobile2.ui.chart.ChartSerie
import com.pelvonex.xmobile2.ui.chart.IchimokuFillChartSerie
import com.pelvonex.xmobile2.ui.chart.LineChartSerie
import com.pelvonex.xmobile2.ui.indicators.IndicatorParameterMap
import kotlin.math.min

/**
 * With the default periods 9, 26 and 52, requiredLength is 78. Colours, widths and visibility
 * flags are kept here as well as in the children, because applyParameters rebuilds the fill from
 * them and serialize and toParameterMap read them back.
 */
class IchimokuChartSerie(
    override val id: Int = 0,
    private var conversionLinePeriod: Int = 9,
    private var baseLinePeriod: Int = 26,
    private var leadingSpanBPeriod: Int = 52,
    private var conversionLineColor: Int,
    private var conversionLineWidth: ChartLineWidth = ChartLineWidth.M,
    private var baseLineColor: Int,
    private var baseLineWidth: ChartLineWidth = ChartLineWidth.M,
    private var leadingSpanAColor: Int,
    private var leadingSpanAWidth: ChartLineWidth = ChartLineWidth.M,
    private var leadingSpanBColor: Int,
    private var leadingSpanBWidth: ChartLineWidth = ChartLineWidth.M,
    private var laggingSpanColor: Int,
    private var laggingSpanWidth: ChartLineWidth = ChartLineWidth.M,
    private var showConversionLine: Boolean = true,
    private var showBaseLine: Boolean = true,
    private var showLeadingSpanA: Boolean = true,
    private var showLeadingSpanB: Boolean = true,
    private var showLaggingSpan: Boolean = true,
    private val drawPath: Path = Path()
) : ChartSerie(), ChartSerieListener, IndicatorView {

    /**
     * Parses the 18 fields that serialize writes, in the same order. A non-numeric field makes
     * toInt throw NumberFormatException, and fewer than 18 fields throws
     * ArrayIndexOutOfBoundsException. toBoolean gives true only for "true" in any letter case.
     */
    constructor(id: Int, args: Array<String>) : this(
        id,
        args[0].toInt(), // ConversionLinePeriod
        args[1].toInt(), // BaseLinePeriod
        args[2].toInt(), // LeadingSpanBPeriod
        args[3].toInt(), // ConversionLineColor
        ChartLineWidth.fromWidthString(args[4]), // ConversionLineWidth
        args[5].toInt(), // BaseLineColor
        ChartLineWidth.fromWidthString(args[6]), // BaseLineWidth
        args[7].toInt(), // LeadingSpanAColor
        ChartLineWidth.fromWidthString(args[8]), // LeadingSpanAWidth
        args[9].toInt(), // LeadingSpanBColor
        ChartLineWidth.fromWidthString(args[10]), // LeadingSpanBWidth
        args[11].toInt(), // LaggingSpanColor
        ChartLineWidth.fromWidthString(args[12]), // LaggingSpanWidth
        args[13].toBoolean(), // ShowConversionLine
        args[14].toBoolean(), // ShowBaseLine
        args[15].toBoolean(), // ShowLeadingSpanA
        args[16].toBoolean(), // ShowLeadingSpanB
        args[17].toBoolean()  // ShowLaggingSpan
    )

    override val indicatorType: IndicatorType
        get() = IndicatorType.ICHIMOKU

    /**
     * Built from the current periods; applyParameters sets label to it again.
     */
    override val name get() = "Ich($conversionLinePeriod,$baseLinePeriod,$leadingSpanBPeriod)"

    /**
     * Takes name from the constructor's periods and does not follow later period changes by
     * itself.
     */
    override var label: String = name

    /**
     * Colours and visibility reach the fill only through this constructor, so applyParameters
     * replaces the whole object. The fill and the five line series below all receive the same
     * drawPath instance.
     */
    private var cloudFillSerie =
        IchimokuFillChartSerie(leadingSpanAColor, leadingSpanBColor, showLeadingSpanA, showLeadingSpanB, 90, drawPath)
    private val conversionLineSerie = LineChartSerie(conversionLineColor, conversionLineWidth, drawPath)
    private val baseLineSerie = LineChartSerie(baseLineColor, baseLineWidth, drawPath)
    private val leadingSpanASerie = LineChartSerie(leadingSpanAColor, leadingSpanAWidth, drawPath)
    private val leadingSpanBSerie = LineChartSerie(leadingSpanBColor, leadingSpanBWidth, drawPath)
    private val laggingSpanSerie = LineChartSerie(laggingSpanColor, laggingSpanWidth, drawPath)

    /**
     * Midpoint of the value range over the last [period] entries ending at [calculateIndex].
     */
    private fun midpoint(calculateIndex: Int, chartSerie: ChartSerie, period: Int): Float =
        chartSerie.getValueRange(calculateIndex - period + 1, calculateIndex).sumOfRange() / 2

    override fun getTitle(stringFormatter: IStringFormatter): String =
        "${stringFormatter.getString(R.string.indicator_ichimoku)} ($conversionLinePeriod,$baseLinePeriod,$leadingSpanBPeriod)"

    /**
     * Reads the three periods, five colour and visibility pairs, and a single line width. It does
     * not recalculate, so the values arrays keep results for the old periods until calculate runs
     * again.
     */
    override fun applyParameters(indicatorParameters: IndicatorParameterMap) {
        conversionLinePeriod = indicatorParameters.tenkanSenPeriod
        baseLinePeriod = indicatorParameters.kijunSenPeriod
        leadingSpanBPeriod = indicatorParameters.senokuSpanBPeriod

        indicatorParameters.getColorWithVisibility("Kijun-sen").let {
            baseLineColor = it.first
            showBaseLine = it.second
        }
        indicatorParameters.getColorWithVisibility("Tenkan-sen").let {
            conversionLineColor = it.first
            showConversionLine = it.second
        }
        indicatorParameters.getColorWithVisibility("Senoku Span A").let {
            leadingSpanAColor = it.first
            showLeadingSpanA = it.second
        }
        indicatorParameters.getColorWithVisibility("Senoku Span B").let {
            leadingSpanBColor = it.first
            showLeadingSpanB = it.second
        }
        indicatorParameters.getColorWithVisibility("Chikou Span").let {
            laggingSpanColor = it.first
            showLaggingSpan = it.second
        }

        // Every line gets the same width. toParameterMap exports only conversionLineWidth, so the
        // five widths stay equal after a round trip through the parameter map.
        conversionLineWidth = ChartLineWidth.fromWidth(indicatorParameters.lineWidth)
        leadingSpanAWidth = ChartLineWidth.fromWidth(indicatorParameters.lineWidth)
        laggingSpanWidth = ChartLineWidth.fromWidth(indicatorParameters.lineWidth)
        leadingSpanBWidth = ChartLineWidth.fromWidth(indicatorParameters.lineWidth)
        baseLineWidth = ChartLineWidth.fromWidth(indicatorParameters.lineWidth)

        // The line series draw with their own colour and width; the fill's colours are fixed when
        // it is built, so it is built again.
        conversionLineSerie.color = conversionLineColor
        conversionLineSerie.lineWidth = conversionLineWidth
        baseLineSerie.color = baseLineColor
        baseLineSerie.lineWidth = baseLineWidth
        leadingSpanASerie.color = leadingSpanAColor
        leadingSpanASerie.lineWidth = leadingSpanAWidth
        leadingSpanBSerie.color = leadingSpanBColor
        leadingSpanBSerie.lineWidth = leadingSpanBWidth
        laggingSpanSerie.color = laggingSpanColor
        laggingSpanSerie.lineWidth = laggingSpanWidth
        cloudFillSerie =
            IchimokuFillChartSerie(leadingSpanAColor, leadingSpanBColor, showLeadingSpanA, showLeadingSpanB, 90, drawPath)
        // The new fill is handed the current leading-span arrays, so it can draw the existing
        // results before the next calculate.
        cloudFillSerie.spanAValues = leadingSpanASerie.values
        cloudFillSerie.spanBValues = leadingSpanBSerie.values
        label = name
    }

    /**
     * Writes eighteen semicolon-separated fields in the order the secondary constructor reads
     * them: the three periods, colour and width for each of the five lines, then the five show
     * flags.
     */
    override fun serialize(): String =
        "$conversionLinePeriod;$baseLinePeriod;$leadingSpanBPeriod;$conversionLineColor;${conversionLineWidth.width};$baseLineColor;${baseLineWidth.width};" +
                "$leadingSpanAColor;${leadingSpanAWidth.width};$leadingSpanBColor;${leadingSpanBWidth.width};" +
                "$laggingSpanColor;${laggingSpanWidth.width};$showConversionLine;$showBaseLine;$showLeadingSpanA;$showLeadingSpanB;$showLaggingSpan"


    override fun getShortTitle(stringFormatter: IStringFormatter) = stringFormatter.getString(R.string.indicator_ichimoku)

    /**
     * With the defaults 9, 26 and 52, the candidates are 35, 52 and 78. So 78 input entries are
     * needed, and calculate sets minIndex to 77.
     */
    override val requiredLength: Int
        get() = maxOf(
            conversionLinePeriod + baseLinePeriod,
            maxOf(
                baseLinePeriod.times(2),
                leadingSpanBPeriod + baseLinePeriod
            )
        )

    /**
     * The colour keys written here are the ones applyParameters reads back with
     * getColorWithVisibility.
     */
    override fun toParameterMap() = IndicatorParameterMap().apply {
        lineWidth = conversionLineWidth.width
        putPeriod("Tenkan-sen period", conversionLinePeriod)
        putPeriod("Kijun-sen period", baseLinePeriod)
        putPeriod("Senoku Span B period", leadingSpanBPeriod)
        putColorWithVisibility("Tenkan-sen", conversionLineColor, showConversionLine)
        putColorWithVisibility("Kijun-sen", baseLineColor, showBaseLine)
        putColorWithVisibility("Senoku Span A", leadingSpanAColor, showLeadingSpanA)
        putColorWithVisibility("Senoku Span B", leadingSpanBColor, showLeadingSpanB)
        putColorWithVisibility("Chikou Span", laggingSpanColor, showLaggingSpan)
    }

    /**
     * Leaves everything untouched when isPeriodInRange rejects requiredLength against the input's
     * maxIndex. Otherwise it allocates fresh arrays on every call, so each slot before a loop's
     * start stays 0f.
     */
    override fun calculate(chartSerie: ChartSerie) {
        if (!isPeriodInRange(this.requiredLength, chartSerie.maxIndex)) return
        minIndex = this.requiredLength - 1

        conversionLineSerie.values = FloatArray(chartSerie.maxIndex + 1)
        baseLineSerie.values = FloatArray(chartSerie.maxIndex + 1)
        // Each leading-span value is stored baseLinePeriod slots after its input index, so these
        // arrays are longer. With input maxIndex 99 and base 26 they have 126 slots.
        leadingSpanASerie.values = FloatArray(chartSerie.maxIndex + 1 + baseLinePeriod)
        leadingSpanBSerie.values = FloatArray(chartSerie.maxIndex + 1 + baseLinePeriod)
        // Each lagging value is stored baseLinePeriod slots before its input index, with the size
        // clamped at 0. With input maxIndex 99 and base 26 the array holds 74 values.
        laggingSpanSerie.values = FloatArray(maxOf(0, chartSerie.maxIndex + 1 - baseLinePeriod))

        for (index in this.conversionLinePeriod - 1..chartSerie.maxIndex) {
            conversionLineSerie.values[index] =
                midpoint(index, chartSerie, this.conversionLinePeriod)
        }

        for (index in this.baseLinePeriod - 1..chartSerie.maxIndex) {
            baseLineSerie.values[index] = midpoint(index, chartSerie, this.baseLinePeriod)
        }

        // Starts where both the conversion line and the base line have values, since span A
        // averages the two at the same index.
        for (index in maxOf(this.conversionLinePeriod, this.baseLinePeriod) - 1..chartSerie.maxIndex) {
            leadingSpanASerie.values[index + this.baseLinePeriod] =
                (conversionLineSerie.values[index] + baseLineSerie.values[index]) / 2
        }

        for (index in this.leadingSpanBPeriod - 1..chartSerie.maxIndex) {
            leadingSpanBSerie.values[index + this.baseLinePeriod] =
                midpoint(index, chartSerie, this.leadingSpanBPeriod)
        }

        // Starting at baseLinePeriod + minIndex makes the first written slot minIndex. With the
        // defaults, input 103 goes to slot 77, and slots 0 to 76 stay 0f.
        for (index in baseLinePeriod + minIndex..chartSerie.maxIndex) {
            laggingSpanSerie.values[index - baseLinePeriod] = chartSerie.getCenterValue(index)
        }

        // calculate replaces the span arrays on each run, so the fill must be given the new ones.
        cloudFillSerie.spanAValues = leadingSpanASerie.values
        cloudFillSerie.spanBValues = leadingSpanBSerie.values
    }

    /**
     * The fill is drawn first so the lines paint over it. The leading spans are the longest
     * arrays, so they take the range as given.
     */
    override fun draw(
        context: Context,
        canvas: Canvas,
        matrix: FloatArray,
        paint: Paint,
        startIndex: Int,
        endIndex: Int,
        minY: Float,
        maxY: Float
    ) {
        cloudFillSerie.draw(context, canvas, matrix, paint, startIndex, endIndex, minY, maxY)
        if (showLeadingSpanA)
            leadingSpanASerie.draw(context, canvas, matrix, paint, startIndex, endIndex, minY, maxY)

        if (showLeadingSpanB)
            leadingSpanBSerie.draw(context, canvas, matrix, paint, startIndex, endIndex, minY, maxY)

        // The three shorter lines clamp both bounds to their own maxIndex. For example, endIndex
        // 120 against a base line ending at 99 draws that line only up to 99.
        if (showLaggingSpan) {
            laggingSpanSerie.draw(
                context,
                canvas,
                matrix,
                paint,
                min(startIndex, laggingSpanSerie.maxIndex),
                min(endIndex, laggingSpanSerie.maxIndex),
                minY,
                maxY
            )
        }

        if (showConversionLine) {
            conversionLineSerie.draw(
                context,
                canvas,
                matrix,
                paint,
                min(startIndex, conversionLineSerie.maxIndex),
                min(endIndex, conversionLineSerie.maxIndex),
                minY,
                maxY
            )
        }

        if (showBaseLine) {
            baseLineSerie.draw(
                context,
                canvas,
                matrix,
                paint,
                min(startIndex, baseLineSerie.maxIndex),
                min(endIndex, baseLineSerie.maxIndex),
                minY,
                maxY
            )
        }
    }

    /**
     * Always throws, so no single value per index can be read from this serie.
     */
    override fun getValue(index: Int): Float {
        throw UnsupportedOperationException()
    }


    /**
     * Each branch reads only the arrays that reach index, with their lengths as set in calculate.
     * Take input maxIndex 99 and base 26, so spans end at 125, conversion and base at 99, and
     * lagging at 73. Index 110 compares the two spans, 80 adds conversion and base, and 50
     * compares all five. An index past 125 throws ArrayIndexOutOfBoundsException.
     */
    override fun getHighAt(index: Int) = if (index > baseLineSerie.maxIndex) {
        maxOf(leadingSpanASerie.values[index], leadingSpanBSerie.values[index])

    } else if (index > laggingSpanSerie.maxIndex) {
        maxOfFour(
            leadingSpanASerie.values[index],
            leadingSpanBSerie.values[index],
            conversionLineSerie.values[index],
            baseLineSerie.values[index]
        )
    } else {
        maxOfFive(
            leadingSpanASerie.values[index],
            leadingSpanBSerie.values[index],
            conversionLineSerie.values[index],
            baseLineSerie.values[index],
            laggingSpanSerie.values[index]
        )
    }

    /**
     * Uses the same branches as getHighAt, taking the minimum. Slots before a line's first
     * computed index hold 0f and are compared like any other value.
     */
    override fun getLowAt(index: Int) = if (index > baseLineSerie.maxIndex) {
        minOf(leadingSpanASerie.values[index], leadingSpanBSerie.values[index])
    } else if (index > laggingSpanSerie.maxIndex) {
        minOfFour(
            leadingSpanASerie.values[index],
            leadingSpanBSerie.values[index],
            conversionLineSerie.values[index],
            baseLineSerie.values[index]
        )
    } else {
        minOfFive(
            leadingSpanASerie.values[index],
            leadingSpanBSerie.values[index],
            conversionLineSerie.values[index],
            baseLineSerie.values[index],
            laggingSpanSerie.values[index]
        )
    }

    /**
     * Is -1 until a calculate call passes the range check, then requiredLength - 1.
     */
    override var minIndex: Int = -1

    // Never read
    private var lastCalculatedIndex: Int = -1

    /**
     * After calculate this is the input's maxIndex plus baseLinePeriod, for example 99 + 26 = 125.
     */
    override val maxIndex: Int
        get() = leadingSpanBSerie.values.size - 1
}
