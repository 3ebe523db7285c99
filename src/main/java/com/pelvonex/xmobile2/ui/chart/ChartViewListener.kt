/*
 * Callbacks a chart view reports: clicks, touches on a series or shape with their coordinates, a
 * reset, a selected rectangle and a pan delta.
 */
package com.pelvonex.xmobile2.ui.chart

import com.pelvonex.xmobile2.ui.chart.shape.ChartShapeView

interface ChartViewListener {
    fun onChartClicked()

    fun onSerieTouched(chartSerie: ChartSerie, x: Float, y: Float)

    fun onShapeTouched(chartShape: ChartShapeView, x: Float, y: Float)

    fun onChartReset()

    fun onRangeSelected(x1: Float, y1: Float, x2: Float, y2: Float)

    fun onPanned(dx: Float, dy: Float)
}
