/*
 * Draws pivot point levels on a chart as horizontal lines and reports their highs and lows so the
 * chart can scale to them. Settings come in through the constructors or applyParameters and go
 * back out through serialize and toParameterMap. The main series passed to calculate is pushed
 * into chartSerieStore, which is handed to the pivot view model. The lines the view model emits
 * reach the lines array only while visibilityRelay says visible, and draw, getHighAt and getLowAt
 * read that array. Call order matters: setInstrumentId before setPivotPointsViewModel, that before
 * setVisible(true) because the relay keeps nothing, and calculate before anything reads
 * mainChartSerie.
 */
package com.pelvonex.xmobile2.ui.chart.indicators.pivotpoints

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path

import com.jakewharton.rxrelay3.PublishRelay
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.extensions.subscribeBy
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import com.pelvonex.xmobile2.domain.models.chartsettings.ChartLineWidth
import com.pelvonex.xmobile2.ui.chart.ChartSerie
import com.pelvonex.xmobile2.ui.chart.MainChartSerie
import com.pelvonex.xmobile2.ui.chart.indicators.ChartSerieListener
import com.pelvonex.xmobile2.ui.chart.indicators.IViewModelChartSeries
import com.pelvonex.xmobile2.ui.chart.indicators.IndicatorType
import com.pelvonex.xmobile2.ui.chart.indicators.IndicatorView
import com.pelvonex.xmobile2.ui.chart.viewModels.IPivotPointsViewModel
import com.pelvonex.xmobile2.ui.indicators.IndicatorParameterMap

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

import kotlin.math.max
import kotlin.math.min

