/*
 * Drives a legacy price chart for a single instrument: it loads candles and live ticks into a
 * MainChartSerie, draws open-position and pending-order levels with their take-profit and
 * stop-loss lines, and lets the user select, inspect, close or delete those levels from the chart.
 * The host calls attachCharts first, which stores the two chart communication objects, creates the
 * disposable container that the chart-bound subscriptions use, and starts those subscriptions. The
 * chart period comes from the chart settings repository, and each new period goes through
 * applyChart, which rebuilds the series and restarts the candle and tick streams. Once the first
 * batch of candles is in, a Chart is emitted through chartEvent and paging of older candles is
 * switched on. Selection is shared through selectedPositionId, selectedOrderId and the Optional
 * take-profit and stop-loss stores: a present value overrides what the chart reports, and an empty
 * one hands control back to the chart's own streams.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.chart

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay3.PublishRelay
import com.pelvonex.architecture.rx.base.ReconnectAwareBaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.backend.xapi.xapi5.IReconnectDetector
import com.pelvonex.bigdecimal.IBigDecimalTranslationUseCase
import com.pelvonex.bigdecimal.domain.ext.nullToZero
import com.pelvonex.bigdecimal.domain.ext.isNotZero
import com.pelvonex.bigdecimal.domain.ext.isNullOrZero
import com.pelvonex.calculator.domain.model.OpenPosition
import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.tick.model.Tick
import com.pelvonex.calculator.domain.model.PendingOrder
import com.pelvonex.calculator.domain.openPositions.IOpenPositionsRepository
import com.pelvonex.calculator.domain.pendingOrders.IPendingOrdersRepository
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.legacychart.IChartCommunication
import com.pelvonex.legacychart.IRolloverUseCase
import com.pelvonex.legacychart.domain.model.CandlePeriod
import com.pelvonex.legacychart.domain.model.ChartRolloverViewData
import com.pelvonex.localizations.R
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.interceptor.ICloseDeleteEventInterceptor
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.settingscommon.IGetUserSettingsUseCase
import com.pelvonex.trading.cash.IAddCashOrderUseCase
import com.pelvonex.trading.cash.domain.model.side.Side
import com.pelvonex.trading.cash.domain.model.size.Size
import com.pelvonex.trading.cfd.IManageCfdPositionUseCase
import com.pelvonex.trading.legacy.IOrdersUseCase
import com.pelvonex.trading.legacy.cashmarket.isCashPosition
import com.pelvonex.trading.legacy.openpositions.domain.usecase.IOpenPositionsUseCase
import com.pelvonex.trading.tradingAnalytics.order.IOrderAnalytics
import com.pelvonex.trading.tradingAnalytics.position.IPositionAnalytics
import com.pelvonex.utils.CompositeDisposableWithLeakDetector
import com.pelvonex.utils.Optional
import com.pelvonex.utils.addTo
import com.pelvonex.utils.extensions.combineLatestPair
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import com.pelvonex.xmobile2.data.candles.repo.ICandlesRepository
import com.pelvonex.xmobile2.domain.models.candles.Candle
import com.pelvonex.xmobile2.data.chartsettings.repo.IChartSettingsRepository
import com.pelvonex.xmobile2.di.module.navi.direction.IndicatorEditDirection
import com.pelvonex.xmobile2.di.module.navi.direction.PendingDetailsDirection
import com.pelvonex.xmobile2.di.module.navi.direction.PositionDetailsDirection
import com.pelvonex.xmobile2.domain.usecase.pendingorders.DeleteOrdersByInstrumentId
import com.pelvonex.xmobile2.ui.chart.Chart
import com.pelvonex.xmobile2.ui.chart.MainChartSerie
import com.pelvonex.xmobile2.ui.chart.ModifyMenu
import com.pelvonex.xmobile2.ui.chart.indicators.IndicatorView
import com.pelvonex.xmobile2.ui.chart.indicators.mapper.toIndicatorView
import com.pelvonex.xmobile2.ui.chart.shape.ChartShapeView
import com.pelvonex.xmobile2.ui.chart.shape.mapper.toChartShape
import com.pelvonex.xmobile2.ui.chart.shape.mapper.toChartShapeView
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.chartlevel.ChartLevelFactory
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.type.ChartType
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.Observables
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date

/**
 * instrumentId, operationCodesTexts and isSimpleChart are given per instance through
 * IChartViewModelFactory, and everything else is injected. When isSimpleChart is true, applyChart
 * never changes chartType, so the series stays on the initial CANDLES type.
 */
