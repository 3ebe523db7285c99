/*
 * A style that shows the title and the value together in a right-side label, with a right arrow.
 * It uses the interface's unclamped toPixelY and leaves the left text empty.
 */
package com.pelvonex.xmobile2.ui.chart.level.style

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import com.pelvonex.bigdecimal.domain.ext.fromFloat

class LabelRightValueRightLevelStyle : ILevelStyle {
    /**
     * This is the right-side text; trim() drops the leading space when the title is empty.
     */
    override fun formatValue(title: String, value: Float, precision: Int): String =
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
        // Only the right box is drawn, and leftText is ignored.
        drawRightLabel(canvas, width, density, y, rightText, rightLabelWidth, halfLabelHeight, minLabelWidth, backgroundPaint, textPaint)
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
        // The arrow is placed from the right label's measured text width, not from the box width
        // after minLabelWidth widening.
        drawRightArrow(canvas, halfLabelHeight, width, y, rightLabelWidth, path, paint)
    }
}