class PivotPointChartSeries(
    override val id: Int = 0,
    private var lineColor: Int,
    private var lineWidth: ChartLineWidth = ChartLineWidth.M,
    private var resistance1Support1Color: Int,
    private var resistance2Support2Color: Int,
    private var resistance3Support3Color: Int,
    private var resistance4Support4Color: Int,
    private var showResistance1Support1: Boolean = true,
    private var showResistance2Support2: Boolean = true,
    private var showResistance3Support3: Boolean = true,
    private var showResistance4Support4: Boolean = true,
    private var timeFrame: PivotPointsTimeFrame = PivotPointsTimeFrame.AUTO,
    private var pivotPointsType: PivotPointsType = PivotPointsType.CLASSIC,
    private val path: Path = Path(),
    private val schedulersFacade: ISchedulersFacade,
    private val logger: ILogger
) : ChartSerie(), IViewModelChartSeries, IndicatorView, ChartSerieListener {

    /**
     * Set by setInstrumentId; because it is lateinit, setPivotPointsViewModel throws if it runs
     * first.
     */
    private lateinit var instrumentId: String
    /**
     * Holds the latest main series from calculate and is handed to the view model in observeLines;
     * it is created on the main scheduler.
     */
    private val chartSerieStore: BehaviorStore<ChartSerie> = BehaviorStore.create(schedulersFacade.getMainScheduler())
    private lateinit var pivotPointsViewModel: IPivotPointsViewModel
    /**
     * Carries setVisible calls to observeVisibleLines; a PublishRelay keeps no value, so a call
     * made before setPivotPointsViewModel subscribes is lost.
     */
    private val visibilityRelay = PublishRelay.create<Boolean>()
    /**
     * Last value passed to setVisible, used there to tell a repeated true from a change.
     */
    private var lastVisible = false
    /**
     * Levels from the latest view model emission, replaced whole each time; empty means nothing is
     * drawn and getHighAt and getLowAt fall back to the main series.
     */
    private var lines: Array<PivotPointLine> = emptyArray()

    /**
     * Built once, at construction, from the time frame and type; name returns it.
     */
    private val shortName = "PP($timeFrame)($pivotPointsType)"
    /**
     * Must stay below shortName: name reads shortName, which would still be null here if it were
     * declared later.
     */
    private var displayName = name
    private var cachedStartIndex = -1
    private var cachedEndIndex = -1
    /**
     * Set by calculate; drawLine, getHighAt and getLowAt read it, so calculate must run before
     * them or the lateinit access throws.
     */
    private lateinit var mainChartSerie: MainChartSerie

    override val indicatorType = IndicatorType.PIVOT_POINTS

    override val name: String
        get() = shortName

    override fun getTitle(stringFormatter: IStringFormatter): String {
        return stringFormatter.getString(R.string.pivot_points) + " ($timeFrame) ($pivotPointsType)"
    }

    /**
     * Each pair is read twice under the same key: first is a number narrowed to an Int color,
     * second the Boolean show flag, and a value of another type makes the cast throw
     * ClassCastException. Show flags and line width take effect on the next draw, while colors,
     * type and time frame reach the view model only through configurePivotPoints in
     * setPivotPointsViewModel.
     */
    override fun applyParameters(indicatorParameters: IndicatorParameterMap) {
        lineColor = indicatorParameters.getColor("Line Color")
        lineWidth = ChartLineWidth.fromWidth(indicatorParameters.lineWidth)
        resistance1Support1Color =
            (indicatorParameters.getColorWithVisibility("R1 S1 Line").first as Number).toInt()
        resistance2Support2Color =
            (indicatorParameters.getColorWithVisibility("R2 S2 Line").first as Number).toInt()
        resistance3Support3Color =
            (indicatorParameters.getColorWithVisibility("R3 S3 Line").first as Number).toInt()
        resistance4Support4Color =
            (indicatorParameters.getColorWithVisibility("R4 S4 Line").first as Number).toInt()
        showResistance1Support1 =
            indicatorParameters.getColorWithVisibility("R1 S1 Line").second as Boolean
        showResistance2Support2 =
            indicatorParameters.getColorWithVisibility("R2 S2 Line").second as Boolean
        showResistance3Support3 =
            indicatorParameters.getColorWithVisibility("R3 S3 Line").second as Boolean
        showResistance4Support4 =
            indicatorParameters.getColorWithVisibility("R4 S4 Line").second as Boolean
        timeFrame = indicatorParameters.pivotPointsTimeFrame
        pivotPointsType = indicatorParameters.pivotPointsType
    }

    /**
     * Twelve fields joined by semicolons in exactly the order the secondary constructor reads back
     * by index, so any change here must be mirrored there.
     */
    override fun serialize(): String {
        return "$lineColor;$lineWidth;$resistance1Support1Color;$resistance2Support2Color;$resistance3Support3Color;$resistance4Support4Color;$showResistance1Support1;$showResistance2Support2;$showResistance3Support3;$showResistance4Support4;$timeFrame;$pivotPointsType"
    }

    override fun getShortTitle(stringFormatter: IStringFormatter): String {
        return stringFormatter.getString(R.string.pivot_points)
    }

    override val requiredLength: Int
        get() = 0

    /**
     * Adds only the level pairs the type has: STANDARD gets R1 and R2, FIBONACCI R1 to R3,
     * CLASSIC, WOODIE and CAMARILLA R1 to R4, and DEMARK none.
     */
    override fun toParameterMap(): IndicatorParameterMap {
        val parameterMap = IndicatorParameterMap()
        parameterMap.lineWidth = lineWidth.width
        parameterMap.putColor("Line Color", lineColor)
        parameterMap.pivotPointsTimeFrame = timeFrame
        parameterMap.pivotPointsType = pivotPointsType
        if (pivotPointsType != PivotPointsType.DEMARK) {
            parameterMap.putColorWithVisibility(
                "R1 S1 Line", resistance1Support1Color,
                showResistance1Support1
            )
        }
        if (pivotPointsType == PivotPointsType.FIBONACCI ||
            pivotPointsType == PivotPointsType.STANDARD ||
            pivotPointsType == PivotPointsType.CLASSIC ||
            pivotPointsType == PivotPointsType.WOODIE ||
            pivotPointsType == PivotPointsType.CAMARILLA
        ) {
            parameterMap.putColorWithVisibility(
                "R2 S2 Line", resistance2Support2Color,
                showResistance2Support2
            )
        }

        if (pivotPointsType == PivotPointsType.FIBONACCI ||
            pivotPointsType == PivotPointsType.CLASSIC ||
            pivotPointsType == PivotPointsType.WOODIE ||
            pivotPointsType == PivotPointsType.CAMARILLA
        ) {
            parameterMap.putColorWithVisibility(
                "R3 S3 Line", resistance3Support3Color,
                showResistance3Support3
            )
        }

        if (pivotPointsType == PivotPointsType.CLASSIC ||
            pivotPointsType == PivotPointsType.WOODIE ||
            pivotPointsType == PivotPointsType.CAMARILLA
        ) {
            parameterMap.putColorWithVisibility(
                "R4 S4 Line", resistance4Support4Color,
                showResistance4Support4
            )
        }
        return parameterMap
    }

    /**
     * The cast throws ClassCastException for any other series; the store then republishes the
     * series to the stream built in observeLines.
     */
    override fun calculate(chartSerie: ChartSerie) {
        mainChartSerie = chartSerie as MainChartSerie
        chartSerieStore.accept(chartSerie)
    }

    override fun draw(
        context: Context,
        canvas: Canvas,
        matrix: FloatArray,
        paint: Paint,
        minIndex: Int,
        maxIndex: Int,
        minimumValue: Float,
        maximumValue: Float
    ) {
        // lines is empty until the view model emits, and after setVisible changes visibility or
        // hides the series, so nothing is drawn then.
        for (line: PivotPointLine in this.lines) {
            // Main and DeMark lines are always drawn; each resistance or support line needs its
            // pair's flag, so R2 and S2 show or hide together.
            when (line.getLineType()) {
                PivotPointLineType.MAIN_LINE ->
                    drawLine(
                        canvas,
                        matrix,
                        paint,
                        minIndex,
                        maxIndex,
                        line.getValues(),
                        line.getColor()
                    )
                PivotPointLineType.RESISTANCE1_LINE ->
                    if (showResistance1Support1) drawLine(
                        canvas,
                        matrix,
                        paint,
                        minIndex,
                        maxIndex,
                        line.getValues(),
                        line.getColor()
                    )
                PivotPointLineType.RESISTANCE2_LINE ->
                    if (showResistance2Support2) drawLine(
                        canvas,
                        matrix,
                        paint,
                        minIndex,
                        maxIndex,
                        line.getValues(),
                        line.getColor()
                    )
                PivotPointLineType.RESISTANCE3_LINE ->
                    if (showResistance3Support3) drawLine(
                        canvas,
                        matrix,
                        paint,
                        minIndex,
                        maxIndex,
                        line.getValues(),
                        line.getColor()
                    )
                PivotPointLineType.RESISTANCE4_LINE ->
                    if (showResistance4Support4) drawLine(
                        canvas,
                        matrix,
                        paint,
                        minIndex,
                        maxIndex,
                        line.getValues(),
                        line.getColor()
                    )
                PivotPointLineType.SUPPORT1_LINE ->
                    if (showResistance1Support1) drawLine(
                        canvas,
                        matrix,
                        paint,
                        minIndex,
                        maxIndex,
                        line.getValues(),
                        line.getColor()
                    )
                PivotPointLineType.SUPPORT2_LINE ->
                    if (showResistance2Support2) drawLine(
                        canvas,
                        matrix,
                        paint,
                        minIndex,
                        maxIndex,
                        line.getValues(),
                        line.getColor()
                    )
                PivotPointLineType.SUPPORT3_LINE ->
                    if (showResistance3Support3) drawLine(
                        canvas,
                        matrix,
                        paint,
                        minIndex,
                        maxIndex,
                        line.getValues(),
                        line.getColor()
                    )
                PivotPointLineType.SUPPORT4_LINE ->
                    if (showResistance4Support4) drawLine(
                        canvas,
                        matrix,
                        paint,
                        minIndex,
                        maxIndex,
                        line.getValues(),
                        line.getColor()
                    )
                PivotPointLineType.DEMARK_MAX_LINE ->
                    drawLine(
                        canvas,
                        matrix,
                        paint,
                        minIndex,
                        maxIndex,
                        line.getValues(),
                        line.getColor()
                    )
                PivotPointLineType.DEMARK_MIN_LINE ->
                    drawLine(
                        canvas,
                        matrix,
                        paint,
                        minIndex,
                        maxIndex,
                        line.getValues(),
                        line.getColor()
                    )
                else -> {}
            }
        }
    }

    /**
     * Draws one level over the requested range clamped to this series' minIndex and the main
     * series' maxIndex, e.g. a request of -5..300 with a main maxIndex of 199 draws 0..199.
     */
    private fun drawLine(
        canvas: Canvas,
        matrix: FloatArray,
        paint: Paint,
        minIndex: Int,
        maxIndex: Int,
        values: FloatArray,
        color: Int
    ) {
        val min = max(minIndex, this.minIndex)
        val max = min(maxIndex, mainChartSerie.maxIndex)
        val scaleX = matrix[Matrix.MSCALE_X]
        val scaleY = matrix[Matrix.MSCALE_Y]
        // The canvas scale is undone while each point is multiplied by the same scale, so points
        // land where they would unscaled but the stroke width is not stretched by the zoom;
        // restore returns the caller's transform.
        canvas.save()
        canvas.scale(1 / scaleX, 1 / scaleY)
        // The path is one field reused for every line, so it must be reset before each.
        path.reset()
        run {
            // a new segment starts whenever the level value changes
            var lastValue = 0f
            for (index in min..max) {
                // Zero means no level at this index and is skipped, but lastValue survives the
                // gap, so [5, 0, 5] joins index 0 to 2 in one segment while [5, 5, 7] breaks
                // between index 1 and 2.
                if (values[index] != 0f) {
                    if (lastValue != values[index]) {
                        path.moveTo((index * scaleX), (values[index] * scaleY))
                    }
                    path.lineTo((index * scaleX), (values[index] * scaleY))
                    lastValue = values[index]
                }
            }
        }
        // Keeps the RGB of color with alpha equal to paint.alpha AND color's alpha, then the lines
        // below force alpha to 0xff, so color 0x80336699 ends as 0xFF336699.
        paint.color = (paint.alpha shl 24 or 0xffffff) and color
        paint.isAntiAlias = true
        paint.alpha = 0xff
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.SQUARE
        paint.strokeWidth = lineWidth.width
        canvas.drawPath(path, paint)
        // Only strokeWidth is reset; color, alpha, style, cap and anti-alias stay as set here on
        // the caller's shared paint.
        paint.strokeWidth = 0f
        canvas.restore()
    }

    /**
     * Highest shown non-zero level at index, or the main series' high when none qualifies, as when
     * lines is empty while hidden.
     */
    override fun getHighAt(index: Int): Float {
        val values: List<Float> = collectValues(index)
        return values.maxOrNull() ?: mainChartSerie.getHighAt(index)
    }

    /**
     * Same as getHighAt with the lowest level and the main series' low.
     */
    override fun getLowAt(index: Int): Float {
        val values = collectValues(index)
        return values.minOrNull() ?: mainChartSerie.getLowAt(index)
    }

    /**
     * Taken from the first line's values only; -1 when there are no lines.
     */
    override val maxIndex: Int get() {
        return if (this.lines.size == 0) -1
        else this.lines[0].getValues().size - 1
    }

    override val minIndex: Int get() = if (this.lines.size == 0) -1 else 0

    fun getDisplayName(): String {
        return displayName
    }

    /**
     * Reads the first line only, so lines must be non-empty and index inside its values.
     */
    override fun getValue(index: Int): Float {
        return lines[0].getValues()[index]
    }

    override fun setVisible(visible: Boolean) {
        // Clearing first stops drawing at once. When visible is true, new lines arrive only when
        // observeLines emits. A repeated true keeps the current lines.
        if (!(visible && lastVisible)) this.lines = emptyArray()
        lastVisible = visible
        this.visibilityRelay.accept(visible)
    }

    override fun setInstrumentId(instrumentId: String) {
        this.instrumentId = instrumentId
    }

    /**
     * distinctUntilChanged drops a repeated value so a repeated true keeps the running stream;
     * switchMap disposes the previous line stream on each change, and false switches to an empty
     * stream so no lines arrive while hidden.
     */
    fun observeVisibleLines(): Observable<Array<PivotPointLine>> {
        return visibilityRelay.distinctUntilChanged().observeOn(schedulersFacade.getMainScheduler())
            .switchMap { visible: Boolean -> if (visible) observeLines() else Observable.empty() }
    }

    private fun observeLines(): Observable<Array<PivotPointLine>> {
        return pivotPointsViewModel.setChartSeriesObservable(chartSerieStore)
    }

    /**
     * Sends the current type, time frame, instrument and colors to the view model before
     * subscribing; later setting changes reach it only through another call here.
     */
    override fun setPivotPointsViewModel(pivotPointsViewModel: IPivotPointsViewModel) {
        pivotPointsViewModel.configurePivotPoints(
            pivotPointsType,
            timeFrame,
            instrumentId,
            lineColor,
            resistance1Support1Color,
            resistance2Support2Color,
            resistance3Support3Color,
            resistance4Support4Color
        )
        this.pivotPointsViewModel = pivotPointsViewModel
        // The subscription is handed to the view model through addDisposable instead of being kept
        // here.
        pivotPointsViewModel.addDisposable(subscribeToLines())
    }

    /**
     * Each emission replaces lines whole, delivered on the main scheduler by observeVisibleLines.
     */
    private fun subscribeToLines(): Disposable {
        return observeVisibleLines()
            .subscribeBy(logger) {
                lines = it
            }
    }

    /**
     * Gathers the non-zero values at index under draw's rules: main and DeMark always, each
     * resistance or support line only if its pair's flag is set; index must lie within every
     * line's values.
     */
    private fun collectValues(index: Int): List<Float> {
        val values = mutableListOf<Float>()
        for (line: PivotPointLine in lines) {
            if (line.getValues()[index] != 0f) {
                when (line.getLineType()) {
                    PivotPointLineType.MAIN_LINE ->
                        values.add(line.getValues()[index])
                    PivotPointLineType.RESISTANCE1_LINE ->
                        if (showResistance1Support1) values.add(line.getValues()[index])
                    PivotPointLineType.RESISTANCE2_LINE ->
                        if (showResistance2Support2) values.add(line.getValues()[index])
                    PivotPointLineType.RESISTANCE3_LINE ->
                        if (showResistance3Support3) values.add(line.getValues()[index])
                    PivotPointLineType.RESISTANCE4_LINE ->
                        if (showResistance4Support4) values.add(line.getValues()[index])
                    PivotPointLineType.SUPPORT1_LINE ->
                        if (showResistance1Support1) values.add(line.getValues()[index])
                    PivotPointLineType.SUPPORT2_LINE ->
                        if (showResistance2Support2) values.add(line.getValues()[index])
                    PivotPointLineType.SUPPORT3_LINE ->
                        if (showResistance3Support3) values.add(line.getValues()[index])
                    PivotPointLineType.SUPPORT4_LINE ->
                        if (showResistance4Support4) values.add(line.getValues()[index])
                    PivotPointLineType.DEMARK_MAX_LINE ->
                        values.add(line.getValues()[index])
                    PivotPointLineType.DEMARK_MIN_LINE ->
                        values.add(line.getValues()[index])
                    else -> {}
                }
            }
        }
        return values
    }

    /**
     * Expects serialize's twelve fields in order; a non-numeric color throws
     * NumberFormatException, an unknown enum name throws IllegalArgumentException, and a show flag
     * other than "true" in any case reads as false.
     */
    constructor(
        id: Int,
        arg: Array<String>,
        schedulersFacade: ISchedulersFacade,
        logger: ILogger
    ) : this(
        id = id,
        lineColor = arg[0].toInt(),
        lineWidth = ChartLineWidth.valueOf(arg[1]),
        resistance1Support1Color = arg[2].toInt(),
        resistance2Support2Color = arg[3].toInt(),
        resistance3Support3Color = arg[4].toInt(),
        resistance4Support4Color = arg[5].toInt(),
        showResistance1Support1 = arg[6].toBoolean(),
        showResistance2Support2 = arg[7].toBoolean(),
        showResistance3Support3 = arg[8].toBoolean(),
        showResistance4Support4 = arg[9].toBoolean(),
        timeFrame = PivotPointsTimeFrame.valueOf(arg[10]),
        pivotPointsType = PivotPointsType.valueOf(arg[11]),
        schedulersFacade = schedulersFacade,
        logger = logger
    )
}
