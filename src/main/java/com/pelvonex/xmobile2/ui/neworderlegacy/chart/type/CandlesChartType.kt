/*
 * Draws candlesticks for the visible index range onto a canvas already transformed into data
 * units. Each visible index is mapped to a data index with clampIndex, then a thin shadow from
 * high to low and a half-index-wide body from open to close are drawn. Both use one shared Paint
 * whose color is set per candle. Colors come from theme attributes and are resolved on the first
 * draw.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.chart.type

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import androidx.annotation.AttrRes
import com.pelvonex.xmobile2.ui.chart.IChartSerieData
import com.pelvonex.xui.extensions.resolveThemeAttr

class CandlesChartType(
    @AttrRes private val risingColorAttr: Int,
    @AttrRes private val fallingColorAttr: Int
) : IChartType {
    /**
     * A value of 0 means "not yet resolved". The Context only arrives in draw, so resolution
     * happens there and repeats while the resolved color is still 0.
     */
    private var risingColor = 0
    private var fallingColor = 0
    private val paint = Paint().apply {
        isAntiAlias = false
        strokeWidth = 0f
        alpha = 255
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
        if (risingColor == 0) {
            risingColor = context.resolveThemeAttr(attribute = risingColorAttr)
        }
        if (fallingColor == 0) {
            fallingColor = context.resolveThemeAttr(attribute = fallingColorAttr)
        }

        // floatArray holds the view Matrix values. Dividing by scaleX keeps the shadow about 2
        // scaled units wide at any zoom.
        val scaleX = floatArray[Matrix.MSCALE_X]
        val transX = floatArray[Matrix.MTRANS_X]

        var currentIndex = startVisibleIndex
        while (currentIndex <= endVisibleIndex) {
            // Indices outside offset..viewDataEndIndex fall back to viewDataEndIndex.
            val clampedIndex = clampIndex(
                index = currentIndex,
                offset = dataOffset,
                endIndex = viewDataEndIndex,
                chartData = chartData
            )
            val low = chartData.getLow(index = clampedIndex)
            val high = chartData.getHigh(index = clampedIndex)
            val close = chartData.getClose(index = clampedIndex)
            val open = chartData.getOpen(index = clampedIndex)

            paint.color = if (open < close) risingColor else fallingColor

            // shadow
            canvas.drawRect(
                /* left = */ currentIndex - 1 / scaleX,
                /* top = */ high,
                /* right = */ currentIndex + 1 / scaleX,
                /* bottom = */ low,
                /* paint = */ paint
            )
            // body; a flat candle gets a minimal height so it stays visible
            val bottom = if (open == close) {
                // Example: a visible range of 100..140 gives a body 40 / 400 = 0.1 tall.
                open + (visibleYMax - visibleYMin) / 400f
            } else {
                open
            }
            canvas.drawRect(
                /* left = */ currentIndex - 0.25f,
                /* top = */ bottom,
                /* right = */ currentIndex + 0.25f,
                /* bottom = */ close,
                /* paint = */ paint
            )

            // When zoomed out, indices are skipped so that roughly one candle is drawn per scaled
            // unit. The transX terms cancel. Example: index 10 with scaleX 0.25 gives (2.5 + 1) /
            // 0.25 = 14, a step of 4.
            if (scaleX < 1) {
                currentIndex =
                    (currentIndex.toFloat() * scaleX + transX + 1 - transX).div(scaleX).toInt()
            } else {
                currentIndex++
            }
        }
    }
}
