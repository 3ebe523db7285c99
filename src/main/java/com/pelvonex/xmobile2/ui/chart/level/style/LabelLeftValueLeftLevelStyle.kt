/*
 * A style that puts the title and the formatted value together in one left label, with a left
 * arrow. It keeps the interface's unclamped toPixelY.
 */
package com.pelvonex.xmobile2.ui.chart.level.style

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import com.pelvonex.bigdecimal.domain.ext.fromFloat

class LabelLeftValueLeftLevelStyle : ILevelStyle {
    /**
     * trim() removes the leading space when the title is empty, so the label then holds just the
     * value.
     */
    override fun formatLabel(title: String, value: Float, precision: Int): String =
        "$title ${value.fromFloat(precision)}".trim()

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
        // Only the left box is drawn, and rightText is ignored.
        drawLeftLabel(canvas, density, y, leftText, leftLabelWidth, halfLabelHeight, minLabelWidth, backgroundPaint, textPaint)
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
        // A single left arrow placed at the left label's measured width.
        drawLeftArrow(canvas, halfLabelHeight, y, leftLabelWidth, path, paint)
    }
}
