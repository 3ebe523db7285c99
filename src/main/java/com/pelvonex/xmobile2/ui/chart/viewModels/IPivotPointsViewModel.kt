/*
 * Declares a pivot-point chart indicator contract, with no implementation. It is configured with a
 * pivot type, a time frame, an instrument id and colours for each line level. Given a chart-series
 * stream, it returns a stream of pivot line arrays, and it accepts disposables.
 */
package com.pelvonex.xmobile2.ui.chart.viewModels

import com.pelvonex.xmobile2.ui.chart.ChartSerie
import com.pelvonex.xmobile2.ui.chart.indicators.pivotpoints.PivotPointLine
import com.pelvonex.xmobile2.ui.chart.indicators.pivotpoints.PivotPointsTimeFrame
import com.pelvonex.xmobile2.ui.chart.indicators.pivotpoints.PivotPointsType

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

interface IPivotPointsViewModel {
    /**
     * Takes one colour for the pivot line and one for each resistance/support pair, levels one to
     * four, so paired levels share a colour.
     */
    fun configurePivotPoints(
        pivotPointsType: PivotPointsType,
        pivotPointsTimeFrame: PivotPointsTimeFrame,
        instrumentId: String,
        pivotPointLineColor: Int,
        resistance1support1LineColor: Int,
        resistance2support2LineColor: Int,
        resistance3support3LineColor: Int,
        resistance4support4LineColor: Int
    )

    /**
     * The argument may be null.
     */
    fun setChartSeriesObservable(chartSeriesObservable: Observable<ChartSerie>?): Observable<Array<PivotPointLine>>

    fun addDisposable(disposable: Disposable)
}
