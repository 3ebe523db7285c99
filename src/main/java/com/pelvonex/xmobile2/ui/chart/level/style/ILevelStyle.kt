/*
 * Describes how a horizontal level line on a chart is placed and decorated: which values are
 * visible, what text goes into the left and right labels, which canvas y a value maps to, and how
 * label boxes and arrow triangles are drawn. Implementations choose sides by overriding
 * formatLabel or formatValue, drawLabels and drawArrows, and these call the drawLeft and drawRight
 * helpers below. Every arrow is drawn through drawTriangle, which rebuilds the caller's Path each
 * time, so one Path can serve several arrows in turn.
 */
package com.pelvonex.xmobile2.ui.chart.level.style

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import kotlin.math.max

/**
 * Drawing and formatting logic for a chart level line.
 */
interface ILevelStyle {
    /**
     * Visibility decision for level line.
     */
    fun isValueVisible(value: Float, minValue: Float, maxValue: Float): Boolean =
        isWithinRange(value, minValue, maxValue)

    /**
     * Right-side label text.
     */
    fun formatValue(title: String, value: Float, precision: Int): String = ""

    /**
     * Left-side label text.
     */
    fun formatLabel(title: String, value: Float, precision: Int): String = ""

    /**
     * Inclusion check for y-axis range, bounds excluded.
     */
    fun isWithinRange(value: Float, minValue: Float, maxValue: Float): Boolean =
        value > minValue && value < maxValue

    /**
     * Draw label backgrounds and texts.
     */
    fun drawLabels(
        canvas: Canvas,
        width: Float,
        density: Float,
        halfLabelHeight: Float,
        y: Float,
        leftText: String,
        leftLabelWidth: Float,
        rightText: String,
        rightLabelWidth: Float,
        minLabelWidth: Float,
        backgroundPaint: Paint,
        textPaint: Paint
    )

    /**
     * Convert level value to canvas Y coordinate.
     */
    fun toPixelY(
        value: Float,
        safeScrollY: Float,
        halfLabelHeight: Float,
        pixelsPerValue: Float,
        minY: Float,
        maxY: Float
    ): Float {
        // Unclamped mapping that ignores halfLabelHeight, minY and maxY; larger values get smaller
        // y, so they sit higher on the canvas. For example, safeScrollY 100, value 10 and
        // pixelsPerValue 5 give 200 - 50 = 150.
        return safeScrollY * 2 - value * pixelsPerValue
    }

    /**
     * Draw the arrow triangles next to the labels.
     */
    fun drawArrows(
        canvas: Canvas,
        width: Float,
        halfLabelHeight: Float,
        y: Float,
        leftLabelWidth: Float,
        rightLabelWidth: Float,
        path: Path,
        paint: Paint
    )

    /**
     * Spans the full container width at the level's y.
     */
    fun drawHorizontalLine(
        canvas: Canvas,
        width: Float,
        y: Float,
        paint: Paint
    ) {
        canvas.drawLine(0f, y, width, y, paint)
    }

    /**
     * The box starts at x 0 and is at least minLabelWidth wide, and it is centred vertically on
     * levelY with a total height of twice labelHalfHeight.
     */
    fun drawLeftLabel(
        canvas: Canvas,
        density: Float,
        levelY: Float,
        leftText: String,
        leftTextWidth: Float,
        labelHalfHeight: Float,
        minLabelWidth: Float,
        backgroundPaint: Paint,
        textPaint: Paint
    ) {
        // max() keeps short or empty texts from shrinking the box below minLabelWidth.
        canvas.drawRect(
            0f,
            levelY - labelHalfHeight,
            max(leftTextWidth, minLabelWidth),
            levelY + labelHalfHeight,
            backgroundPaint
        )

        // The text is inset 8dp from the left edge, and its baseline is pushed below levelY by
        // TEXT_OFFSET_RATIO dp.
        canvas.drawText(
            leftText,
            8f * density,
            levelY + TEXT_OFFSET_RATIO * density,
            textPaint
        )
    }

    /**
     * Right-pointing triangle whose vertical base sits at x = leftTextWidth and whose apex is
     * labelHalfHeight further right. With half 10, width 60 and y 100, the points are (60,90),
     * (70,100) and (60,110).
     */
    fun drawLeftArrow(
        canvas: Canvas,
        labelHalfHeight: Float,
        levelY: Float,
        leftTextWidth: Float,
        path: Path,
        paint: Paint
    ) {
        val triangleSize = labelHalfHeight
        val baseX = leftTextWidth
        drawTriangle(
            baseX,
            levelY - triangleSize,
            baseX + triangleSize,
            levelY,
            baseX,
            levelY + triangleSize,
            canvas,
            path,
            paint
        )
    }

    /**
     * Mirror of drawLeftLabel that ends at containerWidth; the box still widens to minLabelWidth,
     * while the text start is placed from rightTextWidth alone.
     */
    fun drawRightLabel(
        canvas: Canvas,
        containerWidth: Float,
        density: Float,
        levelY: Float,
        rightText: String,
        rightTextWidth: Float,
        labelHalfHeight: Float,
        minLabelWidth: Float,
        backgroundPaint: Paint,
        textPaint: Paint
    ) {
        canvas.drawRect(
            containerWidth - max(minLabelWidth, rightTextWidth),
            levelY - labelHalfHeight,
            containerWidth,
            levelY + labelHalfHeight,
            backgroundPaint
        )

        canvas.drawText(
            rightText,
            containerWidth - rightTextWidth + 8f * density,
            levelY + TEXT_OFFSET_RATIO * density,
            textPaint
        )
    }

    /**
     * Left-pointing triangle with its base at containerWidth - rightTextWidth. With width 400,
     * text 80, half 10 and y 100, the points are (320,90), (310,100) and (320,110).
     */
    fun drawRightArrow(
        canvas: Canvas,
        labelHalfHeight: Float,
        containerWidth: Float,
        levelY: Float,
        rightTextWidth: Float,
        path: Path,
        paint: Paint
    ) {
        val triangleSize = labelHalfHeight
        val baseX = containerWidth - rightTextWidth
        drawTriangle(
            baseX,
            levelY - triangleSize,
            baseX - triangleSize,
            levelY,
            baseX,
            levelY + triangleSize,
            canvas,
            path,
            paint
        )
    }

    /**
     * Generic triangle renderer shared by arrow variants.
     */
    private fun drawTriangle(
        startX: Float,
        startY: Float,
        apexX: Float,
        apexY: Float,
        endX: Float,
        endY: Float,
        canvas: Canvas,
        path: Path,
        paint: Paint
    ) {
        // The Path is supplied by the caller and reused across arrows, so it must be reset;
        // otherwise a second arrow in the same drawArrows call would redraw the first as well.
        path.reset()
        path.moveTo(startX, startY)
        path.lineTo(apexX, apexY)
        path.lineTo(endX, endY)
        path.lineTo(startX, startY)
        path.close()
        canvas.drawPath(path, paint)
    }

    companion object {
        /**
         * Multiplied by density to give the baseline shift shared by both label texts.
         */
        private const val TEXT_OFFSET_RATIO = 3.99960f
    }
}