@StabilityInferred(parameters = 0)
class ChartViewModel @AssistedInject constructor(
    @Assisted private val instrumentId: String,
    @Assisted private val operationCodesTexts: Map<OperationCode?, String>,
    @Assisted private val isSimpleChart: Boolean,
    application: Application,
    val schedulersFacade: ISchedulersFacade,
    private val candlesRepository: ICandlesRepository,
    private val instrumentRepository: IInstrumentRepository,
    private val chartSettingsRepository: IChartSettingsRepository,
    private val openPositionRepository: IOpenPositionsRepository,
    private val pendingOrdersRepository: IPendingOrdersRepository,
    private val getUserSettingsUseCase: IGetUserSettingsUseCase,
    private val openPositionsUseCase: IOpenPositionsUseCase,
    private val loginDataUseCase: ILoginDataUseCase,
    private val rolloverUseCase: IRolloverUseCase,
    private val bigDecimalTranslationUseCase: IBigDecimalTranslationUseCase,
    private val addCashOrderUseCase: IAddCashOrderUseCase,
    private val manageCfdPositionUseCase: IManageCfdPositionUseCase,
    private val deleteOrdersByInstrumentId: DeleteOrdersByInstrumentId,
    private val positionAnalytics: IPositionAnalytics,
    private val orderAnalytics: IOrderAnalytics,
    private val ordersUseCase: IOrdersUseCase,
    private val closeDeleteEventInterceptor: ICloseDeleteEventInterceptor,
    reconnectDetector: IReconnectDetector,
    logger: ILogger
) : ReconnectAwareBaseViewModel(application, schedulersFacade, reconnectDetector, logger),
    IChartViewModel {

    // Set only in attachCharts. Any subscribe helper that reads it before attachCharts has run
    // throws UninitializedPropertyAccessException.
    private lateinit var chartCommunication: IChartCommunication
    private lateinit var chartViewCommunication: ChartViewCommunication
    // Replaced on every applyChart. loadMoreCandles and the load-more chain read the current
    // instance, so calling loadMoreCandles before the first applyChart throws.
    private lateinit var mainChartSerie: MainChartSerie

    // Tick and candle subscriptions live outside chartCommunicationDisposables. They belong to one
    // series and are disposed by disposeTicks and clearSubscriptions when applyChart builds the
    // next series.
    private var tickDisposable: Disposable? = null
    private var candlesDisposable: Disposable? = null
    // Null until the first attachCharts and recreated on each later call; the subscribe helpers
    // use it with !!, so calling them earlier throws a NullPointerException.
    private var chartCommunicationDisposables: CompositeDisposableWithLeakDetector? = null

    // 0 means no pending order is selected; selectPendingOrderId and pendingOrdersLevelClick both
    // treat 0 as "none".
    private var selectedOrderId: Int = 0

    // Defaults used until the settings repository supplies real values; applyChart compares
    // against these fields to skip rebuilds that would change nothing.
    private var candlePeriod = CandlePeriod.H1
    private var chartType = ChartType.CANDLES
    // An empty string means no open position is selected, matching the checks in
    // openPositionsLevelClick and subscribeOpenPositionClosed.
    private var selectedPositionId: String = ""
    // Carries the Chart object built in buildCandlesCompletable, once for each rebuilt series.
    private val chartEvent = SingleLiveEvent<Any>(logger)
    private val openPositionIdStore = BehaviorStore.create<Long>(schedulersFacade.getMainScheduler())
    private val alertPriceStore = BehaviorStore.create<BigDecimal>(schedulersFacade.getMainScheduler())
    private val alertPriceVisibleStore = BehaviorStore.create<Boolean>(schedulersFacade.getMainScheduler())
    private val openPriceStore = BehaviorStore.create<BigDecimal>(schedulersFacade.getMainScheduler())
    private val openPriceVisibleStore = BehaviorStore.create<Boolean>(schedulersFacade.getMainScheduler())
    private val tradeStore = BehaviorStore.create<Any>(schedulersFacade.getMainScheduler())
    private val chartShapeDrawingRelay = PublishRelay.create<ChartShapeDrawingAction>()
    private val selectedOrderIdStore = BehaviorStore.create<Int>(schedulersFacade.getMainScheduler())
    private val precisionStore = BehaviorStore.create<Int>(schedulersFacade.getMainScheduler())
    private val candlePeriodStore = BehaviorStore.create<CandlePeriod>(schedulersFacade.getMainScheduler())
    private val loadingStore = BehaviorStore.create<Boolean>(schedulersFacade.getMainScheduler())

    // Each request is the open time of the oldest loaded candle plus the number of older candles
    // wanted.
    private val loadMoreRelay: PublishRelay<Pair<Date, Int>> = PublishRelay.create()
    // Cleared and resubscribed in buildCandlesCompletable and cleared in clearSubscriptions, so
    // the paging chain is rebuilt for each new series.
    private val loadMoreDisposables = CompositeDisposableWithLeakDetector("ChartViewModel::loadMoreCandles", 1, logger = logger)
    // Filled from outside through addToDisposables and cleared by clearSubscriptions, so these
    // subscriptions end on every applyChart.
    private val pivotCandlesDisposables = CompositeDisposableWithLeakDetector("ChartViewModel#pivotCandlesDisposable", logger = logger)

    private val openPositionsLevels = MutableLiveData<Any>()
    private val pendingOrdersLevels = MutableLiveData<Any>()
    private val rolloversLiveData = MutableLiveData<ChartRolloverViewData>()
    private val takeProfitValue = MutableLiveData<BigDecimal>()
    private val takeProfitVisible = MutableLiveData<Boolean>()
    private val stopLossValue = MutableLiveData<BigDecimal>()
    private val stopLossVisible = MutableLiveData<Boolean>()
    private val modifyMenu = MutableLiveData<ModifyMenu>()
    private val pointerEnabled = MutableLiveData<Boolean>()
    private val chartExpanded = MutableLiveData<Boolean>()
    private val loading = MutableLiveData<Boolean>()
    // Optional overrides for the take-profit line: a present value is shown directly, and an empty
    // value lets the chart's own takeProfit streams decide.
    private val takeProfitStore = BehaviorStore.create<Optional<BigDecimal>>(schedulersFacade.getMainScheduler())
    private val stopLossStore = BehaviorStore.create<Optional<BigDecimal>>(schedulersFacade.getMainScheduler())
    // A non-empty id makes subscribeOpenPositionClosed watch that position; an empty string stops
    // the watch.
    private val selectedPositionIdStore = BehaviorStore.create<String>(schedulersFacade.getMainScheduler())
    // A non-zero order id makes subscribePendingOrderDelete watch that order; 0 stops the watch.
    private val pendingOrderDeleteStore = BehaviorStore.create<Int>(schedulersFacade.getMainScheduler())

    companion object {
        // Axis label formats picked by candle period in createChart; they use the device's default
        // locale and time zone.
        private val timeFormat = SimpleDateFormat("HH:mm")
        private val dateTimeFormat = SimpleDateFormat("dd.MM HH:mm")
        private val dateFormat = SimpleDateFormat("dd.MM.yyyy")
    }

    // The chart type supplies both how candle data is represented and which drawing implementation
    // is used; the period is stored on the series, and createChart reads it back for label
    // formatting.
    private fun createMainSerie(type: ChartType, period: CandlePeriod): MainChartSerie {
        val dataRepresentation = type.dataRepresentation(logger)
        val implementation = type.implementation()
        return MainChartSerie(dataRepresentation, implementation, period)
    }

    // switchMap drops the previous visibility source whenever stopLossStore changes, so only the
    // latest selection (or the chart stream) drives stopLossVisible.
    private fun subscribeStopLossVisible() = stopLossStore
        .switchMap { stopLossVisibleSource(it) }
        .subscribeOnBackground(chartCommunicationDisposables!!, onNext = { stopLossVisible.value = it })

    // Analytics is recorded before the delete request. The instrument-wide use case is given a set
    // holding only this order id, so no other order is touched.
    private fun deletePendingOrder(order: PendingOrder) {
        trackOrderDelete(order)
        deleteOrdersByInstrumentId.deleteOrders(instrumentId, setOf(order.orderId)).subscribeOnIo()
    }

    // Mirrors subscribeStopLossValue: a selected level's take-profit wins, and otherwise the
    // chart's takeProfit stream is passed through.
    private fun subscribeTakeProfitValue() = takeProfitStore
        .switchMap { takeProfitValueSource(it) }.subscribeOnBackground(
            chartCommunicationDisposables!!,
            onNext = { takeProfitValue.value = it }
        )

    private fun subscribeTakeProfitVisible() = takeProfitStore
        .switchMap { takeProfitVisibleSource(it) }
        .subscribeOnBackground(chartCommunicationDisposables!!, onNext = { takeProfitVisible.value = it })

    // Each tick is cast to Tick, applied to the given series and followed by a redraw. The
    // Disposable is returned so applyChart can keep it in tickDisposable.
    private fun subscribeTicks(mainChartSerie: MainChartSerie): Disposable =
        chartCommunication.ticks.map { it as Tick }.subscribeOnBackground(onNext = { tick ->
            mainChartSerie.addTick(tick)
            chartViewCommunication.invalidateChart()
        })

    // Only the first value of the setting is read. When it is true, both level streams are started
    // once for this attach, and later changes to the setting are not followed until attachCharts
    // runs again.
    private fun subscribeUserSettings(): Disposable {
        return getUserSettingsUseCase.observeShowPositionsAndOrdersOnChart()
            .firstOrError()
            .subscribeOnIo(
                chartCommunicationDisposables!!, onSuccess = { showPositionsAndOrdersLevels ->
                    if (showPositionsAndOrdersLevels) {
                        subscribeOpenPositionsLevels()
                        subscribePendingOrdersLevels()
                    }
                }
            )
    }

    // A present Optional yields a one-item stream of that value. For example, Optional.of(1.2345)
    // emits 1.2345 and completes, while an empty Optional forwards every stopLoss value from the
    // chart.
    private fun stopLossValueSource(it: Optional<BigDecimal>) = if (it.isPresent) {
        Observable.fromCallable { it.getValue() }
    } else {
        chartCommunication.stopLoss.map { it as BigDecimal }
    }

    // Three cases: a present non-zero value shows the line, a present zero hides it, and an empty
    // Optional defers to the chart. Because updateOpenPositionLevels turns a missing stop-loss
    // into zero, a selected position without one hides the line.
    private fun stopLossVisibleSource(it: Optional<BigDecimal>) = if (it.isPresent && it.getValue().isNotZero()) {
        Observable.fromCallable { true }
    } else if (it.isPresent && it.getValue().isNullOrZero()) {
        Observable.fromCallable { false }
    } else {
        chartCommunication.stopLossVisible.map { it as Boolean }
    }

    private fun takeProfitValueSource(it: Optional<BigDecimal>) = if (it.isPresent) {
        Observable.fromCallable { it.getValue() }
    } else {
        chartCommunication.takeProfit.map { it as BigDecimal }
    }

    // Same three-way rule as stopLossVisibleSource, applied to take-profit.
    private fun takeProfitVisibleSource(it: Optional<BigDecimal>) = if (it.isPresent && it.getValue().isNotZero()) {
        Observable.fromCallable { true }
    } else if (it.isPresent && it.getValue().isNullOrZero()) {
        Observable.fromCallable { false }
    } else {
        chartCommunication.takeProfitVisible.map { it as Boolean }
    }

    // Marks Chart as the analytics source, then reads only the first Boolean from
    // observeOrdersForInstrument and tracks the delete only when that value is false. This runs
    // separately from the delete request itself.
    private fun trackOrderDelete(pendingOrder: PendingOrder) {
        closeDeleteEventInterceptor.setSource(Param.Source.Chart)
        ordersUseCase.observeOrdersForInstrument(instrumentId)
            .firstOrError()
            .subscribeOnBackground(
                onSuccess = {
                    if (!it) {
                        orderAnalytics.trackOrderDelete(instrumentId, pendingOrder.category)
                    }
                }
            )
    }

    // Same pattern as trackOrderDelete, keyed by the position's own instrumentId and tracking a
    // position close.
    private fun trackPositionClose(openPosition: OpenPosition) {
        closeDeleteEventInterceptor.setSource(Param.Source.Chart)
        ordersUseCase.observeOrdersForInstrument(openPosition.instrumentId)
            .firstOrError()
            .subscribeOnBackground(
                onSuccess = {
                    if (!it) {
                        positionAnalytics.trackPositionClose(openPosition.instrumentId, openPosition.category)
                    }
                }
            )
    }

    // Covers only the per-series subscriptions; ticks are released separately by disposeTicks, and
    // chart-communication subscriptions are left running.
    private fun clearSubscriptions() {
        candlesDisposable?.dispose()
        pivotCandlesDisposables.clear()
        loadMoreDisposables.clear()
    }

    private fun disposeTicks() = tickDisposable?.dispose()

    // On click, the position's take-profit and stop-loss become present overrides, with null
    // turned into zero so the visibility sources hide that line. On unclick, both stores go back
    // to empty and the chart's own values return.
    private fun updateOpenPositionLevels(
        clicked: Boolean,
        openPosition: OpenPosition,
    ) {
        val takeProfit = if (clicked) Optional.of(openPosition.tp.nullToZero()) else Optional.empty()
        val stopLoss = if (clicked) Optional.of(openPosition.sl.nullToZero()) else Optional.empty()
        takeProfitStore.accept(takeProfit)
        stopLossStore.accept(stopLoss)
    }

    // Keeps the current selection only in full-screen mode and only if the order is still listed.
    // For example, selectedOrderId 42 with orders [17, 23] returns 0 and clears the selection.
    private fun selectPendingOrderId(fullChart: Boolean, pendingOrders: List<PendingOrder>): Int {
        val pendingOrderIds = pendingOrders.map { it.order }
        return if (fullChart && pendingOrderIds.contains(selectedOrderId)) {
            selectedOrderId
        } else {
            0
        }
    }

    // Unlike positions, a missing take-profit or stop-loss gives an empty Optional here. That line
    // then falls back to the chart's stream instead of being hidden.
    private fun updatePendingOrderLevels(
        clicked: Boolean,
        pendingOrder: PendingOrder
    ) {
        val takeProfit = if (clicked && pendingOrder.tp != null)
            Optional.of(pendingOrder.tp!!)
        else
            Optional.empty()
        val stopLoss = if (clicked && pendingOrder.sl != null)
            Optional.of(pendingOrder.sl!!)
        else
            Optional.empty()
        takeProfitStore.accept(takeProfit)
        stopLossStore.accept(stopLoss)
    }

    // Position counterpart of selectPendingOrderId: the id survives only in full-screen mode while
    // the position is still in the list; otherwise the result is the empty string.
    private fun selectPositionId(fullChart: Boolean, openPositions: List<OpenPosition>): String {
        val openPositionIds = openPositions.map { it.id }
        return if (fullChart && openPositionIds.contains(selectedPositionId)) {
            selectedPositionId
        } else {
            ""
        }
    }

    // Rebuilds the main series for a period and type. When ignoreDiff is false and neither value
    // differs from the current fields, it returns at once; for example, an H1 request while H1
    // candles are already shown does nothing.
    private fun applyChart(
        period: CandlePeriod = candlePeriod,
        type: ChartType = chartType,
        ignoreDiff: Boolean = false
    ) {
        if (!ignoreDiff && candlePeriod == period && this.chartType == type) return
        candlePeriod = period
        if (!isSimpleChart) {
            chartType = type
        }
        // Loading stays true until buildCandlesCompletable posts false after the first candle
        // batch arrives.
        loading.postValue(true)
        // Old candle, paging and tick subscriptions are dropped before the new series is created,
        // so they stop writing into the previous series.
        clearSubscriptions()
        disposeTicks()
        // Built from the field chartType, not the type argument, so a simple chart keeps its
        // current type even when another one is requested.
        mainChartSerie = createMainSerie(chartType, period)
        candlesDisposable = subscribeCandles(period, mainChartSerie, instrumentId)
        tickDisposable = subscribeTicks(mainChartSerie)
    }

    // Runs once per series, after the initial batch is fetched. It fills and redraws the series,
    // emits the Chart and ends loading, and only then restarts paging so that load-more requests
    // see a non-empty series.
    private fun buildCandlesCompletable(
        mainChartSerie: MainChartSerie,
        candles: List<Candle>
    ): Completable = Completable
        .fromAction {
            mainChartSerie.addCandles(candles)
            chartViewCommunication.invalidateChart()
            chartViewCommunication.notifySeriesListeners()
            // The Chart wrapping this series is delivered through chartEvent once the initial
            // candles are in.
            chartEvent.postValue(createChart(mainChartSerie))
            loading.postValue(false)
            loadMoreDisposables.clear()
            subscribeLoadMoreCandles()
        }

    // Sets or clears the selected position, shows a modify menu whose first action opens the
    // position's details and whose second closes it, and then updates the take-profit and
    // stop-loss overrides.
    private fun openPositionsLevelClick(
        clicked: Boolean,
        openPosition: OpenPosition
    ) {
        selectedPositionId = if (clicked) openPosition.id else ""
        // An empty id, produced by an unclick, resets every piece of selection state through
        // clearSelection; a real id starts the watch that clears the selection once the position
        // disappears.
        if (selectedPositionId.isEmpty()) {
            clearSelection()
        } else {
            selectedPositionIdStore.accept(selectedPositionId)
        }
        modifyMenu.value =
            ModifyMenu(
                clicked,
                R.string.P4,
                R.string.N4,
                {
                    navigationEvent.value =
                        PositionDetailsDirection(
                            openPosition.instrumentId,
                            openPosition.id
                        )
                },
                { closePosition(openPosition) }
            )
        updateOpenPositionLevels(clicked, openPosition)
    }

    // Pending-order version of openPositionsLevelClick: the menu's first action opens the order's
    // details and the second deletes the order.
    private fun pendingOrdersLevelClick(clicked: Boolean, pendingOrder: PendingOrder) {
        selectedOrderId = if (clicked) pendingOrder.order else 0
        // Selecting id 0 is treated as deselecting, and a non-zero id starts the watch in
        // subscribePendingOrderDelete.
        if (selectedOrderId == 0) {
            clearSelection()
        } else {
            pendingOrderDeleteStore.accept(selectedOrderId)
        }
        modifyMenu.value =
            ModifyMenu(
                clicked,
                R.string.P4,
                R.string.O4,
                {
                    navigationEvent.value =
                        PendingDetailsDirection(
                            pendingOrder.instrumentId,
                            pendingOrder.order
                        )
                },
                {
                    deletePendingOrder(pendingOrder)
                }
            )
        updatePendingOrderLevels(clicked, pendingOrder)
    }

    // Forwards each alert price from the chart into alertPriceStore, which is exposed through
    // getAlertPriceStore.
    private fun subscribeAlertPrice() = chartCommunication.alertPrice.map { it as BigDecimal }
        .subscribeOnBackground(chartCommunicationDisposables!!, onNext = { alertPriceStore.accept(it) })

    private fun subscribeAlertPriceVisible() = chartCommunication.alertPriceVisible.map { it as Boolean }
        .subscribeOnBackground(chartCommunicationDisposables!!, onNext = { alertPriceVisibleStore.accept(it) })

    // Fetches the 64 most recent candles on the IO scheduler and loads them through
    // buildCandlesCompletable. Only after that completes does andThen switch to the live candle
    // stream for this period, so live candles are never added before the initial batch.
    private fun subscribeCandles(
        period: CandlePeriod,
        mainChartSerie: MainChartSerie,
        instrumentId: String
    ) = candlesRepository.getNCandlesFromNow(period, 64, instrumentId)
        .subscribeOn(schedulersFacade.getIoScheduler())
        .flatMapCompletable { candles ->
            buildCandlesCompletable(mainChartSerie, candles)
        }
        .observeOn(schedulersFacade.getMainScheduler())
        .andThen(candlesRepository.subscribeCandles(period, instrumentId))
        .subscribeOnBackground(onNext = { candle ->
            mainChartSerie.addCandle(candle)
            chartViewCommunication.invalidateChart()
        })

    private fun subscribeChartExpandState(): Observable<Boolean> {
        // shared, because it feeds both the expanded state and the chart settings update
        val observable = chartCommunication.expanded.map { it as Boolean }.share()
        // Each expanded value is pushed into chartExpanded for the view.
        observable.subscribeOnBackground(
            chartCommunicationDisposables!!,
            onNext = chartExpanded::setValue
        )
        // Only expansions (true) trigger the write; switchMapCompletable cancels a write still in
        // progress when another expansion arrives.
        observable
            .filter { it }
            .switchMapCompletable { chartSettingsRepository.setChartEnabled(instrumentId, false) }
            .subscribeOnIo(chartCommunicationDisposables!!)
        return observable
    }

    // Only the stored type's first value is used. ignoreDiff forces the series to rebuild even
    // when that type equals the current chartType.
    private fun subscribeChartType() = chartSettingsRepository.observeChartType(instrumentId)
        .firstOrError()
        .subscribeOnIo(chartCommunicationDisposables!!, onSuccess = { type ->
            applyChart(type = type, ignoreDiff = true)
        })

    // Repeated periods are dropped. Each new period is published to candlePeriodStore, which also
    // feeds subscribeRollovers, before applyChart rebuilds the series.
    private fun subscribeForChartPeriod() = candlePeriodObservable()
        .distinctUntilChanged()
        .subscribeOnBackground(
            chartCommunicationDisposables!!,
            onNext = {
                candlePeriodStore.accept(it)
                applyChart(it)
            })

    // distinctUntilChanged ignores a request repeating the same date and count, so scrolling
    // repeatedly at the same oldest candle fetches once. Each request is paired with the latest
    // stored period, and switchMapSingle cancels an earlier fetch still in flight.
    private fun subscribeLoadMoreCandles() = loadMoreRelay
        .distinctUntilChanged()
        .switchMap { (date, number) ->
            candlePeriodObservable().map { Triple(it, date, number) }
        }.switchMapSingle { (period, date, number) ->
            candlesRepository.getNCandles(date, period, number, instrumentId)
        }.subscribeOnBackground(
            loadMoreDisposables,
            onNext = { candles ->
                val maxIndex = mainChartSerie.maxIndex
                mainChartSerie.addCandles(candles)
                val newIndex = mainChartSerie.maxIndex

                val numberOfAddedCandles = newIndex - maxIndex
                if (numberOfAddedCandles > 0) {
                    chartViewCommunication.updateCandleCount(numberOfAddedCandles)
                    chartViewCommunication.invalidateChart()
                }
            }
        )

    // Leaving full screen clears the selection and hides the modify menu; distinctUntilChanged
    // keeps repeated false values from clearing again.
    private fun subscribeModifyMenuHideOnChartCollapse() =
        chartCommunication.fullScreen.map { it as Boolean }
            .distinctUntilChanged()
            .filter { !it }
            .subscribeOnBackground(chartCommunicationDisposables!!, onNext = {
                clearSelection()
            })

    // Only the position number of each OpenPosition from the chart is stored, in
    // openPositionIdStore.
    private fun subscribeOpenPosition() = chartCommunication.openPosition.map { it as OpenPosition }
        .subscribeOnBackground(chartCommunicationDisposables!!, onNext = { openPositionIdStore.accept(it.position) })

    // While a position id is selected, the repository lookup for that id is watched, and an empty
    // Optional (the position is gone) clears the selection. The empty id set by clearSelection
    // maps to an empty stream, which ends the watch.
    private fun subscribeOpenPositionClosed() = selectedPositionIdStore
        .switchMap {
            if (it.isEmpty()) Observable
                .empty()
            else openPositionRepository.getPositionByOrderId(it)
        }
        .filter { !it.isPresent }
        .subscribeOnBackground(chartCommunicationDisposables!!, onNext = { clearSelection() })

    // Recomputes every position level whenever positions, profits, the full-screen flag or account
    // settings emit. The combiner also resets selectedPositionId and re-pushes the selected
    // level's take-profit and stop-loss.
    private fun subscribeOpenPositionsLevels() {
        val openPositions =
            openPositionRepository.getPositionsByInstrument(instrumentId)
                .map { positions -> positions.toList() }
        val profits = openPositionsUseCase.observeInstrumentPositions(instrumentId)
        val chartSelected = chartCommunication.fullScreen.map { it as Boolean }.distinctUntilChanged()
        val accounts = loginDataUseCase.getSettings().toObservable()
        val combineLatest = Observables.combineLatest(
            openPositions,
            profits,
            chartSelected,
            accounts
        ) { openPositionsList, profitsList, fullChart, account ->

            selectedPositionId = selectPositionId(fullChart, openPositionsList)

            val openPositionsOrders = openPositionsList.map { it.position }
            val profitsOrders = profitsList.map { it.position }

            // Only positions present in both the repository list and the profit list get a level,
            // so a position without profit data yet is not drawn. Because each orderId comes from
            // both lists, the two find calls below cannot miss.
            openPositionsOrders.intersect(profitsOrders)
                .map { orderId ->
                    val openPosition = openPositionsList.find { it.position == orderId }!!
                    val profit = profitsList.find { it.position == orderId }!!
                    val selected = openPosition.id == selectedPositionId

                    if (selected) {
                        updateOpenPositionLevels(selected, openPosition)
                    }

                    ChartLevelFactory.toChartLevel(
                        openPosition,
                        account.currency,
                        profit.netProfit,
                        bigDecimalTranslationUseCase,
                        fullChart,
                        selected,
                        { clicked -> openPositionsLevelClick(clicked, openPosition) }
                    )
                }
        }
        combineLatest.subscribeOnBackground(chartCommunicationDisposables!!, onNext = openPositionsLevels::setValue)
    }

    private fun subscribeOpenPrice() = chartCommunication.openPrice.map { it as BigDecimal }
        .subscribeOnBackground(chartCommunicationDisposables!!, onNext = { openPriceStore.accept(it) })

    private fun subscribeOpenPriceVisible() = chartCommunication.openPriceVisible.map { it as Boolean }
        .subscribeOnBackground(chartCommunicationDisposables!!, onNext = { openPriceVisibleStore.accept(it) })

    // Watches the selected pending order by id. An empty result list means the order no longer
    // exists, so the selection is cleared; id 0 maps to an empty stream.
    private fun subscribePendingOrderDelete() = pendingOrderDeleteStore
        .switchMap {
            if (it == 0) Observable
                .empty()
            else pendingOrdersRepository.getPendingOrdersByIds(listOf(it))
        }
        .filter { it.isEmpty() }
        .subscribeOnBackground(chartCommunicationDisposables!!, onNext = { clearSelection() })

    // Maps a series index to a time for axis labels. An empty series gives the current time, an
    // index inside the range gives that candle's open time, and an index before the first candle
    // is clamped to the first candle's open time.
    private fun getCandleTime(mainChartSerie: MainChartSerie, index: Int): Long =
        if (mainChartSerie.isDataEmpty) {
            Date().time
        } else {
            val minIndex = mainChartSerie.minIndex
            when {
                index <= mainChartSerie.maxIndex && minIndex <= index -> mainChartSerie.getOpenTime(index)
                // beyond the last candle the time is extrapolated by whole periods
                index > mainChartSerie.maxIndex ->
                    mainChartSerie.getOpenTime(mainChartSerie.maxIndex) +
                        candlePeriod.toMillis() * (index - mainChartSerie.maxIndex)
                else -> mainChartSerie.getOpenTime(mainChartSerie.minIndex)
            }
        }

    // Unlike positions, every pending order gets a level; selection is recomputed on each emission
    // of orders or the full-screen flag.
    private fun subscribePendingOrdersLevels() {
        val pendingOrders =
            pendingOrdersRepository.getPendingOrdersByInstrument(instrumentId)
                .map { orders -> orders.toList() }
        val chartSelected = chartCommunication.fullScreen.map { it as Boolean }.distinctUntilChanged()
        val combineLatest =
            Observables.combineLatest(
                pendingOrders,
                chartSelected
            ) { pendingOrdersList, fullChart ->
                selectedOrderId = selectPendingOrderId(fullChart, pendingOrdersList)
                pendingOrdersList.map { pendingOrder ->
                    val selected = pendingOrder.order == selectedOrderId

                    if (selected) {
                        updatePendingOrderLevels(selected, pendingOrder)
                    }

                    ChartLevelFactory.toChartLevel(
                        pendingOrder,
                        operationCodesTexts,
                        fullChart,
                        selected,
                        { clicked ->
                            pendingOrdersLevelClick(
                                clicked,
                                pendingOrder
                            )
                        }
                    )
                }
            }
        combineLatest.subscribeOnBackground(chartCommunicationDisposables!!, onNext = pendingOrdersLevels::setValue)
    }

    // The period is persisted as minutes and converted back here. changePeriod writes minutes, so
    // a change comes back through this stream into subscribeForChartPeriod.
    private fun candlePeriodObservable(): Observable<CandlePeriod> =
        chartSettingsRepository.observeChartPeriod(instrumentId)
            .map { CandlePeriod.fromMinutes(it) }

    private fun subscribePointerEnabled() = chartSettingsRepository.observeChartSettings(instrumentId)
        .map { it.isPointerEnabled }
        .subscribeOnBackground(
            chartCommunicationDisposables!!,
            onNext = pointerEnabled::setValue
        )

    // Resets every selection channel at once: empty Optionals hand take-profit and stop-loss back
    // to the chart, "" and 0 end both disappearance watches, and the modify menu is hidden. The
    // selectedPositionId and selectedOrderId fields are left as they are.
    private fun clearSelection() {
        takeProfitStore.accept(Optional.empty())
        stopLossStore.accept(Optional.empty())
        selectedPositionIdStore.accept("")
        pendingOrderDeleteStore.accept(0)
        modifyMenu.value = ModifyMenu(false)
    }

    // While the setting is on, each period from candlePeriodStore asks for the rollover candle,
    // and an empty Maybe emits nothing. Turning the setting off switches to an empty stream and
    // stops the lookups; postValue is used because delivery may be off the main thread.
    private fun subscribeRollovers(): Disposable {
        return getUserSettingsUseCase.observeShowRolloversOnChart()
            .switchMap { if (it) candlePeriodStore else Observable.empty<CandlePeriod>() }
            .flatMapMaybe { rolloverUseCase.getRolloverCandleByRolloverDate(instrumentId, it) }
            .subscribeOnBackground(
                chartCommunicationDisposables!!,
                onNext = rolloversLiveData::postValue
            )
    }

    // Analytics is tracked first. A cash position is closed with a market SELL of its full volume
    // for the instrument read from the repository; any other position is closed through the CFD
    // use case by its position number.
    private fun closePosition(openPosition: OpenPosition) {
        trackPositionClose(openPosition)
        if (openPosition.isCashPosition()) {
            instrumentRepository.observeInstrument(openPosition.instrumentId)
                .firstOrError()
                .flatMapCompletable { instrument ->
                    addCashOrderUseCase.placeMarketOrder(
                        instrument.instrumentId,
                        Size.Volume(openPosition.volume),
                        Side.SELL,
                        IpaxExecutor.Default
                    )
                }
        } else {
            manageCfdPositionUseCase.closePositions(setOf(openPosition.position))
        }.subscribeOnIo()
    }

    private fun subscribeStopLossValue() = stopLossStore
        .switchMap { stopLossValueSource(it) }
        .subscribeOnBackground(chartCommunicationDisposables!!, onNext = { stopLossValue.value = it })

    override fun getChartEvent(): SingleLiveEvent<Any> = chartEvent

    override fun getAlertPriceStore(): BehaviorStore<BigDecimal> = alertPriceStore

    override fun editIndicator(indicator: IndicatorView) {
        navigationEvent.value = IndicatorEditDirection(instrumentId, indicator)
    }

    override fun getAlertPriceVisibleStore(): BehaviorStore<Boolean> = alertPriceVisibleStore

    // Builds a Chart around the series whose axis labels come from getCandleTime. Minute periods
    // show HH:mm, M1 through M30; H1 and H4 show day, month and time; D1 and longer show the full
    // date. The series is added to the chart so it is drawn.
    fun createChart(mainChartSerie: MainChartSerie): Chart = object : Chart() {

        override fun formatLabel(i: Int): String {
            return format().format(getCandleTime(mainChartSerie, i))
        }

        private fun format() = when (mainChartSerie.period) {
            CandlePeriod.M1, CandlePeriod.M5, CandlePeriod.M15, CandlePeriod.M30 -> timeFormat
            CandlePeriod.H1, CandlePeriod.H4 -> dateTimeFormat
            CandlePeriod.D1, CandlePeriod.W1, CandlePeriod.MN1 -> dateFormat
        }
    }.apply {
        this.series.add(mainChartSerie)
    }

    override fun getModifyMenu(): MutableLiveData<ModifyMenu> = modifyMenu
    override fun getChartExpanded(): MutableLiveData<Boolean> = chartExpanded
    override fun getTradeStore(): BehaviorStore<Any> = tradeStore
    override fun getChartShapeDrawingRelay(): PublishRelay<ChartShapeDrawingAction> = chartShapeDrawingRelay

    // Drawings show in landscape, when the chart is expanded, or when the user enables them on the
    // small chart. startWithItem(false) lets the combination emit before the chart reports any
    // expanded value.
    override fun loadDrawingsVisible(landScape: Boolean): Observable<Boolean> =
        chartCommunication
            .expanded.map { it as Boolean }
            .startWithItem(false)
            .combineLatestPair(getUserSettingsUseCase.getShowDrawingsOnSmallChart().toObservable())
            .map { (expanded, showDrawings) -> landScape || expanded || showDrawings }

    override fun getSelectedOrderIdStore(): BehaviorStore<Int> = selectedOrderIdStore
    override fun getOpenPositionIdStore(): BehaviorStore<Long> = openPositionIdStore

    override fun getOpenPositionsLevels(): MutableLiveData<Any> = openPositionsLevels

    override fun getPendingOrdersLevels(): MutableLiveData<Any> = pendingOrdersLevels
    // External disposables are tied to pivotCandlesDisposables, so they end on the next applyChart
    // or in onCleared.
    override fun addToDisposables(disposable: Disposable) {
        disposable.addTo(pivotCandlesDisposables)
    }

    override fun getOpenPriceStore(): BehaviorStore<BigDecimal> = openPriceStore
    override fun getOpenPriceVisibleStore(): BehaviorStore<Boolean> =
        openPriceVisibleStore

    override fun getCandlePeriodStore(): BehaviorStore<CandlePeriod> = candlePeriodStore
    override fun getPointerEnabled(): MutableLiveData<Boolean> = pointerEnabled
    override fun getPrecisionStore(): BehaviorStore<Int> = precisionStore
    override fun getRolloversLiveData(): MutableLiveData<ChartRolloverViewData> =
        rolloversLiveData

    override fun getLoading(): MutableLiveData<Boolean> = loading
    override fun getStopLossValue(): MutableLiveData<BigDecimal> = stopLossValue

    // Removes the shape by id from the stored settings for this instrument; the result is ignored.
    override fun removeChartShape(chartShapeView: ChartShapeView) {
        chartSettingsRepository.removeChartShape(instrumentId, chartShapeView.id).subscribeOnIo(onSuccess = {})
    }

    // Does nothing on an empty series. Otherwise it asks for candlesCount candles older than the
    // open time of the candle at minIndex; the request is handled by the paging chain started in
    // buildCandlesCompletable.
    override fun loadMoreCandles(candlesCount: Int) {
        if (mainChartSerie.isDataEmpty) return
        val index = mainChartSerie.minIndex
        val time = mainChartSerie.getOpenTime(index)
        loadMoreRelay.accept(Date(time) to candlesCount)
    }

    override fun getStopLossVisible(): MutableLiveData<Boolean> = stopLossVisible
    override fun getTakeProfitValue(): MutableLiveData<BigDecimal> = takeProfitValue
    override fun getTakeProfitVisible(): MutableLiveData<Boolean> = takeProfitVisible
    // Sets loading before any chart is attached and keeps precisionStore in line with the
    // instrument's pip precision.
    override fun init() {
        loading.postValue(true)
        instrumentRepository
            .observeInstrument(instrumentId)
            .map { it.pipsSettings.precision }
            .subscribeOnBackground(
                onNext = { precisionStore.accept(it) }
            )
    }

    override fun getLoadingStore(): BehaviorStore<Boolean> =
        loadingStore

    // Indicators that toIndicatorView maps to null are dropped from the list.
    override fun indicators(): Observable<List<IndicatorView>> =
        chartSettingsRepository.observeChartIndicators(instrumentId).map { indicators ->
            indicators.mapNotNull {
                it.toIndicatorView(schedulersFacade,logger)
            }
        }

    override fun hideChart() {
        chartCommunication.stop()
    }

    override fun sendShapeAction(action: ChartShapeDrawingAction) {
        chartShapeDrawingRelay.accept(action)
    }

    override fun setLandscape(isLandscape: Boolean) {
        chartCommunication.setLandscape(isLandscape)
    }

    override fun selectOrder(id: Int) {
        selectedOrderIdStore.accept(id)
    }

    override fun attachCharts(
        chartCommunication: IChartCommunication,
        chartViewCommunication: ChartViewCommunication
    ) {
        // The subscriptions tied to the previous chartCommunication are cleared before the new
        // container is built. Every subscribe call below requires chartCommunicationDisposables and both
        // communications to be set already.
        chartCommunicationDisposables?.clear()
        chartCommunicationDisposables = CompositeDisposableWithLeakDetector(
            "ChartCommunication",
            21,
            logger = logger
        )
        this.chartCommunication = chartCommunication
        this.chartViewCommunication = chartViewCommunication
        // Both stores are reset to empty before subscribing, so take-profit and stop-loss start
        // from the new chart's own streams rather than from a selection made with the previous
        // chart.
        takeProfitStore.accept(Optional.empty())
        stopLossStore.accept(Optional.empty())
        subscribeForChartPeriod()
        subscribeTakeProfitValue()
        subscribeTakeProfitVisible()
        subscribeStopLossValue()
        subscribeStopLossVisible()
        subscribeOpenPosition()
        subscribeOpenPrice()
        subscribeOpenPriceVisible()
        subscribeAlertPrice()
        subscribeAlertPriceVisible()
        subscribePointerEnabled()
        subscribeUserSettings()
        subscribeModifyMenuHideOnChartCollapse()
        subscribeChartExpandState()
        subscribeChartType()
        subscribeOpenPositionClosed()
        subscribePendingOrderDelete()
        subscribeRollovers()
        subscribeReconnect()
    }

    // After a reconnect the series is rebuilt and candles reloaded with the current period and
    // type; ignoreDiff bypasses the no-change check in applyChart.
    override fun onReconnected() {
        applyChart(ignoreDiff = true)
    }

    // Releases the per-series subscriptions, the tick stream and the chart-communication
    // subscriptions.
    override fun onCleared() {
        super.onCleared()
        clearSubscriptions()
        disposeTicks()
        chartCommunicationDisposables?.clear()
    }

    // Only persists the period in minutes. The chart is rebuilt when the stored value comes back
    // through subscribeForChartPeriod.
    override fun changePeriod(period: CandlePeriod): Completable {
        return chartSettingsRepository.setChartPeriod(instrumentId, period.minutes)
    }

    // Stored shapes are converted to views using the given series and the current candlePeriod.
    override fun loadChartShapes(mainChartSerie: MainChartSerie): Observable<List<ChartShapeView>> {
        return chartSettingsRepository.observeChartShapes(instrumentId)
            .map { shapes -> shapes.map { it.toChartShapeView(mainChartSerie, candlePeriod) } }
    }

    // The view is converted back with the same series and current period before it is stored; the
    // result is ignored.
    override fun saveChartShape(chartShapeView: ChartShapeView, mainChartSerie: MainChartSerie) {
        chartSettingsRepository
            .updateChartShape(instrumentId, chartShapeView.toChartShape(mainChartSerie, candlePeriod))
            .subscribeOnIo(onSuccess = {})
    }

    // Requests a page of 256 older candles.
    override fun loadMore() {
        loadMoreCandles(256)
    }

    // Assisted factory that supplies the three per-instance constructor parameters.
    @AssistedFactory
    interface IChartViewModelFactory {
        fun create(
            instrumentId: String,
            operationCodesTexts: Map<OperationCode?, String>,
            isSimpleChart: Boolean
        ): ChartViewModel
    }
}
