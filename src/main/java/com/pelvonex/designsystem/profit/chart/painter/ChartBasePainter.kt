/*
 * Shared base for chart painters that maps a y value to a canvas pixel.
 */
package com.pelvonex.designsystem.profit.chart.painter

import com.pelvonex.designsystem.profit.chart.model.Axis
import androidx.compose.ui.geometry.Rect
import com.pelvonex.designsystem.profit.chart.model.ChartRange
import com.pelvonex.designsystem.profit.chart.model.div
import com.pelvonex.designsystem.profit.chart.model.minus
import com.pelvonex.designsystem.profit.chart.model.times

abstract class ChartBasePainter {

    protected fun valueToY(yValue: Axis, range: ChartRange.Static, chartArea: Rect): Float {
        val value =
            ((yValue - range.min) / (range.max - range.min)) * chartArea.height
        // Flips the axis so that range.max lands at the area top: range 0..10, height 200, top 20
        // and y 5 give 200 - 100 + 20 = 120.
        return chartArea.height - value + chartArea.top
    }
}
