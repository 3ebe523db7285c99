/*
 * Contract for series that recompute their values from a source series.
 */
package com.pelvonex.xmobile2.ui.chart.indicators

import com.pelvonex.xmobile2.ui.chart.ChartSerie

interface ChartSerieListener {
    fun calculate(chartSerie: ChartSerie)
}
