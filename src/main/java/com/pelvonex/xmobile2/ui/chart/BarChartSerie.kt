/*
 * Draws one filled bar per index from zero to the value, using positiveColor above zero and
 * negativeColor otherwise, so a value of exactly zero takes negativeColor. Values sit in an array
 * offset by minIndex and are filled by setData, which must run before any draw or read. Low and
 * high readings both include zero, so a value range built from them always keeps the baseline in
 * view.
 */
package com.pelvonex.xmobile2.ui.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import com.pelvonex.xmobile2.domain.models.chartsettings.ChartLineWidth
import kotlin.math.max
import kotlin.math.min

open class BarChartSerie(var positiveColor: Int, var negativeColor: Int, var lineWidth: ChartLineWidth) : ChartSerie() {
    override var minIndex = -1
    override var maxIndex = -1
    private lateinit var values: FloatArray

    override fun draw(context: Context, canvas: Canvas, matrix: FloatArray, paint: Paint, startIndex: Int, endIndex: Int, minY: Float, maxY: Float) {
        val scaleX = matrix[Matrix.MSCALE_X]
        // One screen pixel in index units, because this canvas stays in data coordinates; each bar
        // therefore spans two pixels around its index.
        val halfWidth = 1 / scaleX

        paint.isAntiAlias = false

        paint.style = Paint.Style.FILL
        paint.strokeWidth = lineWidth.width
        for (i in startIndex..endIndex) {
            val v = getValue(i)
            paint.color = when {
                v > 0 -> positiveColor
                else -> negativeColor
            }
            canvas.drawRect(i - halfWidth, v, i + halfWidth, 0f, paint)
        }
        paint.strokeWidth = 0f
    }

    override fun getValue(index: Int): Float {
        return values[index - minIndex]
    }

    override fun getLowAt(index: Int): Float {
        return min(getValue(index), 0f)
    }

    override fun getHighAt(index: Int): Float {
        return max(getValue(index), 0f)
    }

    fun setData(minIndex: Int, maxIndex: Int, values: FloatArray) {
        this.minIndex = minIndex
        this.maxIndex = maxIndex
        this.values = values
    }


}
