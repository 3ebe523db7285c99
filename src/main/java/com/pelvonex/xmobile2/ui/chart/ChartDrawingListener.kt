/*
 * Callbacks for the start, change and end of drawing a shape; the start may pass null.
 */
package com.pelvonex.xmobile2.ui.chart

import com.pelvonex.xmobile2.ui.chart.shape.ChartShapeView

interface ChartDrawingListener {
    fun onShapeStarted(chartShape: ChartShapeView?)
    fun onShapeChanged(chartShape: ChartShapeView)
    fun onShapeFinished(chartShape: ChartShapeView)
}
