/*
 * Declares the setters a series backed by a view model takes: visibility, the instrument id and a
 * pivot points view model.
 */
package com.pelvonex.xmobile2.ui.chart.indicators

import com.pelvonex.xmobile2.ui.chart.viewModels.IPivotPointsViewModel

interface IViewModelChartSeries {
    fun setVisible(visible: Boolean)

    fun setInstrumentId(instrumentId: String)

    fun setPivotPointsViewModel(pivotPointsViewModel: IPivotPointsViewModel)
}
