/*
 * Draws one horizontal price level on a chart canvas as a line, an arrow-shaped background and
 * left and right labels. The layout is handed to an ILevelStyle that is built from
 * StyleParameters. Two styles are kept, and the selected one is used only while the level is
 * selectable and selected. Line and text colors, however, switch on the selected flag alone. One
 * Paint is reused and reconfigured for the line, the stroke and the fill, and a second Paint
 * serves the text. Each draw sets up the paint just before it is used, in the order line, arrows,
 * labels.
 */
package com.pelvonex.xmobile2.ui.chart.level

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import com.pelvonex.xmobile2.ui.chart.level.style.ILevelStyle
import com.pelvonex.xui.extensions.resolveThemeAttr
import java.math.BigDecimal
import kotlin.math.max

/**
 * If no selected parameters are passed, styleParametersSelected defaults to styleParameters, so
 * selection changes nothing visible. The path is a reused buffer passed to drawArrows on every
 * draw.
 */
class ChartLevel(private val title: String = "",
                 value: Float = 0.0f,
                 isVisible: Boolean = true,
                 val isSelectable: Boolean = false,
                 val shouldAdjustChart: Boolean = false,
                 private val styleParameters: StyleParameters,
                 private val styleParametersSelected: StyleParameters = styleParameters,
                 private val path: Path = Path(),
                 selected: Boolean = false,
                 val click: (Boolean) -> Unit = { _ -> }
) {

    var value: Float = value
        private set

    var visible: Boolean = isVisible
        private set

    private var isSelected: Boolean = selected
    private var lastTextWidth: Float = 0f
    private var lastTextLength: Int = 0

    // The paint is shared by createLinePaint, createStrokePaint and createFillPaint, and each of
    // them overwrites its settings. Its configuration is therefore only valid until the next
    // create call.
    private val paint = Paint()
    private val textPaint = Paint()

    private val style: ILevelStyle = styleParameters.style.implementation()
    private val selectedStyle: ILevelStyle = styleParametersSelected.style.implementation()

    // Unlike the color resolvers below, this check also requires isSelectable.
    private val currentStyle
        get() = if (isSelectable && isSelected) selectedStyle else style

    fun draw(canvas: Canvas,
             context: Context,
             width: Float,
             density: Float,
             pixelsPerValue: Float,
             safeScrollY: Float,
             minValue: Float,
             maxValue: Float,
             precision: Int) {

        val style = currentStyle

        // All sizes are in density units. With density 2: textHeight 14px, which is passed on as
        // half the label height, a minimum label width of 128px, a 32px margin and 24px text.
        val textHeight = density * 7f
        val borderWidth = density * 64f
        val textMargin = density * 16f

        // The text size must be set before measuring, or the widths below would use the previous
        // size.
        textPaint.textSize = density * 12f

        val textLeft = style.formatLabel(title, value, precision)
        val textRight = style.formatValue(title, value, precision)

        val textLeftWidth = measureLeftText(textLeft, textMargin)
        // The left width goes through the length-keyed cache, while the right text is measured on
        // every draw.
        val textRightWidth = textPaint.measureText(textRight) + textMargin

        val y = style.toPixelY(value, safeScrollY, textHeight, pixelsPerValue, minValue, maxValue)

        // lines
        drawSolidLine(context, style, minValue, maxValue, canvas, width, y)
        // arrows
        drawBackground(
            context, style, minValue, maxValue, canvas, width, textHeight, y, textLeftWidth, borderWidth, textRightWidth
        )
        // labels
        drawLabels(context, style, canvas, width, density, textHeight, y, textLeft, textLeftWidth, textRight, textRightWidth, borderWidth)
    }

    private fun drawBackground(context: Context,
                               style: ILevelStyle,
                               minValue: Float,
                               maxValue: Float,
                               canvas: Canvas,
                               width: Float,
                               halfLabelHeight: Float,
                               y: Float,
                               leftLabelWidth: Float,
                               minLabelWidth: Float,
                               rightLabelWidth: Float) {

        // The arrows use isValueVisible, while the line uses isWithinRange, so the style can show
        // one without the other.
        if (!style.isValueVisible(value, minValue, maxValue)) return

        // Each label is at least minLabelWidth wide. For example, text of 50px plus a 32px margin
        // gives 82px, which is raised to 128px at density 2.
        style.drawArrows(
            canvas,
            width,
            halfLabelHeight,
            y,
            max(leftLabelWidth, minLabelWidth),
            max(rightLabelWidth, minLabelWidth),
            path,
            createFillPaint(context)
        )
    }

    private fun drawSolidLine(context: Context,
                              style: ILevelStyle,
                              minValue: Float,
                              maxValue: Float,
                              canvas: Canvas,
                              width: Float,
                              y: Float) {

        if (!style.isWithinRange(value, minValue, maxValue)) return
        style.drawHorizontalLine(canvas, width, y, createStrokePaint(context))
    }

    private fun drawLabels(context: Context,
                           style: ILevelStyle,
                           canvas: Canvas,
                           width: Float,
                           density: Float,
                           halfLabelHeight: Float,
                           y: Float,
                           leftText: String,
                           leftLabelWidth: Float,
                           rightText: String,
                           rightLabelWidth: Float,
                           minLabelWidth: Float) {

        style.drawLabels(
            canvas,
            width,
            density,
            halfLabelHeight,
            y,
            leftText,
            leftLabelWidth,
            rightText,
            rightLabelWidth,
            minLabelWidth,
            createLinePaint(context),
            createTextPaint(context)
        )
    }

    // Re-measures the left label only when its length changes.
    private fun measureLeftText(leftText: String, doublePadding: Float): Float {
        // The cache is keyed only by string length, so any other text of the same length reuses
        // the stored width.
        if (lastTextLength != leftText.length) {
            lastTextLength = leftText.length
            lastTextWidth = textPaint.measureText(leftText)
        }
        return lastTextWidth + doublePadding
    }

    private fun createLinePaint(context: Context) =
        paint.apply { color = resolveLineColor(context); strokeWidth = 0f; isAntiAlias = false }

    private fun createTextPaint(context: Context) =
        textPaint.apply {
            color = resolveTextColor(context); isAntiAlias = true; textAlign = Paint.Align.LEFT
        }

    private fun createStrokePaint(context: Context) =
        paint.apply { color = resolveLineColor(context); strokeWidth = 2f; isAntiAlias = false }

    private fun createFillPaint(context: Context) =
        paint.apply {
            color = resolveLineColor(context); isAntiAlias = true; strokeWidth = 0f; style = Paint.Style.FILL_AND_STROKE
        }

    private fun resolveLineColor(context: Context) =
        when {
            // Checks isSelected alone, so a level that cannot be selected still takes the selected
            // colors if setSelected(true) is called.
            isSelected -> context.resolveThemeAttr(styleParametersSelected.color)
            else -> context.resolveThemeAttr(styleParameters.color)
        }

    private fun resolveTextColor(context: Context) =
        when {
            isSelected -> context.resolveThemeAttr(styleParametersSelected.textColor)
            else -> context.resolveThemeAttr(styleParameters.textColor)
        }

    fun setSelected(isSelected: Boolean) {
        this.isSelected = isSelected
    }

    /**
     * Sets a new level value.
     */
    fun setValue(value: BigDecimal) {
        // Converting to Float can lose precision for large or finely scaled values. The new value
        // shows on the next draw.
        this.value = value.toFloat()
    }

    fun setVisible(isVisible: Boolean) {
        this.visible = isVisible
    }

    companion object
}
