/*
 * Draws a close-price line as one segment per visible index. The canvas is temporarily scaled by
 * the inverse of the view matrix, and coordinates are multiplied back by the scale. This lets the
 * 3-pixel stroke keep its width instead of being stretched by the zoom. The line color is resolved
 * from a theme attribute on the first draw.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.chart.type

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import androidx.annotation.AttrRes
import com.pelvonex.xmobile2.ui.chart.IChartSerieData
import com.pelvonex.xui.extensions.resolveThemeAttr

class LineChartType(
    @AttrRes private val lineColorAttr: Int
) : IChartType {

    private val paint = Paint().apply {
        isAntiAlias = true
        strokeWidth = 3f
        color = 0
    }

    override fun draw(
        context: Context,
        canvas: Canvas,
        floatArray: FloatArray,
        startVisibleIndex: Int,
        endVisibleIndex: Int,
        dataOffset: Int,
        viewDataEndIndex: Int,
        visibleYMin: Float,
        visibleYMax: Float,
        chartData: IChartSerieData
    ) {
        // A color of 0 marks the paint as unresolved, so resolution repeats while it stays 0.
        if (paint.color == 0) {
            paint.color = context.resolveThemeAttr(attribute = lineColorAttr)
        }

        val scaleX = floatArray[Matrix.MSCALE_X]
        val scaleY = floatArray[Matrix.MSCALE_Y]
        val transX = floatArray[Matrix.MTRANS_X]

        canvas.save()
        // This undoes the matrix scaling. The scaleX and scaleY multiplications below map data
        // coordinates back to pixels.
        canvas.scale(/* sx = */ 1f / scaleX, /* sy = */ 1f / scaleY)

        // Each segment runs from the previous close to the current one, so the first segment starts
        // flat.
        var lastValue = chartData.getClose(
            index = clampIndex(
                index = startVisibleIndex,
                offset = dataOffset,
                endIndex = viewDataEndIndex,
                chartData = chartData
            )
        )

        var currentIndex = startVisibleIndex
        while (currentIndex <= endVisibleIndex) {
            val clampedIndex = clampIndex(
                index = currentIndex,
                offset = dataOffset,
                endIndex = viewDataEndIndex,
                chartData = chartData
            )
            val currentValue = chartData.getClose(index = clampedIndex)

            // The segment spans one index horizontally, from the previous close at currentIndex to
            // the current close at currentIndex + 1.
            canvas.drawLine(
                /* startX = */ currentIndex.toFloat() * scaleX,
                /* startY = */ lastValue * scaleY,
                /* stopX = */ currentIndex.toFloat().plus(1) * scaleX,
                /* stopY = */ currentValue * scaleY,
                /* paint = */ paint
            )

            // When zoomed out, the step is about 1/scaleX indices. Example: scaleX 0.5 at index 6
            // gives (3 + 1) / 0.5 = 8.
            if (scaleX < 1) {
                currentIndex =
                    (currentIndex.toFloat() * scaleX + transX + 1 - transX).div(scaleX).toInt()
            } else {
                currentIndex++
            }

            // The next segment starts where this one ended, keeping the line continuous even
            // across skipped indices.
            lastValue = currentValue
        }

        // This pairs with save above. Without it, the inverse scale would leak into later drawing
        // on the same canvas.
        canvas.restore()
    }
}
