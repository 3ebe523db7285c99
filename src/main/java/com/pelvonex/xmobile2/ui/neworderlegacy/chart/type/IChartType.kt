/*
 * Contract for chart renderers. It adds a shared helper that turns view indices into data indices.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.chart.type

import android.content.Context
import android.graphics.Canvas
import com.pelvonex.xmobile2.ui.chart.IChartSerieData

interface IChartType {
    fun draw(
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
    )

    /**
     * Example: offset 5, endIndex 20 and index 8 return 3 when size exceeds 3. Index 25, or a
     * relative index at or past size, returns 20 itself.
     */
    fun clampIndex(index: Int, offset: Int, endIndex: Int, chartData: IChartSerieData): Int {
        if (offset <= index && index <= endIndex) {
            val relativeIndex = index - offset
            return if (relativeIndex < chartData.size) {
                relativeIndex
            } else {
                endIndex
            }
        }
        return endIndex
    }
}
