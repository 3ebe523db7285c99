/*
 * A style that shows the title on the left and the plain-formatted value on the right, with boxes
 * and arrows on both sides. It clamps out-of-range values the same way LabelLeftLevelStyle does.
 */
package com.pelvonex.xmobile2.ui.chart.level.style

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import com.pelvonex.bigdecimal.domain.ext.fromFloat

class LabelLeftValueRightLevelStyle : ILevelStyle {
    /**
     * toPlainString writes the value in plain decimal digits rather than exponent notation; the
     * title is not included here.
     */
    override fun formatValue(title: String, value: Float, precision: Int): String =
        value.fromFloat(precision).toPlainString()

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
        // The left and right boxes share the same paints and minLabelWidth, and are both centred
        // on y.
        drawLeftLabel(canvas, density, y, leftText, leftLabelWidth, halfLabelHeight, minLabelWidth, backgroundPaint, textPaint)
        drawRightLabel(canvas, width, density, y, rightText, rightLabelWidth, halfLabelHeight, minLabelWidth, backgroundPaint, textPaint)
    }

    /**
     * Same clamping as LabelLeftLevelStyle: values below minY move up by halfLabelHeight from
     * minY's y, and values above maxY move down by halfLabelHeight from maxY's y.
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
        // Both arrows reuse the same Path, which works because drawTriangle resets it before
        // building each triangle.
        drawLeftArrow(canvas, halfLabelHeight, y, leftLabelWidth, path, paint)
        drawRightArrow(canvas, halfLabelHeight, width, y, rightLabelWidth, path, paint)
    }
}
