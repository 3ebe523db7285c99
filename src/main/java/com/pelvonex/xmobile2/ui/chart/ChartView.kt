/*
 * Renders a scrollable, zoomable price chart on a Canvas and turns touch input into panning, pinch
 * zoom, crosshair measurements, level selection and shape editing. Touch handlers mostly record
 * velocities, zoom and selection state; onDraw integrates them, limits the horizontal scroll,
 * derives the visible column and price range, and then draws grid, series, rollover markers, shape
 * handles, axis labels, crosshairs, levels and legend in that order. Horizontal position is kept
 * in pixels in scrollX, while the vertical position is recomputed every frame from the data in the
 * visible columns, so the price axis always fits that data. A coupled ChartView shares scroll,
 * zoom and velocities, and touch handlers convert screen points with the pixelsPerPrice and zoom
 * left by the most recent frame.
 */
package com.pelvonex.xmobile2.ui.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.EdgeEffect
import androidx.core.math.MathUtils
import com.pelvonex.calculator.data.toDate
import com.pelvonex.legacychart.domain.model.ChartRolloverViewData
import com.pelvonex.xmobile2.ui.chart.level.ChartLevel
import com.pelvonex.xmobile2.ui.chart.shape.ChartShapeView
import com.pelvonex.xui.R
import com.pelvonex.xui.extensions.resolveThemeAttr
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * A canvas-based chart view.
 * Handles touch navigation (scroll, pinch zoom), grid drawing, price labels, rollovers,
 * chart levels and shape editing.
 */
class ChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /**
     * Caption drawn by drawAutoScrollLabel while autoScrollToEnd is true; rightCaption is drawn
     * otherwise.
     */
    private val leftCaption =
        context.resources.getString(com.pelvonex.localizations.R.string.N3)
    private val rightCaption =
        context.resources.getString(com.pelvonex.localizations.R.string.O3)
    /**
     * Converts dp sizes to pixels for drawing and touch thresholds; onDraw reads the same value
     * again into a local.
     */
    private val density =
        context.resources.displayMetrics.density
    /**
     * Edge glows driven by updateEdgeEffects when scrollX leaves its allowed range: pulled while a
     * finger is down, absorbed or released once it lifts.
     */
    private val leftEdgeEffect = EdgeEffect(getContext())
    private val rightEdgeEffect = EdgeEffect(getContext())
    /**
     * Crosshair state indexed by MotionEvent pointer id: slot 0 is the anchor and later slots are
     * measuring pointers. Positions are stored in column and price units, not pixels, so
     * crosshairs stay attached to the data while the view scrolls.
     */
    private val pointerActive = BooleanArray(10)
    private val pointerXs = FloatArray(10)
    private val pointerYs = FloatArray(10)
    /**
     * Scratch buffer for the three handle points x1,y1,x2,y2,x3,y3 of the edited shape, refilled
     * every frame.
     */
    private val shapePoints = FloatArray(3 * 2)
    /**
     * Levels drawn over the chart; order matters because updateLevelSelection tests them from last
     * to first.
     */
    private val chartLevels = ArrayList<ChartLevel>()
    /**
     * Price range recorded by drawChartLevels and read by clampToLevelRange during tap handling;
     * it is only assigned once a frame has drawn at least one visible level.
     */
    private lateinit var chartLevelsMinMax: Pair<Float, Float>

    /**
     * Theme colors resolved once in init.
     */
    private val gridColor: Int
    private val textColor: Int
    private val rolloverLineColor: Int
    private val rolloverTextColor: Int

    /**
     * When nextRollover is set, four extra columns after the last data column are reserved for its
     * marker and label.
     */
    var rolloverViewData: ChartRolloverViewData? = null

    /**
     * Model rendered by onDraw; while it is null onDraw draws nothing.
     */
    var chart: Chart? = null

    /**
     * Full canvas transform captured in onDraw after the flip, translate and scale, so drawShapes
     * can map shape points from column and price units to screen pixels.
     */
    private val canvasMatrix = Matrix()
    private val paint = Paint()

    /** X scroll position in pixels. */
    private var scrollX = 0f

    /** Y scroll position in pixels (mapped to price units). */
    private var scrollY = 0f

    /** A quarter of the visible value half-range, updated on each draw. */
    private var verticalOffset = 1f

    /** Horizontal zoom, in dp per column. */
    private var zoom = 1f

    /**
     * Velocities integrated by applyInertia each frame; they are multiplied by a damping factor
     * per frame and snap to zero below 1 unit per second.
     */
    private var flingVelocityX = 0f
    private var flingVelocityY = 0f
    private var zoomVelocity = 0f
    private var verticalOffsetVelocity = 0f

    /**
     * Finger distance from the previous two-pointer event, the base of the next pinch ratio.
     */
    private var lastPinchDistance = 0f
    private var touching = false
    private var lastTouchX = 0f
    private var lastTouchY = 0f
    /**
     * Timestamps for per-event dt and for the 700 ms long-press test.
     */
    private var lastEventTime = 0L
    private var touchDownTime = 0L
    private var longPressed = false
    /**
     * True from ACTION_DOWN until the finger moves fast enough to count as a drag; on ACTION_UP a
     * tap that is still pending is treated as a selection tap.
     */
    private var tapPending = false
    /**
     * Column to centre on the next frame; onDraw sets it to -1 after use, so the initial 0 centres
     * column 0 on the first frame before the scroll limits are applied.
     */
    private var pendingScrollIndex = 0

    /** True while the view follows the latest data. */
    var autoScrollToEnd = false

    /**
     * Optional synchronized chart view — when set, viewport changes are
     * read from and reflected into this view's state.
     */
    var coupledChartView: ChartView? = null

    /**
     * When true, the zoom is set so that all columns fit the view width.
     */
    private var fitColumnsToWidth = false

    /** Last-drawn pixels-per-price unit, used for scroll distance calculation. */
    private var pixelsPerPrice = 1f

    /** When true, show touch crosshair instead of normal pan/zoom. */
    var pointerModeEnabled = false
        set(value) {
            // Switching the mode either way re-anchors crosshair 0 at the current view centre and
            // deactivates all other pointers. Example: scrollX 500 px at 10 px per column gives
            // column 50, and scrollY divided by pixelsPerPrice gives the centre price.
            field = value
            val px = zoom * SCALE_FACTOR * density
            pointerActive.fill(false)
            pointerActive[0] = true
            pointerXs[0] = scrollX / px
            pointerYs[0] = scrollY / pixelsPerPrice
            // If the price conversion gives NaN, the anchor price is zeroed and the mode is forced
            // off even when true was assigned.
            if (pointerYs[0].isNaN()) {
                pointerYs[0] = 0f
                field = false
            }
        }

    /**
     * Requests set by public methods and consumed by the next onDraw.
     */
    private var resetRequested = false
    private var pendingShape: ChartShapeView? = null
    /** ID of the shape being modified, or SHAPE_ID_NO_SHAPE_ID when idle. */
    var modifyingChartShapeId: Int = SHAPE_ID_NO_SHAPE_ID
    /**
     * Handle of the edited shape that a drag moves; CENTER moves the whole shape.
     */
    private var actionPoint: ChartShapeView.ActionPoint? = null
    /**
     * Last column under the finger while dragging a handle; it stops updating while the finger is
     * over the 64 dp price axis.
     */
    private var lastTouchPivot = 0f

    /** Whether the auto-scroll status caption is drawn at the top right. */
    var drawAutoScrollStatus = false
    /**
     * Columns to shift the view and all shapes on the next frame; onDraw applies only values above
     * zero.
     */
    private var pendingShapeShift = 0

    /** External listeners for chart events. */
    var chartViewListener: ChartViewListener? = null
    /**
     * Receives shape start, change and finish events; onShapeStarted(null) signals that nothing is
     * selected.
     */
    var drawingListener: ChartDrawingListener? = null

    /** Number of decimal places for price values. */
    var decimalPlaces = 5

    /**
     * Copy of the listener passed to setOnTouchListener, called first from dispatchTouchEvent.
     */
    private var externalTouchListener: OnTouchListener? = null
    /**
     * Sizes read from XML; 0 makes drawAxesAndGrid fall back to 12 dp.
     */
    private var columnLabelTextSize = 0f
    private var priceLabelTextSize = 0f

    /** When true, chart range is adjusted to include chart levels. */
    var adjustRangeToLevels = false

    /** When true, chart shapes are drawn. */
    var shapesVisible = false
        set(value) {
            // Pushes the flag into the attached chart and redraws; with no chart only this field
            // changes.
            field = value
            chart?.let {
                it.drawShapes = value
                invalidate()
            }
        }

    /** When true, all chart series are drawn and can be touched. */
    var indicatorsVisible = true
        set(value) {
            // Pushes the flag into the attached chart and redraws; with no chart only this field
            // changes.
            field = value
            chart?.let {
                it.drawAllSeries = value
                invalidate()
            }
        }

    /**
     * No redraw is requested, and with fitColumnsToWidth set onDraw overwrites this value every
     * frame.
     */
    fun setZoom(zoom: Float) {
        this.zoom = zoom
    }

    /** Shifts the view and its shapes by the given number of columns on the next frame. */
    fun requestShapeShift(index: Int) {
        // onDraw adds index * px to scrollX and translates every shape by index columns, so data
        // and shapes move together, then clears the request.
        pendingShapeShift = index
        invalidate()
    }

    /** Resets scrollX to the maximum (latest data). */
    fun requestReset() {
        // On the next frame scrollX jumps to maxScrollX and any fling stops.
        resetRequested = true
        invalidate()
    }

    /** Sets a pending shape to be drawn on the next touch down event. */
    fun setPendingShape(chartShape: ChartShapeView?) {
        // Clearing the edited shape id lets the next ACTION_DOWN in handleShapeTouch add this
        // shape at the touch point.
        pendingShape = chartShape
        modifyingChartShapeId = SHAPE_ID_NO_SHAPE_ID
    }

    /** Enters shape editing mode with the given active handle. */
    fun selectShapeActionPoint(chartShape: ChartShapeView, actionPoint: ChartShapeView.ActionPoint) {
        // Drops any pending shape so the next touches edit this one, records the shape and handle,
        // and reports the shape looked up by id; the report is null when the shape is not in the
        // chart's list.
        pendingShape = null
        modifyingChartShapeId = chartShape.id
        val shapeId = modifyingChartShapeId
        this.actionPoint = actionPoint
        val selectedShape = findShapeById(shapeId)
        drawingListener?.onShapeStarted(selectedShape)
    }

    /** Looks up a shape by its ID. */
    fun findShapeById(id: Int): ChartShapeView? {
        // Linear scan returning the first shape with a matching id, or null when there is no chart
        // or no match.
        val shapes = chart?.shapes ?: ArrayList()
        for (chartShape in shapes) {
            if (chartShape.id == id) {
                return chartShape
            }
        }
        return null
    }

    /** Removes the specified chart levels from the view. */
    fun removeChartLevels(chartLevels: List<ChartLevel>) {
        // Removal is by equality and requests no redraw, so the change shows on the next frame.
        this.chartLevels.removeAll(chartLevels)
    }

    /** Adds a single chart level to the view. */
    fun addChartLevel(chartLevel: ChartLevel) {
        // Levels added last are drawn last and win taps, because updateLevelSelection tests them
        // in reverse order.
        chartLevels.add(chartLevel)
    }

    /** Inserts the given chart levels at the specified position. */
    fun addChartLevels(index: Int, chartLevels: List<ChartLevel>) {
        this.chartLevels.addAll(index, chartLevels)
    }

    /** Removes a shape from the view. */
    fun removeChartShape(chartShape: ChartShapeView) {
        // Clearing edit state first tells drawingListener that nothing is selected before the
        // shape leaves the list.
        if (modifyingChartShapeId == chartShape.id) {
            clearModifyingShape()
        }
        // Requires an attached chart; the !! throws without one.
        chart!!.shapes.remove(chartShape)
        invalidate()
    }

    init {
        // Software rendering for the whole view, using paint as the layer paint.
        setLayerType(LAYER_TYPE_SOFTWARE, paint)
        // Attributes are read before the colors; the color vals have no initialiser, so init must
        // assign them.
        readAttributes(context, attrs)
        gridColor = context.resolveThemeAttr(com.pelvonex.designsystem.profit.R.attr.P2)
        textColor = context.resolveThemeAttr(com.pelvonex.designsystem.profit.R.attr.Q2)
        rolloverLineColor = context.resolveThemeAttr(com.pelvonex.designsystem.profit.R.attr.w)
        rolloverTextColor = context.resolveThemeAttr(com.pelvonex.designsystem.profit.R.attr.y)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        // Without attributes both text sizes stay 0 (12 dp fallback later) and
        // drawAutoScrollStatus and fitColumnsToWidth stay false.
        if (attrs == null) {
            return
        }
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.g)
        columnLabelTextSize =
            typedArray.getDimension(R.styleable.g_j, 0f)
        priceLabelTextSize =
            typedArray.getDimension(R.styleable.g_k, 0f)
        // Defaults to true, but only when an attribute set is present.
        drawAutoScrollStatus =
            typedArray.getBoolean(R.styleable.g_i, true)
        fitColumnsToWidth =
            typedArray.getBoolean(R.styleable.g_h, false)
        // Values have been copied into fields, so the typed array can go back to its pool.
        typedArray.recycle()
    }

    /**
     * Main render entry point: advances scrolling, computes the visible range and
     * draws grid, series, rollovers, shapes, labels, crosshairs, chart levels and legend.
     */
    override fun onDraw(canvas: Canvas) {
        @Suppress("NAME_SHADOWING") val chart = chart ?: return
        val density = resources.displayMetrics.density
        val now = System.currentTimeMillis()
        // Frame step in seconds, capped at 0.1 s so a long gap between frames cannot move the
        // chart far in one step; the first frame gets the cap because lastDrawTime starts at 0.
        val dt = Math.min((now - lastDrawTime) * 0.001f, 0.1f)
        lastDrawTime = now
        // Positions before this frame's updates, used later for the pan delta passed to onPanned.
        val lastScrollX = scrollX
        val lastScrollY = scrollY
        var isAnimating = false
        // A coupled view copies scroll, zoom and velocities from its partner instead of
        // integrating its own inertia.
        if (coupledChartView == null) {
            applyInertia(dt)
        } else {
            syncFromCoupledChart()
        }
        // Any velocity still above zero keeps the frame loop running.
        if (Math.abs(flingVelocityX) > 0 || Math.abs(flingVelocityY) > 0f ||
            Math.abs(zoomVelocity) > 0 || Math.abs(verticalOffsetVelocity) > 0
        ) {
            isAnimating = true
        }
        if (fitColumnsToWidth) {
            // Zoom in dp per column that fits every column left of the price axis. Example: width
            // 1080 px, density 2, grid shown (128 px axis), 100 columns: 952 / 200 = 4.76 dp per
            // column, which is 9.52 px per column.
            zoom = (width - getVerticalAxisWidth(chart)) /
                ((chart.maxIndex - chart.minIndex) * SCALE_FACTOR * density)
        }
        // Pixels per column; scrollX is the pixel position of the view centre on this scale, so
        // column c lies at c * px.
        val px = zoom * SCALE_FACTOR * density
        // The lowest scroll puts minIndex at the left edge of the view.
        val minScrollX = chart.minIndex * px + width * 0.5f
        val rolloverWidth = computeScrollLimit(chart, px, density)
        // With little data the upper limit can fall below the lower one; the lower limit is used
        // then.
        val maxScrollX = if (rolloverWidth < minScrollX) minScrollX else rolloverWidth
        // The shift is added to the position from before this frame's inertia, so this frame's
        // fling movement is discarded along with the fling.
        if (pendingShapeShift > 0) {
            scrollX = pendingShapeShift * px + lastScrollX
            flingVelocityX = 0f
            for (chartShape in chart.shapes) {
                chartShape.translate(pendingShapeShift.toFloat(), 0f)
            }
            pendingShapeShift = 0
        }
        if (pendingScrollIndex >= 0) {
            // Centres the requested column, offset by 32 dp when the grid is shown.
            scrollX = pendingScrollIndex * px +
                if (chart.isShowGrid) 32f * density else 0f
            flingVelocityX = 0f
            pendingScrollIndex = -1
        }
        if (resetRequested) {
            scrollX = maxScrollX
            flingVelocityX = 0f
            resetRequested = false
        }
        // Runs after the jumps so a jump outside the limits is also snapped back once no finger is
        // down.
        updateEdgeEffects(minScrollX, dt, maxScrollX)
        // On when the centre is past the last data column (plus rollover space) minus half the
        // width plus 64 dp; with the 128 dp grid padding that is the last 64 dp before maxScrollX.
        autoScrollToEnd =
            scrollX > getRolloverAdjustedWidth(chart, px) - width * 0.5f + 64 * density
        // With no finger down, each frame moves 10% of the remaining distance toward the target,
        // an exponential ease. isAnimating is set here even when nothing moves, so an idle view
        // keeps scheduling frames every 8 ms unless animationDisabled is set.
        if (!touching) {
            if (autoScrollToEnd) {
                scrollX = lerp(scrollX, maxScrollX, 0.1f)
            } else if (scrollX < minScrollX) {
                scrollX = lerp(scrollX, minScrollX, 0.1f)
            } else if (scrollX > maxScrollX) {
                scrollX = lerp(scrollX, maxScrollX, 0.1f)
            }
            isAnimating = true
        }
        // Drawing uses the clamped position, so overscroll during a drag never shows space beyond
        // the limits.
        val safeScrollX = MathUtils.clamp(scrollX, minScrollX, maxScrollX)
        // Fractional columns at the left and right view edges. Example: centre 1000 px, width 1080
        // px, 10 px per column gives columns 46 to 154.
        val minCol = (safeScrollX - width * 0.5f) / px
        val maxCol = (width * 0.5f + safeScrollX) / px
        val minCols = floor(minCol.toDouble()).toInt()
        val maxCols = ceil(maxCol.toDouble()).toInt()
        // Price range of the data in the integer column span around the view, widened below by
        // levels that opt in.
        val minMax = chart.getValueRange(minCols, maxCols)
        var valueRangeMin = minMax.first
        var valueRangeMax = minMax.second
        if (adjustRangeToLevels) {
            for (chartLevel in chartLevels) {
                if (isActiveVisibleLevel(chartLevel)) {
                    valueRangeMin = Math.min(valueRangeMin, chartLevel.value)
                    valueRangeMax = Math.max(valueRangeMax, chartLevel.value)
                }
            }
        }
        // Pads the range by 20% around its centre. Example: 1.10 to 1.20 gives centre 1.15 and
        // bounds 1.09 to 1.21. A flat range gets one price step either side instead, e.g. ±0.00001
        // with 5 decimal places, which keeps the next division away from zero.
        val center = (valueRangeMin + valueRangeMax) * 0.5f
        val minValue: Float
        val maxValue: Float
        if (valueRangeMin == valueRangeMax) {
            val offset = Math.pow(0.1, decimalPlaces.toDouble()).toFloat()
            maxValue = center + offset
            minValue = center - offset
        } else {
            maxValue = center + 1.2f * (valueRangeMax - center)
            minValue = center + 1.2f * (valueRangeMin - center)
        }
        // Example: 600 px height over a 0.12 range gives 5000 px per price unit.
        pixelsPerPrice = height / Math.abs(maxValue - minValue)
        val py = center * pixelsPerPrice
        // scrollY is replaced each frame by the centre price in pixels, so the vertical position
        // always follows the visible data and vertical fling has no lasting effect.
        scrollY = py
        verticalOffset = (maxValue - center) * 0.25f
        canvas.save()
        // Flips y around the middle so prices grow upward, moves the scroll position to the
        // centre, then scales so the drawing that follows uses column and price units.
        canvas.scale(1f, -1f, 0f, height * 0.5f)
        canvas.translate(-safeScrollX + width * 0.5f, -scrollY + height * 0.5f)
        canvas.scale(px, pixelsPerPrice)
        canvas.getMatrix(canvasMatrix)
        // Clip in column and price units, from the left edge column to where the price axis strip
        // starts, over the padded price range.
        canvas.clipRect(
            minCol,
            maxValue,
            maxCol - getVerticalAxisWidth(chart) / px,
            minValue,
        )

        // Vertical grid step in columns, doubled from 1 until lines are at least 120 dp apart.
        // Example: 20 px per column at density 2 tries 1, 2, 4, 8 and stops at 16 (320 px ≥ 240
        // px).
        var gridIncrementX = 1f
        while (gridIncrementX * px < 120f * density) {
            gridIncrementX *= 2f
        }
        // Step-aligned bounds at or beyond the visible columns, so lines reach both edges.
        val nextMinColumn = floor(minCol / gridIncrementX) * gridIncrementX
        val nextMaxColumn = ceil(maxCol / gridIncrementX) * gridIncrementX
        // Horizontal grid step in price units, starting at one price step and doubled until at
        // least 40 dp apart. Example: 5 decimals, 5000 px per unit, density 2: 0.00001 needs 11
        // doublings to reach 80 px, giving 0.02048.
        var gridIncrementY = Math.pow(0.1f.toDouble(), decimalPlaces.toDouble()).toFloat()
        while (gridIncrementY * pixelsPerPrice < 40f * density) {
            gridIncrementY *= 2f
        }
        val firstIncrementVal = floor(minValue / gridIncrementY) * gridIncrementY
        val lastIncrementVal = ceil(maxValue / gridIncrementY) * gridIncrementY
        drawGridLines(
            chart,
            gridIncrementX,
            px,
            density,
            nextMinColumn,
            nextMaxColumn,
            canvas,
            firstIncrementVal,
            lastIncrementVal,
            gridIncrementY,
        )
        paint.strokeWidth = 0f
        // Series are drawn at half opacity in pointer mode so the crosshairs stand out.
        paint.alpha = if (pointerModeEnabled) 128 else 255
        chart.draw(context, canvas, paint, minCols, maxCols, minValue, maxValue)
        chart.drawShapes(canvas, paint)
        paint.alpha = 255
        // Back to plain pixel space for the overlays that follow.
        canvas.restore()

        drawRolloverDateLines(
            chart,
            canvas,
            px,
            minValue,
            maxValue,
            firstIncrementVal,
            lastIncrementVal,
            safeScrollX,
            scrollY,
        )
        drawShapes(chart, canvas, density)
        drawRolloverLabels(chart, canvas, px, safeScrollX, density)
        drawAxesAndGrid(
            density,
            chart,
            gridIncrementY,
            canvas,
            scrollY,
            firstIncrementVal,
            lastIncrementVal,
            gridIncrementX,
            px,
            safeScrollX,
            nextMinColumn,
            nextMaxColumn,
        )
        // Reports pan deltas over 1 px; dy follows scrollY, so it also changes when only the
        // visible price range changes.
        val currentChartViewListener = chartViewListener
        if (currentChartViewListener != null) {
            val dx = safeScrollX - lastScrollX
            val dy = scrollY - lastScrollY
            if (Math.abs(dx) > 1f || Math.abs(dy) > 1f) {
                currentChartViewListener.onPanned(dx, dy)
            }
        }
        // Reports the visible data window every frame, in column and price units, without the
        // price axis strip.
        chartViewListener
            ?.onRangeSelected(
                minCol,
                minValue,
                maxCol - getVerticalAxisWidth(chart) / px,
                maxValue,
            )
        drawPointerCrosshairs(
            canvas,
            safeScrollX,
            scrollY,
            px,
            density,
            chart,
        )
        drawAutoScrollLabel(density, canvas)
        drawChartLevels(canvas, scrollY, minValue, maxValue)
        drawChartTitleAndLegend(canvas, density)
        // Next frame about 8 ms later while anything is still animating.
        if (isAnimating && !animationDisabled) {
            postInvalidateDelayed(8)
        }
        // Clears paint state set by the drawing passes before the next frame.
        paint.reset()
    }

    private fun getVerticalAxisWidth(chart: Chart): Float {
        // Width of the price axis strip on the right, which exists only when the grid is shown.
        return if (chart.isShowGrid) 64f * density else 0f
    }

    /**
     * Linear interpolation; fraction 0.1 moves a tenth of the way from start to end.
     */
    private fun lerp(start: Float, end: Float, fraction: Float): Float {
        return start + fraction * (end - start)
    }

    /**
     * Base-2 logarithm; the fading passes use it to map a spacing ratio of 1 to 2 onto 0 to 1.
     */
    private fun log2(value: Float): Float {
        return (Math.log(value.toDouble()) / Math.log(2.0)).toFloat()
    }

    private fun updateEdgeEffects(minScrollX: Float, dt: Float, maxScrollX: Float) {
        // At most one side applies per frame. While a finger is down the glow is pulled by this
        // frame's fling distance as a fraction of the width; after release a fling faster than 10
        // px/s toward the edge is absorbed, and the scroll snaps to the limit. Every branch stops
        // the fling.
        when {
            scrollX < minScrollX -> {
                chartViewListener?.onChartReset()
                if (touching) {
                    leftEdgeEffect.onPull(flingVelocityX * dt / width)
                } else {
                    if (flingVelocityX < -10.0f) {
                        leftEdgeEffect.onAbsorb(Math.abs(flingVelocityX).toInt())
                    } else {
                        leftEdgeEffect.onRelease()
                    }
                    scrollX = minScrollX
                }
                flingVelocityX = 0f
            }
            scrollX > maxScrollX -> {
                chartViewListener?.onChartClicked()
                if (touching) {
                    rightEdgeEffect.onPull(-flingVelocityX * dt / width)
                } else {
                    if (flingVelocityX > 10.0f) {
                        rightEdgeEffect.onAbsorb(Math.abs(flingVelocityX).toInt())
                    } else {
                        rightEdgeEffect.onRelease()
                    }
                    scrollX = maxScrollX
                }
                flingVelocityX = 0f
            }
        }
    }

    private fun getRolloverAdjustedWidth(chart: Chart, pxPerPoint: Float): Float {
        // Last data column, plus four columns for the next rollover, matching where
        // drawRolloverDateLines and drawRolloverLabels place it.
        val rolloverPoints = if (rolloverViewData != null && rolloverViewData!!.nextRollover != null) {
            // leave room for the next rollover label
            chart.maxIndex + 4
        } else {
            chart.maxIndex
        }
        return rolloverPoints * pxPerPoint
    }

    private fun computeScrollLimit(chart: Chart, px: Float, density: Float): Float {
        // Room after the data: 128 dp with grid, 64 dp with grid when columns fit the width, none
        // without grid; the next rollover label width is used when it is wider.
        val paddingPx = (if (chart.isShowGrid) {
            if (fitColumnsToWidth) 64f else 128f
        } else 0f) * density
        val nextLabelWidth = getNextRolloverLabelWidth()
        // Subtracting half the width turns the data end into a centre scroll value, so at this
        // limit the right edge shows the padding after the last column.
        return getRolloverAdjustedWidth(chart, px) - width * 0.5f + Math.max(paddingPx, nextLabelWidth)
    }

    private fun applyInertia(dt: Float) {
        // Changes to scrollY and verticalOffset are replaced later in onDraw.
        scrollX += flingVelocityX * dt
        scrollY += flingVelocityY * dt
        zoom += zoomVelocity * dt
        verticalOffset += verticalOffsetVelocity * dt
        // Damping is per frame, not per second: 0.5 while touching so velocity follows the latest
        // finger movement, 0.95 after release for a glide. Example: 1000 px/s becomes 950, then
        // 902.5.
        val damping = if (touching) 0.5f else 0.95f
        flingVelocityX *= damping
        flingVelocityY *= damping
        zoomVelocity *= damping
        verticalOffsetVelocity *= damping
        // Velocities under 1 unit per second become 0 so the frame loop can stop.
        if (Math.abs(flingVelocityX) < 1f) {
            flingVelocityX = 0f
        }
        if (Math.abs(flingVelocityY) < 1f) {
            flingVelocityY = 0f
        }
        if (Math.abs(zoomVelocity) < 1f) {
            zoomVelocity = 0f
        }
        if (Math.abs(verticalOffsetVelocity) < 1f) {
            verticalOffsetVelocity = 0f
        }
    }

    private fun syncFromCoupledChart() {
        // Copies the partner's whole viewport state, velocities included, so this view mirrors it
        // without integrating anything itself.
        scrollX = coupledChartView!!.scrollX
        scrollY = coupledChartView!!.scrollY
        zoom = coupledChartView!!.zoom
        verticalOffset = coupledChartView!!.verticalOffset
        flingVelocityX = coupledChartView!!.flingVelocityX
        flingVelocityY = coupledChartView!!.flingVelocityY
        zoomVelocity = coupledChartView!!.zoomVelocity
        verticalOffsetVelocity = coupledChartView!!.verticalOffsetVelocity
    }

    private fun drawGridLines(
        chart: Chart,
        gridIncrementX: Float,
        px: Float,
        density: Float,
        nextMinColumn: Float,
        nextMaxColumn: Float,
        canvas: Canvas,
        firstIncrementVal: Float,
        lastIncrementVal: Float,
        gridIncrementY: Float,
    ) {
        // First draws faded lines halfway between grid steps, then full lines on the steps, all in
        // column and price units. Fade alpha is 255 * log2(spacing / threshold): a 160 dp column
        // step gives 105, and 240 dp gives 255, where the step halves and these halfway lines
        // become full lines.
        var gridColor: Int
        // Stroke width 0 draws one-pixel hairlines whatever the canvas scale.
        paint.isAntiAlias = false
        paint.strokeWidth = 0f
        if (chart.isShowXAxis) {
            val zoomRatioX = gridIncrementX * px
            if (zoomRatioX > density * 120f) {
                gridColor = this.gridColor
                val alpha = (255f * log2(zoomRatioX / 120f / density)).toInt()
                // The computed alpha is ORed into the top byte of the theme color.
                paint.color = gridColor or (alpha shl 24)
                // Halfway lines start half a step before the first aligned column and end half a
                // step after the last.
                var x = nextMinColumn - 0.5f * gridIncrementX
                while (x <= nextMaxColumn + 0.5f * gridIncrementX) {
                    canvas.drawLine(x, firstIncrementVal, x, lastIncrementVal, paint)
                    x += gridIncrementX
                }
            }
        }
        if (chart.isShowYAxis) {
            val zoomRatioY = pixelsPerPrice * gridIncrementY
            if (zoomRatioY > density * 40f) {
                gridColor = this.gridColor
                val alpha2 = (255f * log2(zoomRatioY / 40f / density)).toInt()
                paint.color = gridColor or (alpha2 shl 24)
                var y = firstIncrementVal - 0.5f * gridIncrementY
                while (y <= lastIncrementVal + 0.5f * gridIncrementY) {
                    canvas.drawLine(nextMinColumn, y, nextMaxColumn, y, paint)
                    y += gridIncrementY
                }
            }
        }
        // Lines on the grid steps use the theme color unchanged.
        paint.color = this.gridColor
        if (chart.isShowXAxis) {
            var x2 = nextMinColumn
            while (x2 <= nextMaxColumn) {
                canvas.drawLine(x2, firstIncrementVal, x2, lastIncrementVal, paint)
                x2 += gridIncrementX
            }
        }
        if (chart.isShowYAxis) {
            var y2 = firstIncrementVal
            while (y2 <= lastIncrementVal) {
                canvas.drawLine(nextMinColumn, y2, nextMaxColumn, y2, paint)
                y2 += gridIncrementY
            }
        }
    }

    /**
     * Draws in flipped pixel space without the column and price scale, so dash lengths and stroke
     * width stay in pixels.
     */
    private fun drawRolloverDateLines(
        chart: Chart,
        canvas: Canvas,
        px: Float,
        minValue: Float,
        maxValue: Float,
        firstIncrementVal: Float,
        lastIncrementVal: Float,
        scrollX: Float,
        scrollY: Float,
    ) {
        @Suppress("NAME_SHADOWING") val rolloverViewData = rolloverViewData
        if (rolloverViewData != null) {
            val mainSerie = chart.series[0] as? MainChartSerie
            if (mainSerie != null) {
                canvas.save()
                canvas.scale(1f, -1f, 0f, height * 0.5f)
                canvas.translate(-scrollX + width * 0.5f, -scrollY + height * 0.5f)
                // Lines run from the top price down to 36 dp above the bottom, clear of the labels
                // drawn 24 dp above the bottom.
                val clipMaxIncrementVal = maxValue * pixelsPerPrice
                val clipMinIncrementVal = minValue * pixelsPerPrice + 36f * density
                canvas.clipRect(
                    scrollX - width * 0.5f,
                    clipMaxIncrementVal,
                    scrollX + width * 0.5f - getVerticalAxisWidth(chart),
                    clipMinIncrementVal,
                )
                // With no data nothing can be placed; restore balances the save above.
                if (mainSerie.isDataEmpty) {
                    canvas.restore()
                    return
                }
                // Only rollovers dated within the first and last open times get a line.
                val dataRange = mainSerie.firstOpenTime.toDate()..mainSerie.lastOpenTime.toDate()
                val paint = Paint()
                paint.strokeWidth = 5f
                paint.color = textColor
                paint.isAntiAlias = false
                // Dashes of 15 px with 10 px gaps.
                paint.pathEffect = DashPathEffect(floatArrayOf(15f, 10f), 0f)
                for (pastRollover in rolloverViewData.pastRollovers) {
                    if (dataRange.contains(pastRollover.date)) {
                        // findClosestIndex may return -1, which puts the line at x = -px.
                        val x = findClosestIndex(pastRollover.date, mainSerie) * px
                        canvas.drawLine(x, clipMaxIncrementVal, x, clipMinIncrementVal, paint)
                    }
                }
                val nextRollover = rolloverViewData.nextRollover
                if (nextRollover != null) {
                    // The next rollover sits four columns after the last data column, in the space
                    // getRolloverAdjustedWidth reserves.
                    val x2 = (mainSerie.maxIndex + 4) * px
                    paint.color = rolloverLineColor
                    canvas.drawLine(x2, clipMaxIncrementVal, x2, clipMinIncrementVal, paint)
                }
                canvas.restore()
            }
        }
    }

    /**
     * Maps a date to the index of the nearest marker time: one scan from the end finds the last
     * marker strictly earlier, one from the start the first strictly later, and the closer wins,
     * ties going to the earlier. Example: markers 90 and 115 around 100 give 90, since 10 is not
     * more than 15. Returns -1 when either side is missing, such as a date equal to the first or
     * last marker.
     */
    private fun findClosestIndex(date: Date, chart: ChartSerie): Int {
        var closestIndexLeft: Long? = null
        val listIterator: ListIterator<Long> = chart.getMarkers().listIterator(chart.getMarkers().size)
        while (listIterator.hasPrevious()) {
            val preceding = listIterator.previous()
            if (preceding < date.time) {
                closestIndexLeft = preceding
                break
            }
        }
        var closestIndexRight: Long? = null
        for (index in chart.getMarkers()) {
            if (index > date.time) {
                closestIndexRight = index
                break
            }
        }
        return if (closestIndexLeft != null && closestIndexRight != null) {
            val foundIndex: Long = if ((date.time - closestIndexLeft) > (closestIndexRight - date.time)) {
                closestIndexRight
            } else {
                closestIndexLeft
            }
            chart.getMarkers().indexOf(foundIndex)
        } else {
            -1
        }
    }

    /**
     * Labels use only a horizontal translate, so x is in pixels along the data and y is in screen
     * pixels.
     */
    private fun drawRolloverLabels(
        chart: Chart,
        canvas: Canvas,
        px: Float,
        scrollX: Float,
        density: Float,
    ) {
        val rolloverViewData = rolloverViewData
        if (rolloverViewData != null) {
            val mainSerie = chart.series[0] as? MainChartSerie
            if (mainSerie != null) {
                canvas.save()
                canvas.translate(-scrollX + width * 0.5f, 0f)
                canvas.clipRect(
                    scrollX - width * 0.5f,
                    0f,
                    scrollX + width * 0.5f - getVerticalAxisWidth(chart),
                    height.toFloat(),
                )
                if (mainSerie.isDataEmpty) {
                    canvas.restore()
                    return
                }
                val dataRange = mainSerie.firstOpenTime.toDate()..mainSerie.lastOpenTime.toDate()
                val paint = Paint()
                paint.isAntiAlias = true
                paint.color = textColor
                val textSize = 12f * density
                paint.textSize = textSize
                paint.textAlign = Paint.Align.CENTER
                // Baseline 24 dp above the bottom of the view.
                val y = height - 24f * density
                for (pastRollover in rolloverViewData.pastRollovers) {
                    if (dataRange.contains(pastRollover.date)) {
                        val x = findClosestIndex(pastRollover.date, mainSerie) * px
                        canvas.drawText(pastRollover.label, x, y, paint)
                    }
                }
                val nextRollover = rolloverViewData.nextRollover
                if (nextRollover != null) {
                    val x2 = (mainSerie.maxIndex + 4) * px
                    paint.textSize = textSize
                    paint.textAlign = Paint.Align.CENTER
                    // Pill behind the label spans the text width plus 4 dp each side, from 4 dp
                    // below the baseline to near the text top, with 10 px corners.
                    val padding = 4f * density
                    val textWidth = paint.measureText(nextRollover.label)
                    paint.color = rolloverLineColor
                    canvas.drawRoundRect(
                        x2 - textWidth / 2 - padding,
                        y + padding,
                        x2 + textWidth / 2 + padding,
                        y - textSize - padding + 2 * density,
                        10f,
                        10f,
                        paint,
                    )
                    paint.color = rolloverTextColor
                    paint.typeface = Typeface.DEFAULT_BOLD
                    canvas.drawText(nextRollover.label, x2, y, paint)
                }
                canvas.restore()
            }
        }
    }

    private fun drawShapes(chart: Chart, canvas: Canvas, density: Float) {
        // Looked up first; handles are drawn only in edit mode, with shapes visible and the shape
        // still in the list.
        val currentChartShapes = findShapeById(modifyingChartShapeId)
        canvas.save()
        // Clip excludes the price axis strip.
        canvas.clipRect(0f, 0f, width - getVerticalAxisWidth(chart), height.toFloat())
        if (shapesVisible) {
            for (chartShape in chart.shapes) {
                // Each shape draws its own labels, using canvasMatrix to reach pixel space.
                chartShape.drawLabels(canvas, paint, this, chart, canvasMatrix, density)
            }
        }
        if (modifyingChartShapeId != SHAPE_ID_NO_SHAPE_ID && shapesVisible && currentChartShapes != null) {
            shapePoints[0] = currentChartShapes.x1
            shapePoints[1] = currentChartShapes.y1
            shapePoints[2] = currentChartShapes.x2
            shapePoints[3] = currentChartShapes.y2
            shapePoints[4] = currentChartShapes.x3
            shapePoints[5] = currentChartShapes.y3
            // Converts the three handles from column and price units to screen pixels with the
            // last frame's transform; a copy is the source because the same array is the
            // destination.
            canvasMatrix.mapPoints(shapePoints, shapePoints.clone())
            paint.isAntiAlias = true
            paint.strokeCap = Paint.Cap.ROUND
            paint.color = currentChartShapes.color
            // Active handle drawn as a 10 dp dot, the others 6 dp; the round cap makes drawPoint a
            // disc.
            paint.strokeWidth = (if (actionPoint == ChartShapeView.ActionPoint.P1) 10f else 6f) * density
            canvas.drawPoint(shapePoints[0], shapePoints[1], paint)
            paint.strokeWidth = (if (actionPoint == ChartShapeView.ActionPoint.P2) 10f else 6f) * density
            canvas.drawPoint(shapePoints[2], shapePoints[3], paint)
            paint.strokeWidth = (if (actionPoint == ChartShapeView.ActionPoint.P3) 10f else 6f) * density
            canvas.drawPoint(shapePoints[4], shapePoints[5], paint)
        }
        canvas.restore()
    }

    /**
     * Width of the next rollover label at the 12 dp label size plus 12 dp, used by
     * computeScrollLimit as right padding; 0 when there is no next rollover.
     */
    private fun getNextRolloverLabelWidth(): Float {
        val nextRollover = rolloverViewData?.nextRollover
        return if (nextRollover != null) {
            val paint = Paint()
            paint.textSize = 12f * density
            val textWidth = paint.measureText(nextRollover.label)
            val padding = 12f * density
            textWidth + padding
        } else {
            0f
        }
    }

    /**
     * Here minValue and maxValue are the step-aligned first and last price steps, and minCol and
     * maxCol the step-aligned columns, from onDraw. Each axis gets a fading pass for halfway
     * labels, then a full pass on the steps.
     */
    private fun drawAxesAndGrid(
        density: Float,
        chart: Chart,
        gridIncrementY: Float,
        canvas: Canvas,
        scrollY: Float,
        minValue: Float,
        maxValue: Float,
        gridIncrementX: Float,
        px: Float,
        scrollX: Float,
        minCol: Float,
        maxCol: Float,
    ) {
        var labelTextSize: Float
        var alpha: Int
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        // 0 means not set in XML, which gives 12 dp.
        val columnLabelTextSize = if (this.columnLabelTextSize == 0f) density * 12f else this.columnLabelTextSize
        var priceLabelTextSize = this.priceLabelTextSize
        if (priceLabelTextSize == 0f) {
            priceLabelTextSize = density * 12f
        }
        if (chart.isShowGrid) {
            val labelSpacingY = pixelsPerPrice * gridIncrementY
            // Same threshold and fade as the horizontal grid lines, so halfway price labels fade
            // in with their lines.
            if (labelSpacingY > 40f * density) {
                canvas.save()
                canvas.translate(0f, -scrollY + height * 0.5f)
                paint.textSize = priceLabelTextSize
                paint.textAlign = Paint.Align.RIGHT
                labelTextSize = log2(labelSpacingY / 40f / density) * 255f
                alpha = labelTextSize.toInt()
                paint.color = (alpha shl 24) or textColor
                // Starting 1.5 steps below the first step puts labels on halfway positions.
                var price = minValue - 1.5f * gridIncrementY
                while (price <= maxValue + 1.5f * gridIncrementY) {
                    // Mirrors the price around the centre like the flipped canvas: after the
                    // translate the baseline lands at scrollY - price * pixelsPerPrice + height /
                    // 2, plus 0.35 of the text size to roughly centre the digits on the line.
                    val rawY = scrollY - (pixelsPerPrice * price - scrollY) + 0.35f * priceLabelTextSize
                    val screenY = rawY - scrollY + height * 0.5f
                    // Skips labels whose baseline is within one text height of the top or 4 dp of
                    // the bottom.
                    if (!(screenY < priceLabelTextSize || screenY > height - 4 * density)) {
                        // Right-aligned 8 dp from the right edge, inside the price axis strip.
                        canvas.drawText(formatPriceLabel(price), width - 8 * density, rawY, paint)
                    }
                    price += gridIncrementY
                }
                canvas.restore()
            }
        }
        if (chart.isShowLabels) {
            val pixelSpacingX = gridIncrementX * px
            if (pixelSpacingX > 120f * density) {
                canvas.save()
                canvas.translate(-scrollX + width * 0.5f, 0f)
                canvas.clipRect(
                    scrollX - width * 0.5f,
                    0f,
                    scrollX + width * 0.5f - getVerticalAxisWidth(chart),
                    height.toFloat(),
                )
                // Halfway column labels grow with the fade: text size and alpha both scale with
                // log2(spacing / 120 dp), from 0 at 120 dp to full at 240 dp.
                labelTextSize = log2(pixelSpacingX / 120f / density)
                paint.textSize = labelTextSize * columnLabelTextSize
                paint.textAlign = Paint.Align.CENTER
                alpha = (log2(pixelSpacingX / 120f / density) * 255f).toInt()
                paint.color = (alpha shl 24) or textColor
                // Halfway positions, one extra on each side; floor chooses the column whose label
                // is drawn.
                var columnIndex = minCol - 0.5f * gridIncrementX
                while (columnIndex <= 0.5f * gridIncrementX + maxCol) {
                    canvas.drawText(
                        chart.formatLabel(floor(columnIndex).toInt()),
                        columnIndex * px,
                        height - 8 * density,
                        paint,
                    )
                    columnIndex += gridIncrementX
                }
                canvas.restore()
            }
        }
        // Full labels on every price step, then the divider at the left edge of the price axis.
        if (chart.isShowGrid) {
            canvas.save()
            canvas.translate(0f, -scrollY + height * 0.5f)
            paint.color = textColor
            paint.textSize = priceLabelTextSize
            paint.textAlign = Paint.Align.RIGHT
            var price = minValue - gridIncrementY
            while (price <= maxValue + gridIncrementY) {
                val rawY = scrollY - (pixelsPerPrice * price - scrollY) + 0.35f * priceLabelTextSize
                val screenY = rawY - scrollY + height * 0.5f
                if (!(screenY < priceLabelTextSize || screenY > height - 4 * density)) {
                    canvas.drawText(formatPriceLabel(price), width - 8 * density, rawY, paint)
                }
                price += gridIncrementY
            }
            canvas.restore()
            paint.color = gridColor
            paint.isAntiAlias = false
            paint.strokeWidth = 0f
            // width - 64 dp matches the strip getVerticalAxisWidth reserves when the grid is
            // shown.
            canvas.drawLine(
                width - 64 * density, 0f,
                width - 64 * density, height.toFloat(),
                paint,
            )
            paint.isAntiAlias = true
        }
        if (chart.isShowLabels) {
            canvas.save()
            canvas.translate(-scrollX + width * 0.5f, 0f)
            canvas.clipRect(
                scrollX - width * 0.5f,
                0f,
                scrollX + width * 0.5f - getVerticalAxisWidth(chart),
                height.toFloat(),
            )
            paint.color = textColor
            paint.textSize = columnLabelTextSize
            paint.textAlign = Paint.Align.CENTER
            // Starts one step after the first aligned column.
            var columnIndex = minCol + gridIncrementX
            while (columnIndex <= maxCol) {
                canvas.drawText(
                    chart.formatLabel(floor(columnIndex).toInt()),
                    columnIndex * px,
                    height - 8 * density,
                    paint,
                )
                columnIndex += gridIncrementX
            }
            canvas.restore()
        }
    }

    /**
     * Levels are drawn in pixel space shifted vertically to the centre; each receives the current
     * scale, range and decimal places to place and label itself.
     */
    private fun drawChartLevels(
        canvas: Canvas,
        scrollY: Float,
        minValue: Float,
        maxValue: Float,
    ) {
        canvas.save()
        canvas.translate(0f, -scrollY + height * 0.5f)
        for (chartLevel in chartLevels.filter { it.visible }) {
            chartLevel.draw(
                canvas,
                context,
                width.toFloat(),
                density,
                pixelsPerPrice,
                scrollY,
                minValue,
                maxValue,
                decimalPlaces,
            )
            // Stores the range for clampToLevelRange; it stays unassigned until a visible level is
            // drawn.
            chartLevelsMinMax = minValue to maxValue
        }
        canvas.restore()
    }

    /**
     * Only levels that are visible and flagged to adjust the chart widen the range in onDraw.
     */
    private fun isActiveVisibleLevel(level: ChartLevel): Boolean = level.visible && level.shouldAdjustChart

    /**
     * A level outside the last drawn range is compared as if it sat at the nearest edge of that
     * range.
     */
    private fun clampToLevelRange(chartLevel: ChartLevel): Float {
        val rangeMin = chartLevelsMinMax.first
        val rangeMax = chartLevelsMinMax.second
        return if (chartLevel.value < rangeMin) {
            rangeMin
        } else if (chartLevel.value > rangeMax) {
            rangeMax
        } else {
            chartLevel.value
        }
    }

    /**
     * Title baseline at the margin plus 14 dp; each legend line adds 14 dp even though legend text
     * is 12 dp, and series without a title take no line.
     */
    private fun drawChartTitleAndLegend(canvas: Canvas, density: Float) {
        val margin = DEFAULT_MARGIN * density
        var textSize = 14f * density
        var display = margin + textSize
        paint.isAntiAlias = true
        paint.textAlign = Paint.Align.LEFT
        paint.textSize = textSize
        paint.isFakeBoldText = true
        val chart = chart!!
        if (chart.isShowBorder && !TextUtils.isEmpty(chart.title)) {
            paint.color = textColor
            canvas.drawText(chart.title, margin, display, paint)
        }
        if (chart.isShowMarkers) {
            paint.textSize = 12f * density
            for (seriesDisplayDatum in chart.getSeriesDisplayData()) {
                if (!TextUtils.isEmpty(seriesDisplayDatum.title)) {
                    display += textSize
                    paint.color = seriesDisplayDatum.color
                    canvas.drawText(seriesDisplayDatum.title, margin, display, paint)
                }
            }
        }
        paint.isFakeBoldText = false
    }

    /**
     * Draws only in pointer mode, converting stored columns and prices to pixels with the same
     * mirroring as the price labels. Each active measuring pointer gets a line from the anchor, a
     * half-transparent crosshair across the view, a small solid cross, its price and its change
     * from the anchor; the anchor gets a larger cross, price, column label and OHLC values.
     */
    private fun drawPointerCrosshairs(
        canvas: Canvas,
        scrollX: Float,
        scrollY: Float,
        px: Float,
        density: Float,
        chart: Chart,
    ) {
        if (pointerModeEnabled) {
            canvas.save()
            canvas.translate(-scrollX + width * 0.5f, -scrollY + height * 0.5f)
            // Slot 0 is the anchor, drawn after the measuring pointers.
            for (pointerIndex in 1 until pointerActive.size) {
                if (pointerActive[pointerIndex]) {
                    paint.color = PRICE_MARKER_COLORS[pointerIndex]
                    paint.strokeWidth = 0f
                    canvas.drawLine(
                        pointerXs[0] * px,
                        scrollY - (pointerYs[0] * pixelsPerPrice - scrollY),
                        pointerXs[pointerIndex] * px,
                        scrollY - (pointerYs[pointerIndex] * pixelsPerPrice - scrollY),
                        paint,
                    )
                    canvas.save()
                    canvas.translate(
                        pointerXs[pointerIndex] * px,
                        scrollY - (pointerYs[pointerIndex] * pixelsPerPrice - scrollY),
                    )
                    // Masking with 0x80FFFFFF keeps the color and lowers an opaque alpha to 0x80.
                    paint.color = PRICE_MARKER_COLORS[pointerIndex] and 0x80FFFFFF.toInt()
                    paint.strokeWidth = 0f
                    canvas.drawLine(-width.toFloat(), 0f, width.toFloat(), 0f, paint)
                    canvas.drawLine(0f, -height.toFloat(), 0f, height.toFloat(), paint)
                    paint.color = PRICE_MARKER_COLORS[pointerIndex]
                    paint.strokeWidth = 3 * density
                    canvas.drawLine(-8 * density, 0f, 8 * density, 0f, paint)
                    canvas.drawLine(0f, -8 * density, 0f, 8 * density, paint)
                    paint.strokeWidth = 0f
                    paint.textSize = 16 * density
                    paint.textAlign = Paint.Align.LEFT
                    canvas.drawText(formatPrice(pointerYs[pointerIndex].toDouble()), 8 * density, -8 * density, paint)
                    if (chart.series.isNotEmpty() && chart.series[0] is MainChartSerie) {
                        val mainChartSerie = chart.series[0] as MainChartSerie
                        if (!mainChartSerie.isDataEmpty) {
                            // Open times under the pointer and anchor columns; their gap is shown
                            // as a rounded-down duration.
                            val currentDatetime = mainChartSerie.getOpenDateAt(pointerXs[pointerIndex]).time
                            val beginningDatetime = mainChartSerie.getOpenDateAt(pointerXs[0]).time
                            canvas.drawText(
                                formatDifference(pointerYs[pointerIndex], pointerYs[0]) + " / " + formatDuration(Math.abs(currentDatetime - beginningDatetime)),
                                8 * density,
                                16 * density,
                                paint,
                            )
                            canvas.drawText(formatPercentChange(pointerYs[0], pointerYs[pointerIndex]) + "%", 8 * density, 32 * density, paint)
                        }
                    } else {
                        // Without a main series the column distance is shown in place of a time.
                        val indexDifference = pointerXs[pointerIndex] - pointerXs[0]
                        canvas.drawText(
                            formatDifference(pointerYs[pointerIndex], pointerYs[0]) + " / " + indexDifference,
                            8 * density,
                            16 * density,
                            paint,
                        )
                    }
                    canvas.restore()
                }
            }
            if (pointerActive[0]) {
                // Nearest whole column for the label; OHLC values appear only when it is inside
                // the main series index range.
                val index = pointerXs[0].roundToInt()
                canvas.save()
                canvas.translate(pointerXs[0] * px, scrollY - (pointerYs[0] * pixelsPerPrice - scrollY))
                paint.color = PRICE_MARKER_COLORS[0] and 0x80FFFFFF.toInt()
                paint.strokeWidth = 0f
                canvas.drawLine(-width.toFloat(), 0f, width.toFloat(), 0f, paint)
                canvas.drawLine(0f, -height.toFloat(), 0f, height.toFloat(), paint)
                paint.color = PRICE_MARKER_COLORS[0]
                paint.strokeWidth = 3 * density
                canvas.drawLine(-16 * density, 0f, 16 * density, 0f, paint)
                canvas.drawLine(0f, -16 * density, 0f, 16 * density, paint)
                paint.strokeWidth = 0f
                paint.textSize = 16 * density
                paint.textAlign = Paint.Align.LEFT
                canvas.drawText(formatPriceLabel(pointerYs[0]), 8 * density, -8 * density, paint)
                canvas.drawText(chart.formatLabel(index), 8 * density, 16 * density, paint)
                paint.textSize = 12 * density
                paint.color = PRICE_MARKER_COLORS[0]
                paint.textAlign = Paint.Align.LEFT
                if (chart.series.isNotEmpty()) {
                    if (chart.series[0] is MainChartSerie) {
                        val mainChartSerie = chart.series[0] as MainChartSerie
                        if (index in mainChartSerie.minIndex..mainChartSerie.maxIndex) {
                            canvas.drawText("Open: " + formatPriceLabel(mainChartSerie.getPointValue(index)), 36 * density, 32 * density, paint)
                            canvas.drawText("High: " + formatPriceLabel(mainChartSerie.getHighAt(index)), 36 * density, 48 * density, paint)
                            canvas.drawText("Low: " + formatPriceLabel(mainChartSerie.getLowAt(index)), 36 * density, 64 * density, paint)
                            canvas.drawText("Close: " + formatPriceLabel(mainChartSerie.getValue(index)), 36 * density, 80 * density, paint)
                        }
                    }
                }
                canvas.restore()
            }
            canvas.restore()
        }
    }

    /**
     * Both values are rounded half-up (legacy rounding constant 4) to decimalPlaces before
     * subtracting, so the result has that many decimals. Example: 1.23456 and 1.23400 at 5 places
     * give "0.00056".
     */
    private fun formatDifference(val1: Float, val2: Float): String {
        val bigDecimal1 = BigDecimal(val1.toDouble())
        val scaledBigDecimal1 = bigDecimal1.setScale(decimalPlaces, 4)
        val bigDecimal2 = BigDecimal(val2.toDouble())
        val scaledBigDecimal2 = bigDecimal2.setScale(decimalPlaces, 4)
        return scaledBigDecimal1.subtract(scaledBigDecimal2).toString()
    }

    /**
     * Both values are rounded to decimalPlaces first; equal values give "0". The ratio is rounded
     * to 4 places, so the percentage has at most 2 decimals with trailing zeros removed. Example:
     * 1.10000 to 1.10550 gives 0.0055 / 1.1 = 0.0050, then 0.50, shown as "0.5".
     */
    private fun formatPercentChange(fromValue: Float, toValue: Float): String {
        val fromDecimal = BigDecimal(fromValue.toDouble()).setScale(decimalPlaces, RoundingMode.HALF_EVEN)
        val toDecimal = BigDecimal(toValue.toDouble()).setScale(decimalPlaces, RoundingMode.HALF_EVEN)
        return if (fromDecimal.compareTo(toDecimal) == 0) {
            BigDecimal.ZERO.toPlainString()
        } else {
            val diff = toDecimal.subtract(fromDecimal)
            val percentDecimal =
                diff.divide(fromDecimal, 4, RoundingMode.HALF_UP).movePointRight(2)
                    .setScale(2, RoundingMode.HALF_EVEN)
                    .stripTrailingZeros()
            percentDecimal.toPlainString()
        }
    }

    /**
     * Largest unit whose threshold the value is under, with truncating division: 90000 ms gives
     * "1min" and 172800000 ms gives "2d".
     */
    private fun formatDuration(dt: Long): String {
        return when {
            dt < 1000 -> "${dt}ms"
            dt < 60000 -> "${dt / 1000}s"
            dt < 3600000 -> "${dt / 60000}min"
            dt < 86400000 -> "${dt / 3600000}h"
            else -> "${dt / 86400000}d"
        }
    }

    /**
     * BigDecimal(double) holds the exact binary value, and setScale rounds it half-even to the
     * chosen digit count for display.
     */
    private fun formatPrice(value: Double): String {
        val digits = if ((chart != null) && (chart!!.selectedIndex == -1)) decimalPlaces else chart!!.selectedIndex
        val bigDecimal = BigDecimal(value)
        val scaledBigDecimal = bigDecimal.setScale(digits, RoundingMode.HALF_EVEN)
        return scaledBigDecimal.toString()
    }

    /** Formats a price value using the chart's decimal places setting. */
    fun formatPriceLabel(value: Float): String {
        return formatPrice(value.toDouble())
    }

    /**
     * Not drawn for a coupled view; placed at the top right just left of the price axis, baseline
     * 20 dp from the top.
     */
    private fun drawAutoScrollLabel(density: Float, canvas: Canvas) {
        if (coupledChartView == null && drawAutoScrollStatus) {
            paint.isAntiAlias = true
            paint.color = textColor
            paint.textAlign = Paint.Align.RIGHT
            paint.textSize = 12f * density
            canvas.drawText(
                if (autoScrollToEnd) leftCaption else rightCaption,
                width - 8f * density - 64f * density,
                8f * density + 12f * density,
                paint,
            )
            paint.color = textColor
        }
    }

    /**
     * Time of the previous frame for onDraw's step; 0 until the first frame.
     */
    private var lastDrawTime = 0L

    /**
     * Replaces all chart shapes; while a shape is being edited, selects the single
     * newly added one.
     */
    fun setChartShapes(chartShapes: List<ChartShapeView>) {
        // The old list is kept to find which ids are new.
        val currentChartShapes = chart!!.shapes
        chart!!.shapes = chartShapes.toMutableList()
        if (modifyingChartShapeId != SHAPE_ID_NO_SHAPE_ID) {
            val oldShapeIds = HashSet<Int?>()
            for (oldChartShape in currentChartShapes) {
                oldShapeIds.add(oldChartShape.id)
            }
            val newShapeIds = HashSet<Int?>()
            for (newChartShape in chartShapes) {
                newShapeIds.add(newChartShape.id)
            }
            // Exactly one new id while editing means one shape was just added, and it becomes
            // selected; with none or several new ids the current id is kept.
            newShapeIds.removeAll(oldShapeIds)
            if (newShapeIds.size == 1) {
                selectShape(newShapeIds.iterator().next()!!)
            }
        }
        invalidate()
    }

    /** Selects a shape by ID, starting edit mode on that shape. */
    private fun selectShape(newId: Int) {
        // Unlike selectShapeActionPoint, this keeps the current actionPoint and pendingShape.
        modifyingChartShapeId = newId
        val shape = findShapeById(newId)
        if (drawingListener != null && shape != null) {
            drawingListener!!.onShapeStarted(shape)
        }
    }

    /** Clears the currently selected shape handles and deselects. */
    fun clearModifyingShape() {
        modifyingChartShapeId = SHAPE_ID_NO_SHAPE_ID
        actionPoint = null
        drawingListener?.onShapeStarted(null)
    }

    /** Clears the pending shape waiting to be placed on touch. */
    fun clearPendingShape() {
        pendingShape = null
    }

    /**
     * Also stored so dispatchTouchEvent can call it itself before routing.
     */
    override fun setOnTouchListener(l: OnTouchListener) {
        super.setOnTouchListener(l)
        externalTouchListener = l
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // The listener's result is ignored. Routing order: pointer mode, shape placement or
        // editing, one-finger pan or tap, two-finger pinch; three or more pointers are not
        // consumed.
        externalTouchListener?.onTouch(this, event)
        return when {
            pointerModeEnabled -> handlePointerMode(event)
            pendingShape != null || modifyingChartShapeId != SHAPE_ID_NO_SHAPE_ID -> handleShapeTouch(event)
            event.pointerCount == 1 -> handleChartTouch(event)
            event.pointerCount == 2 -> handlePinchZoom(event)
            else -> false
        }
    }

    /**
     * Returns false for every event, after updating zoom and redrawing.
     */
    private fun handlePinchZoom(event: MotionEvent): Boolean {
        lastEventTime = System.currentTimeMillis()
        val lastDeltaX = event.getX(0)
        val lastDeltaY = event.getY(0)
        // Pinch distance is the straight line between the first two pointers.
        val dx = event.getX(1) - lastDeltaX
        val dy = event.getY(1) - lastDeltaY
        val newDistance = Math.hypot(dx.toDouble(), dy.toDouble()).toFloat()
        if (event.action == MotionEvent.ACTION_MOVE) {
            tapPending = false
            // Distances of 10 px or less are ignored.
            if (newDistance > 10f) {
                @Suppress("NAME_SHADOWING") val zoom = zoom
                // Dividing by the old zoom and multiplying by the new keeps the same column at the
                // centre, since scrollX is column * px. New zoom is old zoom times the distance
                // ratio, kept between 1/density dp (1 px) and 40 dp per column. Example: 200 px to
                // 220 px at zoom 4 gives 4.4.
                scrollX /= zoom
                this.zoom = Math.max(1f / density, min(zoom * newDistance / lastPinchDistance, 40f))
                scrollX *= this.zoom
                // The partner gets the new zoom and scroll at once.
                if (coupledChartView != null) {
                    coupledChartView!!.zoom = this.zoom
                    coupledChartView!!.scrollX = scrollX
                }
            }
        }
        // Updated on every event, including the second finger going down, so the first move
        // compares against a real starting distance.
        lastPinchDistance = newDistance
        invalidate()
        return false
    }

    /**
     * Handles touches while a shape is being placed or edited.
     */
    private fun handleShapeTouch(event: MotionEvent): Boolean {
        val time = System.currentTimeMillis()
        val dt = min(0.1f, (time - lastEventTime) * 0.001f)
        lastEventTime = time
        val px = event.x
        val py = event.y
        val scale = zoom * SCALE_FACTOR * density
        // Touch point in column and price units using the last frame's pixelsPerPrice; the y term
        // flips screen y so prices grow upward.
        val x = (px - width * 0.5f + scrollX) / scale
        val y = (height - py - height * 0.5f + scrollY) / pixelsPerPrice
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            touching = true
            tapPending = true
            // Places a new shape only when none is being edited: P1 and P2 at the touch and P3 60
            // dp above it, then P2 is selected so the drag stretches the shape from its start
            // point.
            if (pendingShape != null && modifyingChartShapeId == SHAPE_ID_NO_SHAPE_ID) {
                chart!!.shapes.add(pendingShape!!)
                @Suppress("NAME_SHADOWING") val modifyingChartShape = findShapeById(pendingShape!!.id)
                if (modifyingChartShape != null) {
                    modifyingChartShape.movePoint(ChartShapeView.ActionPoint.P1, x, y)
                    modifyingChartShape.movePoint(ChartShapeView.ActionPoint.P2, x, y)
                    modifyingChartShape.movePoint(ChartShapeView.ActionPoint.P3, x, y + 60f * density / pixelsPerPrice)
                    modifyingChartShape.movePoint(ChartShapeView.ActionPoint.P2, x, y)
                    selectShapeActionPoint(modifyingChartShape, ChartShapeView.ActionPoint.P2)
                    drawingListener?.onShapeChanged(modifyingChartShape)
                }
            } else if (modifyingChartShapeId != SHAPE_ID_NO_SHAPE_ID) {
                @Suppress("NAME_SHADOWING") val shape = findShapeById(modifyingChartShapeId)
                if (shape != null) {
                    // The handle hit on the edited shape decides what the following drag moves.
                    actionPoint = shape.hitTest(
                        x,
                        (height - py - height * 0.5f + scrollY) / pixelsPerPrice,
                        scale,
                        pixelsPerPrice,
                        density,
                    )
                }
            }
        } else if (event.actionMasked == MotionEvent.ACTION_MOVE) {
            // Finger speed in px/s; between 200 dp/s and 10000 dp/s ends the pending tap, and
            // faster readings are ignored.
            val velocity = (Math.hypot((px - lastTouchX).toDouble(), (py - lastTouchY).toDouble()) / dt).toFloat()
            longPressed = time - touchDownTime > 700
            if (velocity > 200f * density && velocity < density * 10000f) {
                tapPending = false
            }
        } else if (event.actionMasked == MotionEvent.ACTION_UP) {
            // A tap ends editing and selects the first visible shape hit; tapping the shape that
            // was being edited leaves nothing selected, and clearModifyingShape then reports null.
            if (tapPending) {
                val lastShapeChart = findShapeById(modifyingChartShapeId)
                modifyingChartShapeId = SHAPE_ID_NO_SHAPE_ID
                for (chartShape in chart!!.shapes) {
                    if (!chartShape.visible) {
                        continue
                    }
                    val ap = chartShape.hitTest(
                        x,
                        (height - py - height * 0.5f + scrollY) / pixelsPerPrice,
                        scale,
                        pixelsPerPrice,
                        density,
                    )
                    if (ap != ChartShapeView.ActionPoint.NONE) {
                        chartViewListener?.onShapeTouched(chartShape, x, y)
                        // Tapping the already selected shape again leaves it deselected.
                        if (chartShape.id != (lastShapeChart?.id ?: SHAPE_ID_NO_SHAPE_ID)) {
                            selectShapeActionPoint(chartShape, ap)
                        }
                        break
                    }
                }
                if (modifyingChartShapeId == SHAPE_ID_NO_SHAPE_ID) {
                    clearModifyingShape()
                }
            }
            // Reports the selected shape as finished on every ACTION_UP while one stays selected.
            val shape = findShapeById(modifyingChartShapeId)
            if (modifyingChartShapeId != SHAPE_ID_NO_SHAPE_ID && drawingListener != null && shape != null) {
                drawingListener!!.onShapeFinished(shape)
            }
            touching = false
        }
        // Moves only after the finger has moved fast enough to clear tapPending, so ACTION_DOWN
        // alone never moves a handle.
        if (modifyingChartShapeId != SHAPE_ID_NO_SHAPE_ID && !tapPending) {
            val currentChartShape = findShapeById(modifyingChartShapeId)
            // Over the price axis the column stops updating, so the handle keeps its last column
            // there.
            if (px < width - 64f * density) {
                lastTouchPivot = (event.x - width * 0.5f + scrollX) / scale
            }
            if (currentChartShape != null && actionPoint == ChartShapeView.ActionPoint.CENTER) {
                // CENTER moves the shape by the finger delta since the last event, converted to
                // columns and price with y reversed because screen y grows downward; other handles
                // jump to the finger position.
                currentChartShape.translate((px - lastTouchX) / scale, (lastTouchY - py) / pixelsPerPrice)
            } else if (currentChartShape != null) {
                currentChartShape.movePoint(
                    actionPoint!!,
                    lastTouchPivot,
                    (height - event.y - height * 0.5f + scrollY) / pixelsPerPrice,
                )
            }
        }
        // Kept for the next event's delta and speed.
        lastTouchX = px
        lastTouchY = py
        invalidate()
        return true
    }

    /**
     * Up to 5 independent pointers with colored crosshair lines.
     */
    private fun handlePointerMode(event: MotionEvent): Boolean {
        // Pointer ids index the arrays directly; only ids 1 to 4 can be activated by extra
        // fingers.
        val px = zoom * SCALE_FACTOR * density
        val pointerId = event.getPointerId(event.actionIndex)
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            touching = true
            // A new first finger keeps the anchor and clears all measuring pointers.
            pointerActive[0] = true
            pointerActive[1] = false
            pointerActive[2] = false
            pointerActive[3] = false
            pointerActive[4] = false
        } else if (event.actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
            if (pointerId < 5) {
                pointerActive[pointerId] = true
            }
        } else if (event.actionMasked == MotionEvent.ACTION_UP) {
            touching = false
        }
        // Tracks the first five pointers in the event, storing each under its id in column and
        // price units; the price includes a 64 dp upward offset.
        for (pointerIndex in 0 until event.pointerCount) {
            if (pointerIndex <= 4) {
                val eventPointerId = event.getPointerId(pointerIndex)
                pointerXs[eventPointerId] = (event.getX(pointerIndex) - width * 0.5f + scrollX) / px
                pointerYs[eventPointerId] = (height - event.getY(pointerIndex) - height * 0.5f + scrollY + 64f * density) / pixelsPerPrice
            }
        }
        invalidate()
        return true
    }

    /**
     * One-finger handler: movement becomes fling velocity that onDraw integrates, and a tap
     * selects a level, a shape or a series.
     */
    private fun handleChartTouch(event: MotionEvent): Boolean {
        val time = System.currentTimeMillis()
        val dt = min(0.1f, (time - lastEventTime) * 0.001f)
        lastEventTime = time
        val px = event.x
        val py = event.y
        if (event.action == MotionEvent.ACTION_DOWN) {
            touching = true
            tapPending = true
            longPressed = false
            touchDownTime = time
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            val velocity = (Math.hypot((px - lastTouchX).toDouble(), (py - lastTouchY).toDouble()) / dt).toFloat()
            longPressed = time - touchDownTime > 700
            // Pans when faster than 200 dp/s, or once a drag has started unless the finger has
            // been down over 700 ms; 10000 dp/s and above is ignored. The sign is reversed because
            // dragging right reveals earlier columns. Example: 10 px in 0.016 s is 625 px/s.
            if ((velocity > 200f * density || (!tapPending && !longPressed)) && velocity < density * 10000f) {
                tapPending = false
                flingVelocityX = -(px - lastTouchX) / dt
                flingVelocityY = -(py - lastTouchY) / dt
                coupledChartView?.let {
                    it.flingVelocityX = flingVelocityX
                    it.flingVelocityY = flingVelocityY
                }
            }
        } else if (event.action == MotionEvent.ACTION_UP) {
            if (tapPending) {
                val scale = zoom * SCALE_FACTOR * density
                val x = (px - width * 0.5f + scrollX) / scale
                val y = (height - py - height * 0.5f + scrollY) / pixelsPerPrice
                // Levels are tested first and a hit level consumes the tap.
                if (!updateLevelSelection(y, false)) {
                    chart?.let {
                        // The first visible shape hit is selected and ends tap handling.
                        for (childView in it.shapes) {
                            if (!childView.visible) {
                                continue
                            }
                            val touchedActionPoint = childView.hitTest(x, y, scale, pixelsPerPrice, density)
                            if (touchedActionPoint != ChartShapeView.ActionPoint.NONE) {
                                chartViewListener?.onShapeTouched(childView, x, y)
                                selectShapeActionPoint(childView, touchedActionPoint)
                                return@let
                            }
                        }

                        var selectedChart: ChartSerie? = null

                        // The first series is a candidate only when it is the only one.
                        if ((it.series.size == 1) && it.series[0].isEnabled()) {
                            val mainChart = it.series[0]
                            val mainDistance = mainChart.hitTest(x, y, pixelsPerPrice, density)
                            if (mainDistance.first) {
                                selectedChart = mainChart
                            }
                        }

                        val yesno = indicatorsVisible

                        // With indicators shown, the nearest enabled series from index 1 on is
                        // chosen by hit distance and replaces the first series.
                        if (yesno) {
                            var minDistance = Float.MAX_VALUE
                            var index = 1
                            val n = it.series.size
                            while (index < n) {
                                val series = it.series[index]
                                if (series.isEnabled()) {
                                    val distance = series.hitTest(x, y, pixelsPerPrice, density)
                                    if (distance.first && distance.second < minDistance) {
                                        minDistance = distance.second
                                        selectedChart = series
                                    }
                                }
                                index++
                            }
                        }

                        // Only a hit series is reported.
                        selectedChart?.let { currentChart ->
                            chartViewListener?.onSerieTouched(currentChart, x, y)
                        }
                    }
                }
            }
            touching = false
        }
        lastTouchX = px
        lastTouchY = py
        invalidate()
        return true
    }

    /**
     * Picks the first level from the end within 24 dp (16 * 1.5) of the tapped price, after
     * clamping to the last drawn range; every other level is deselected and clicked false, the hit
     * one selected and clicked true. Example: 5000 px per unit at density 2 gives 48 px, a 0.0096
     * price tolerance. Returns true on a hit or when anyLevelSelected was already true.
     */
    private fun updateLevelSelection(
        selectedPrice: Float,
        anyLevelSelected: Boolean,
    ): Boolean {
        var selected = anyLevelSelected
        // Reversed copy, so the level added last wins.
        val reversedLevels = chartLevels.toMutableList().apply { reverse() }
        val tappedLevel = reversedLevels.firstOrNull { chartLevel ->
            // match tapped value with chart levels within 24dp
            chartLevel.isSelectable && chartLevel.visible && run {
                val diffDp = (selectedPrice - clampToLevelRange(chartLevel)) * pixelsPerPrice
                !(diffDp < -16f * 1.5f * density) && !(diffDp > 16f * 1.5f * density)
            }
        }.apply { if (this != null) selected = true }
        reversedLevels.filter { it != tappedLevel }.onEach {
            it.setSelected(false)
            it.click(false)
        }
        tappedLevel?.let {
            it.setSelected(true)
            it.click(true)
        }
        return selected
    }

    companion object {
        /** Shape ID value indicating no shape is being modified. */
        private const val SHAPE_ID_NO_SHAPE_ID = -100

        /** Multiplier from zoom to dp per column. */
        private const val SCALE_FACTOR = 1f

        /** Margin in dp around the title and legend. */
        private const val DEFAULT_MARGIN = 8

        /** When true, no further animation frames are scheduled. */
        private var animationDisabled = false

        /** Colors for each pointer marker in pointer mode. */
        private val PRICE_MARKER_COLORS = intArrayOf(
            0xff33B5B5.toInt(),
            0xffAA66CC.toInt(),
            0xff99CC00.toInt(),
            0xffFFBB33.toInt(),
            0xffFF4444.toInt(),
        )
    }
}
