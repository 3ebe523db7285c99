/*
 * Produces the pivot point lines of one indicator on a chart. configurePivotPoints must run before
 * any serie arrives: it sets the strategy, time frame and instrument that the stream from
 * setChartSeriesObservable reads, and it clears the stored lines. Each non-empty main serie then
 * triggers a candle fetch for its timestamps. The strategy merges the fetched candles with the
 * lines kept from the previous serie, and the result is stored and emitted. Subscriptions go to
 * the parent chart view model.
 */
package com.pelvonex.xmobile2.ui.chart.viewModels

import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.common.app.XMobileApplication
import com.pelvonex.xmobile2.domain.models.candles.Candle
import com.pelvonex.xmobile2.domain.usecase.pivotpoints.IPivotPointsCandlesUseCase
import com.pelvonex.xmobile2.ui.chart.ChartSerie
import com.pelvonex.xmobile2.ui.chart.MainChartSerie
import com.pelvonex.xmobile2.ui.chart.indicators.pivotpoints.IPivotPointsStrategy
import com.pelvonex.xmobile2.ui.chart.indicators.pivotpoints.PivotPointLine
import com.pelvonex.xmobile2.ui.chart.indicators.pivotpoints.PivotPointsContext
import com.pelvonex.xmobile2.ui.chart.indicators.pivotpoints.PivotPointsTimeFrame
import com.pelvonex.xmobile2.ui.chart.indicators.pivotpoints.PivotPointsType
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.IChartViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Pivot point lines of one pivot-points indicator: for each main serie the chart shows, the pivot
 * candles covering its timestamps are fetched and the configured strategy turns them into lines,
 * merged with the lines computed before. Its subscriptions are kept by the parent chart's view model.
 */
class PivotPointsViewModel @AssistedInject constructor(
    @Assisted private val parent: IChartViewModel,
    application: XMobileApplication,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    private val pivotPointsCandlesUseCase: IPivotPointsCandlesUseCase,
) : BaseViewModel(application, schedulersFacade, logger), IPivotPointsViewModel {

    /**
     * Set only by configurePivotPoints; reading any of these three before it has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var strategy: IPivotPointsStrategy
    private lateinit var timeFrame: PivotPointsTimeFrame
    private lateinit var instrumentId: String
    /**
     * The latest result, passed back to the strategy as the previous lines so the next calculation
     * merges with it. It is emptied on every reconfiguration so lines of another type or
     * instrument are not merged in.
     */
    private var lines: Array<PivotPointLine> = emptyArray()

    override fun configurePivotPoints(
        pivotPointsType: PivotPointsType,
        pivotPointsTimeFrame: PivotPointsTimeFrame,
        instrumentId: String,
        pivotPointLineColor: Int,
        resistance1support1LineColor: Int,
        resistance2support2LineColor: Int,
        resistance3support3LineColor: Int,
        resistance4support4LineColor: Int
    ) {
        strategy = PivotPointsContext().createStrategy(
            pivotPointLineColor,
            resistance1support1LineColor,
            resistance2support2LineColor,
            resistance3support3LineColor,
            resistance4support4LineColor,
            pivotPointsType,
        )
        timeFrame = pivotPointsTimeFrame
        this.instrumentId = instrumentId
        lines = emptyArray()
    }

    /**
     * A null serie stream yields an empty stream. Only MainChartSerie emissions that carry data
     * are used. switchMapSingle drops a pending fetch when a newer serie arrives, so only the
     * latest serie's lines are calculated.
     */
    override fun setChartSeriesObservable(chartSeriesObservable: Observable<ChartSerie>?): Observable<Array<PivotPointLine>> {
        if (chartSeriesObservable == null) return Observable.empty()
        return chartSeriesObservable
            .ofType(MainChartSerie::class.java)
            .filter { !it.isDataEmpty }
            .switchMapSingle { serie ->
                val timestamps = serie.getMarkers().toLongArray()
                // The same marker timestamps go to the fetch and to the strategy, which keeps the
                // lines aligned with the serie's candles.
                pivotPointsCandlesUseCase
                    .getPivotPointsCandles(timestamps, serie.candlePeriod, instrumentId, timeFrame)
                    .map { candles ->
                        @Suppress("UNCHECKED_CAST")
                        lines = strategy.calculatePivotPoints(candles as List<Candle>, timestamps, lines)
                        // lines is replaced before it is emitted, so the next serie merges with
                        // this result.
                        lines
                    }
            }
    }

    /**
     * Subscriptions are added to the parent's disposables rather than to this view model's own.
     */
    override fun addDisposable(disposable: Disposable) {
        parent.addToDisposables(disposable)
    }

    /**
     * The parent chart view model is supplied at creation; every other dependency comes from
     * injection.
     */
    @AssistedFactory
    interface IPivotPointsViewModelFactory {
        fun create(parent: IChartViewModel): PivotPointsViewModel
    }
}
