package com.pelvonex.xmobile2.ui.neworderlegacy.chart

import androidx.lifecycle.LiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.legacychart.IChartCommunication
import com.pelvonex.legacychart.domain.model.CandlePeriod
import com.pelvonex.xmobile2.ui.chart.MainChartSerie
import com.pelvonex.xmobile2.ui.chart.indicators.IndicatorView
import com.pelvonex.xmobile2.ui.chart.shape.ChartShapeView
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Every stream and LiveData here is typed Any, so subscribers must check the runtime type of each
 * value themselves.
 */
interface IChartViewModel: IBaseViewModel {
    fun indicatorEvents(): Observable<Any>
    fun shapeEvents(): Observable<Any>
    /**
     * This is the only accessor typed SingleLiveEvent. All other getters return plain LiveData or
     * Observable.
     */
    fun pendingEvents(): SingleLiveEvent<Any>
    fun removeIndicator(indicator: IndicatorView)
    fun candleEvents(): Observable<Any>
    /**
     * Unlike the other event streams, this one takes the orientation flag as input.
     */
    fun landscapeEvents(landScape: Boolean): Observable<Any>
    fun visibilityEvents(): Observable<Any>
    fun addDisposable(disposable: Disposable)
    fun chartSettings(): LiveData<Any>
    fun chartPeriod(): LiveData<Any>
    fun shapes(): LiveData<Any>
    fun indicators(): LiveData<Any>
    fun tickEvents(): Observable<Any>
    fun scrollEvents(): Observable<Any>
    fun periodEvents(): Observable<Any>
    fun touchEvents(): Observable<Any>
    fun zoomEvents(): Observable<Any>
    fun loading(): LiveData<Any>
    fun error(): LiveData<Any>
    fun settingsEvents(): Observable<Any>
    fun shapeSelection(): LiveData<Any>
    fun drawingEvents(): Observable<Any>
    fun selectionEvents(): Observable<Any>
    fun drawingMode(): LiveData<Any>
    fun scrollPosition(): LiveData<Any>
    fun landscapeState(): LiveData<Any>
    fun chartData(): LiveData<Any>
    fun addShape(chartShapeView: ChartShapeView)
    fun setCandlesCount(candlesCount: Int)
    fun reset()
    fun refresh()
    fun applyDrawingAction(action: ChartShapeDrawingAction)
    fun setLandscapeMode(isLandscape: Boolean)
    fun removeShape(id: Int)
    fun attach(
        chartCommunication: IChartCommunication,
        chartViewCommunication: ChartViewCommunication
    )
    /**
     * Returns a Completable, so callers learn of completion or failure only by subscribing to it.
     */
    fun changePeriod(period: CandlePeriod): Completable
    fun serieEvents(mainChartSerie: MainChartSerie): Observable<Any>
    fun bindShape(chartShapeView: ChartShapeView, mainChartSerie: MainChartSerie)
    fun detach()
}
