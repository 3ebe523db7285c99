/*
 * A style that draws only a left label showing the title, with a left arrow, and that clamps
 * out-of-range values to the edges of minY..maxY.
 */
package com.pelvonex.xmobile2.ui.chart.level.style

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path

class LabelLeftLevelStyle : ILevelStyle {
    /**
     * formatValue keeps its empty default, so no right-side text is produced.
     */
    override fun formatLabel(title: String, value: Float, precision: Int): String = title

    override fun drawLabels(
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
    ) {
        drawLeftLabel(canvas, density, y, leftText, leftLabelWidth, halfLabelHeight, minLabelWidth, backgroundPaint, textPaint)
    }

    /**
     * A value below minY is pinned to minY's y and moved up by halfLabelHeight, while a value
     * above maxY is pinned to maxY's y and moved down by the same amount. For example, safeScrollY
     * 100, pixelsPerValue 5, minY 2 and half 6 give 200 - 10 - 6 = 184.
     */
    override fun toPixelY(
        value: Float,
        safeScrollY: Float,
        halfLabelHeight: Float,
        pixelsPerValue: Float,
        minY: Float,
        maxY: Float
    ): Float =
        if (value < minY) {
            safeScrollY * 2 - minY * pixelsPerValue - halfLabelHeight
        } else if (value > maxY) {
            safeScrollY * 2 - maxY * pixelsPerValue + halfLabelHeight
        } else {
            safeScrollY * 2 - value * pixelsPerValue
        }

    override fun drawArrows(
        canvas: Canvas,
        width: Float,
        halfLabelHeight: Float,
        y: Float,
        leftLabelWidth: Float,
        rightLabelWidth: Float,
        path: Path,
        paint: Paint
    ) {
        // Only the left arrow; rightLabelWidth and width are unused.
        drawLeftArrow(canvas, halfLabelHeight, y, leftLabelWidth, path, paint)
    }
}
