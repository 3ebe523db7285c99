/*
 * Draws the values as one stroked polyline through each index of the requested window. The
 * supplied Path is rebuilt on every call, and drawing happens in pixel space so the stroke width
 * is measured in pixels.
 */
package com.pelvonex.xmobile2.ui.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Paint.Cap
import android.graphics.Path
import com.pelvonex.xmobile2.domain.models.chartsettings.ChartLineWidth
import kotlin.math.max

open class LineChartSerie(
    var color: Int,
    var lineWidth: ChartLineWidth,
    val path: Path
) : ChartSerie() {
    override var minIndex = -1
    /**
     * Last valid index; -1 when values is empty.
     */
    override val maxIndex get() = values.size - 1

    private var cachedIndex = -1

    var values = floatArrayOf()

    override fun draw(
        context: Context,
        canvas: Canvas,
        matrix: FloatArray,
        paint: Paint,
        startIndex: Int,
        endIndex: Int,
        minY: Float, // visible range minY
        maxY: Float, // visible range maxY
    ) {
        val start = max(minIndex, startIndex)

        val scaleX = matrix[Matrix.MSCALE_X]
        val scaleY = matrix[Matrix.MSCALE_Y]

        canvas.save()
        canvas.scale(1 / scaleX, 1 / scaleY)

        path.reset()
        path.moveTo(start * scaleX, values[start] * scaleY)
        // endIndex is inclusive, so values must hold at least endIndex + 1 entries.
        for (i in start..endIndex) {
            path.lineTo(i * scaleX, values[i] * scaleY)
        }
        paint.isAntiAlias = true
        paint.alpha = 255
        // Infix calls group left to right, so this is (0xFF000000 or 0xFFFFFF) and color, which
        // leaves color unchanged, its own alpha included.
        paint.color = (paint.alpha shl 24) or 0xFFFFFF and color
        paint.style = Paint.Style.STROKE

        paint.strokeCap = Cap.SQUARE
        paint.strokeWidth = lineWidth.width
        canvas.drawPath(path, paint)
        // Resets the width on the shared paint after drawing.
        paint.strokeWidth = 0f

        canvas.restore()
    }

    override fun getValue(index: Int): Float {
        return values[index]
    }
}
