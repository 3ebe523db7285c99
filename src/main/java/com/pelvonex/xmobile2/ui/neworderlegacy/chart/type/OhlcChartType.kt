package com.pelvonex.xmobile2.ui.neworderlegacy.chart.type

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import androidx.annotation.AttrRes
import com.pelvonex.xmobile2.ui.chart.IChartSerieData
import com.pelvonex.xui.extensions.resolveThemeAttr

class OhlcChartType(
    @AttrRes private val risingColorAttr: Int,
    @AttrRes private val fallingColorAttr: Int
) : IChartType {
    private var risingColor = 0
    private var fallingColor = 0
    private val paint = Paint().apply {
        isAntiAlias = false
        strokeWidth = 0f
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
        // Colours are resolved once and cached. 0 means unresolved, so a theme colour of 0 is
        // resolved again on every draw.
        if (risingColor == 0) {
            risingColor = context.resolveThemeAttr(attribute = risingColorAttr)
        }
        if (fallingColor == 0) {
            fallingColor = context.resolveThemeAttr(attribute = fallingColorAttr)
        }

        val scaleX = floatArray[Matrix.MSCALE_X]
        val transX = floatArray[Matrix.MTRANS_X]
        val scaleY = floatArray[Matrix.MSCALE_Y]

        var currentIndex = startVisibleIndex
        while (currentIndex <= endVisibleIndex) {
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

            // Dividing an offset by scaleX or scaleY keeps its size fixed in scaled units. This
            // tick at open runs from half an index left to just past the centre and is 4 units
            // tall.
            canvas.drawRect(
                /* left = */ currentIndex - 0.5f - 1 / scaleX,
                /* top = */ open - 2 / scaleY,
                /* right = */ currentIndex + 1 / scaleX,
                /* bottom = */ open + 2 / scaleY,
                /* paint = */ paint
            )
            // Vertical bar between high and low, 4 units wide around the index.
            canvas.drawRect(
                /* left = */ currentIndex - 2 / scaleX,
                /* top = */ high - 1 / scaleY,
                /* right = */ currentIndex + 2 / scaleX,
                /* bottom = */ low + 1 / scaleY,
                /* paint = */ paint
            )
            // Tick at close reaching from the centre to half an index right, 4 units tall.
            canvas.drawRect(
                /* left = */ currentIndex - 1 / scaleX,
                /* top = */ close - 2 / scaleY,
                /* right = */ currentIndex + 0.5f + 1 / scaleX,
                /* bottom = */ close + 2 / scaleY,
                /* paint = */ paint
            )

            // When scaleX is below 1, indices are skipped so about one bar is drawn per unit.
            if (scaleX < 1) {
                currentIndex =
                    (currentIndex.toFloat() * scaleX + transX + 1 - transX).div(scaleX).toInt()
            } else {
                currentIndex++
            }
        }
    }

    companion object {
        const val TICK_WIDTH = 8
    }
}
