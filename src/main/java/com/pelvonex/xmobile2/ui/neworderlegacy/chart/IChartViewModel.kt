/*
 * Declares what the legacy new-order chart screen can read from its view model and ask of it.
 * State comes out as BehaviorStore and MutableLiveData holders. Longer work comes back as
 * Observable or Completable streams. Commands such as selectOrder, changePeriod, sendShapeAction
 * and the shape save and remove calls go in as plain methods. The chart's communication objects
 * reach the view model through attachCharts, and outside subscriptions can be handed over through
 * addToDisposables.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.chart

import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay3.PublishRelay
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.legacychart.IChartCommunication
import com.pelvonex.legacychart.domain.model.CandlePeriod
import com.pelvonex.legacychart.domain.model.ChartRolloverViewData
import com.pelvonex.utils.store.BehaviorStore
import com.pelvonex.xmobile2.ui.chart.MainChartSerie
import com.pelvonex.xmobile2.ui.chart.ModifyMenu
import com.pelvonex.xmobile2.ui.chart.indicators.IndicatorView
import com.pelvonex.xmobile2.ui.chart.shape.ChartShapeView
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.math.BigDecimal

/**
 * The legacy chart's view model as its fragment, menu and indicators use it. The levels live data
 * and the chart event carry the chart's own objects (chart levels, the built Chart).
 */
interface IChartViewModel: IBaseViewModel {
    /**
     * Typed Any, so each observer has to check or cast the payload itself; the same holds for
     * getTradeStore and both levels live data.
     */
    fun getChartEvent(): SingleLiveEvent<Any>
    fun getAlertPriceStore(): BehaviorStore<BigDecimal>
    fun editIndicator(indicator: IndicatorView)
    fun getAlertPriceVisibleStore(): BehaviorStore<Boolean>
    fun getModifyMenu(): MutableLiveData<ModifyMenu>
    fun getChartExpanded(): MutableLiveData<Boolean>
    fun getTradeStore(): BehaviorStore<Any>
    /**
     * A PublishRelay keeps no last value, so a subscriber sees only the drawing actions emitted
     * after it subscribes; sendShapeAction takes the same ChartShapeDrawingAction type.
     */
    fun getChartShapeDrawingRelay(): PublishRelay<ChartShapeDrawingAction>
    /**
     * Takes the orientation flag as input: drawings show in landscape, or on the expanded chart
     * when the user's setting allows.
     */
    fun loadDrawingsVisible(landScape: Boolean): Observable<Boolean>
    /**
     * Order ids are Int, matching selectOrder, while the open position ids in the next store are
     * Long.
     */
    fun getSelectedOrderIdStore(): BehaviorStore<Int>
    fun getOpenPositionIdStore(): BehaviorStore<Long>
    fun getOpenPositionsLevels(): MutableLiveData<Any>
    fun getPendingOrdersLevels(): MutableLiveData<Any>
    fun addToDisposables(disposable: Disposable)
    fun getOpenPriceStore(): BehaviorStore<BigDecimal>
    fun getOpenPriceVisibleStore(): BehaviorStore<Boolean>
    fun getCandlePeriodStore(): BehaviorStore<CandlePeriod>
    fun getPointerEnabled(): MutableLiveData<Boolean>
    fun getPrecisionStore(): BehaviorStore<Int>
    fun getRolloversLiveData(): MutableLiveData<ChartRolloverViewData>
    fun getLoading(): MutableLiveData<Boolean>
    fun getStopLossValue(): MutableLiveData<BigDecimal>
    fun removeChartShape(chartShapeView: ChartShapeView)
    /**
     * Takes an explicit candle count, whereas loadMore below takes none.
     */
    fun loadMoreCandles(candlesCount: Int)
    fun getStopLossVisible(): MutableLiveData<Boolean>
    fun getTakeProfitValue(): MutableLiveData<BigDecimal>
    fun getTakeProfitVisible(): MutableLiveData<Boolean>
    fun init()
    fun getLoadingStore(): BehaviorStore<Boolean>
    fun indicators(): Observable<List<IndicatorView>>
    fun hideChart()
    fun sendShapeAction(action: ChartShapeDrawingAction)
    fun setLandscape(isLandscape: Boolean)
    fun selectOrder(id: Int)
    fun attachCharts(
        chartCommunication: IChartCommunication,
        chartViewCommunication: ChartViewCommunication
    )
    /**
     * The returned Completable reports only completion or an error, never a value.
     */
    fun changePeriod(period: CandlePeriod): Completable
    fun loadChartShapes(mainChartSerie: MainChartSerie): Observable<List<ChartShapeView>>
    fun saveChartShape(chartShapeView: ChartShapeView, mainChartSerie: MainChartSerie)
    fun loadMore()
}
