/*
 * Drives a screen for closing all or part of one open position. `init` must run first: it stores
 * the order and instrument ids, clears earlier subscriptions and loads the volume settings and
 * calculator into `volumeStore`. It then subscribes the header, chart relays, volume view state,
 * coverage check, connectivity and step buttons, and every volume read goes through the calculator
 * in `volumeStore`. A close click snapshots the current volume, position and instrument, then
 * sends either a cash sell order or a partial CFD close. Chart-facing streams required by
 * `IChartCommunication` are served from the relays filled while the position is observed.
 */
package com.pelvonex.xmobile2.ui.closeposition

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.jakewharton.rx3.replayingShare
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.backend.xapi.xapi5.ConnectionState
import com.pelvonex.backend.xapi.xapi5.IXAPIConnectionStateDataProvider
import com.pelvonex.bigdecimal.domain.ext.parseDecimalOrZero
import com.pelvonex.bigdecimal.domain.ext.isEqualTo
import com.pelvonex.bigdecimal.domain.ext.isPositive
import com.pelvonex.bigdecimal.domain.ext.nullToZero
import com.pelvonex.bigdecimal.domain.ext.stripTrailingZerosPlain
import com.pelvonex.calculator.domain.model.OpenPosition
import com.pelvonex.calculator.domain.openPositions.IOpenPositionsRepository
import com.pelvonex.calculator.domain.value.VolumeCalculator
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.legacychart.IChartCommunication
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.interceptor.ICloseDeleteEventInterceptor
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.tick.ITicksRepository
import com.pelvonex.trading.cash.IAddCashOrderUseCase
import com.pelvonex.trading.cash.domain.model.side.Side
import com.pelvonex.trading.cash.domain.model.size.Size
import com.pelvonex.trading.cfd.IManageCfdPositionUseCase
import com.pelvonex.trading.legacy.IOrdersUseCase
import com.pelvonex.trading.legacy.cashmarket.isCashInstrument
import com.pelvonex.trading.legacy.cashmarket.isVolumeWithinLimit
import com.pelvonex.trading.tradingAnalytics.position.IPositionAnalytics
import com.pelvonex.utils.CompositeDisposableWithLeakDetector
import com.pelvonex.utils.addTo
import com.pelvonex.utils.android.extensions.combineLatest
import com.pelvonex.utils.extensions.combineLatestPair
import com.pelvonex.utils.extensions.observeRelayOn
import com.pelvonex.utils.extensions.subscribeOnIo
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import com.pelvonex.xmobile2.common.app.XMobileApplication
import com.pelvonex.xmobile2.domain.usecase.changingvalue.IChangingValue
import com.pelvonex.xmobile2.domain.usecase.volumesettings.GetVolumeSettingsForOrder
import com.pelvonex.xui.header.Header
import com.pelvonex.xui.header.HeaderAction
import com.pelvonex.xui.header.HeaderData
import com.pelvonex.xui.header.HeaderFactory
import com.pelvonex.xui.header.HeaderNavigation
import com.pelvonex.xui.header.HeaderWithBackArrowOnly
import com.pelvonex.xui.header.HeaderWithChartExpanded
import com.pelvonex.xui.header.HiddenHeader
import com.pelvonex.xui.header.IHeaderAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.Singles
import java.math.BigDecimal
import javax.inject.Inject

@HiltViewModel
@Suppress("LargeClass")
class ClosePositionViewModel @Inject internal constructor(
    logger: ILogger,
    application: XMobileApplication,
    private val instrumentRepository: IInstrumentRepository,
    private val openPositionsRepository: IOpenPositionsRepository,
    private val ticksRepository: ITicksRepository,
    private val headerAnalytics: IHeaderAnalytics,
    private val schedulersFacade: ISchedulersFacade,
    private val changingValue: IChangingValue,
    private val createVolumeCalculator: CreateVolumeCalculator,
    private val getVolumeSettingsForOrder: GetVolumeSettingsForOrder,
    private val xapiConnectionStateDataProvider: IXAPIConnectionStateDataProvider,
    private val addCashOrderUseCase: IAddCashOrderUseCase,
    private val manageCfdPositionUseCase: IManageCfdPositionUseCase,
    private val stringFormatter: IStringFormatter,
    private val positionAnalytics: IPositionAnalytics,
    private val ordersUseCase: IOrdersUseCase,
    private val closeDeleteEventInterceptor: ICloseDeleteEventInterceptor
) : BaseViewModel(application, schedulersFacade, logger),
    IClosePositionViewModel,
    IChartCommunication,
    IVolumeActions {

    /**
     * Assigned in `init`; reading `ticks` or calling `subscribeCheckCoverage` before `init` throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var openedPositionId: String
    private lateinit var instrumentId: String
    /**
     * Assigned in the same callback that puts the calculator into `volumeStore`, just before it,
     * so code that waits for a calculator (`applySettingsToCalculator`, `isValidVolume` via
     * `observeCurrentVolume`) finds it set.
     */
    private lateinit var volumeSettings: VolumeSettings

    // Becomes true once a close request has completed
    private var isLoaded = false

    /**
     * Receives the position's `sl` in `emitIncreaseState` and is exposed as `stopLoss`.
     */
    private val volumeRelay = BehaviorRelay.create<BigDecimal>()
    /**
     * Set to true only when `sl` is positive; exposed as `stopLossVisible`.
     */
    private val canIncreaseRelay = BehaviorRelay.create<Boolean>()
    /**
     * Receives the position's `tp` in `emitDecreaseState` and is exposed as `takeProfit`.
     */
    private val decreaseVolumeRelay = BehaviorRelay.create<BigDecimal>()
    /**
     * Set to true only when `tp` is positive; exposed as `takeProfitVisible`.
     */
    private val canDecreaseRelay = BehaviorRelay.create<Boolean>()
    private val positionRelay = BehaviorRelay.create<OpenPosition>()
    private val pendingRelay = BehaviorRelay.create<Boolean>()
    private val volumeLimitRelay = BehaviorRelay.create<Boolean>()
    /**
     * Written by `start` and `stop`; `setLandscape` reads its last value.
     */
    private val headerVisibleRelay = BehaviorRelay.create<Boolean>()
    /**
     * Written by `start`, `stop`, `setFullScreen` and `setLandscape`; exposed as `fullScreen`.
     */
    private val chartExpandedRelay = BehaviorRelay.create<Boolean>()

    /**
     * Returned as `compositeDisposable`, so `init` clears it and the `subscribeOnBackground` calls
     * in this class go into it.
     */
    private val disposables = CompositeDisposableWithLeakDetector("ClosePositionViewModel", 22, logger = logger)
    /**
     * Kept apart from the main bag so `stopChangingValue` can cancel press-and-hold repetition
     * without cancelling the screen's other subscriptions.
     */
    private val changingValueDisposables =
        CompositeDisposableWithLeakDetector("ClosePositionViewModel::changingValueBag", 1, logger = logger)

    /**
     * Publish relays keep no value, so taps sent before `updateOnIncrease`/`updateOnDecrease`
     * subscribe are dropped.
     */
    private val incrementRelay = PublishRelay.create<Unit>()
    private val decrementRelay = PublishRelay.create<Unit>()
    /**
     * Holds the calculator built in `setupCalculatorAndSettings`; readers use `firstOrError` for a
     * one-off value or `switchMap` to follow the newest one.
     */
    private val volumeStore = BehaviorStore.create<VolumeCalculator>(schedulersFacade.getMainScheduler())

    /**
     * Both start false, so the close button stays disabled until a close finishes and until a
     * `SUCCESS` connection state arrives.
     */
    private val closeInProgressLiveData = MutableLiveData(false)
    private val connectedLiveData = MutableLiveData(false)

    val volumeStateLiveData = MutableLiveData<VolumeState>()
    private val detailsLiveData = MutableLiveData<Any>()
    private val pendingLiveData = MutableLiveData<Any>()
    val closeEnabledLiveData = MutableLiveData(true)
    val positionOpenedEvent = SingleLiveEvent<Unit>(logger)
    val closeEvent = SingleLiveEvent<Unit>(logger)

    val headerLiveData = MutableLiveData<Header>()

    /**
     * True only when all three hold; a null value fails its `==` check. Example: canClose true,
     * inProgress false, connected true gives true; if a close starts, inProgress turns true and
     * the result drops to false.
     */
    val closeEnabledState: LiveData<Boolean> =
        combineLatest(closeEnabledLiveData, closeInProgressLiveData, connectedLiveData) { canClose, inProgress, isConnected ->
            canClose == true && inProgress == false && isConnected == true
        }
            .distinctUntilChanged()

    override val compositeDisposable: CompositeDisposableWithLeakDetector
        get() = disposables

    /**
     * Each position emission resolves its instrument once, and `switchMap` drops the ticks of an
     * earlier instrument when a new position arrives.
     */
    override val ticks: Observable<Any>
        get() = openPositionsRepository.getPositionsByOrderId(openedPositionId)
            .flatMapSingle { openedPosition ->
                fetchInstrument(openedPosition)
            }
            .switchMap { instrument ->
                ticksRepository.findByInstrumentId(instrument.code)
            }
            .map { it }

    /**
     * Takes only the first instrument value; the Single errors if the source completes without
     * one.
     */
    private fun fetchInstrument(openedPosition: OpenPosition): Single<Instrument> {
        return instrumentRepository.observeInstrument(openedPosition.instrumentId)
            .firstOrError()
    }

    override val openPosition: Observable<Any>
        get() = positionRelay.map { it }

    override val alertPrice: Observable<Any> = Observable.empty()

    override val stopLossVisible: Observable<Any>
        get() = canIncreaseRelay.map { it }

    override val alertPriceVisible: Observable<Any>
        get() = Observable.fromCallable { false }

    override val fullScreen: Observable<Any>
        get() = chartExpandedRelay.map { it }

    override val stopLoss: Observable<Any>
        get() = volumeRelay.map { it }

    override val takeProfit: Observable<Any>
        get() = decreaseVolumeRelay.map { it }

    override val takeProfitVisible: Observable<Any>
        get() = canDecreaseRelay.map { it }

    override val openPriceVisible: Observable<Any>
        get() = Observable.fromCallable { false }

    override val expanded: Observable<Any>
        get() = headerVisibleRelay.map { it }

    override val openPrice: Observable<Any>
        get() = volumeLimitRelay.map { it }

    /**
     * `switchMap` follows the latest calculator; its text value becomes a BigDecimal via
     * `parseDecimalOrZero`. `distinctUntilChanged` uses `BigDecimal.equals`, so "1.0" and "1.00"
     * count as different values.
     */
    private fun observeCurrentVolume(): Observable<BigDecimal> =
        volumeStore.switchMap { it.state }
            .map { it.value.parseDecimalOrZero() }
            .distinctUntilChanged()

    /**
     * Expands the chart and marks the header visible; `stop` reverses both.
     */
    override fun start() {
        chartExpandedRelay.accept(true)
        headerVisibleRelay.accept(true)
    }

    override fun stop() {
        chartExpandedRelay.accept(false)
        headerVisibleRelay.accept(false)
    }

    override fun setFullScreen(isFull: Boolean) = chartExpandedRelay.accept(isFull)

    /**
     * Must be called before the screen reads any stream; the order of calls below matters because
     * later subscriptions read `openedPositionId` and the calculator store.
     */
    fun init(orderId: String, instrumentId: String) {
        openedPositionId = orderId
        this.instrumentId = instrumentId

        // Clears earlier subscriptions so a repeated `init` does not leave the previous order's
        // streams running.
        compositeDisposable.clear()

        // Pairs each position update with the instrument's first value; `replayingShare` shares
        // one upstream and replays the last pair to later subscribers.
        val position = openPositionsRepository.getPositionsByOrderId(orderId)
            .flatMapSingle { openPosition ->
                instrumentRepository.observeInstrument(instrumentId)
                    .map { it to openPosition }
                    .firstOrError()
            }
            .distinctUntilChanged()
            .replayingShare()

        // Starts loading settings before the subscriptions that wait on `volumeStore`.
        setupCalculatorAndSettings(orderId)

        position.subscribeOnBackground { (instrument, openPosition) ->
            headerLiveData.postValue(
                HeaderFactory.createWithState(
                    HeaderData(
                        instrument.friendlyName,
                        instrument.assetClass.getNameRes(instrument.category).let(stringFormatter::getString),
                        instrument.friendlyDescription
                    ),
                    HeaderWithBackArrowOnly
                )
            )
            // `sl` and `tp` are pushed first so the chart's visibility and value streams are
            // filled before the position itself.
            emitIncreaseState(openPosition)
            emitDecreaseState(openPosition)
            emitPosition(openPosition)
        }

        // After a completed close, a change of the position's volume raises the event
        openPositionsRepository.getPositionsByOrderId(orderId)
            .distinctUntilChanged { old, new -> old.volume.isEqualTo(new.volume) }
            .filter { isLoaded }
            .subscribeOnBackground {
                // Filtering after `distinctUntilChanged` means comparisons still advance while
                // `isLoaded` is false; only a volume change seen after a completed close fires the
                // event.
                positionOpenedEvent.value = Unit
            }

        openPositionsRepository.getPositionsByOrderIds(listOf(orderId))
            .filter { it.isEmpty() }
            .subscribeOnBackground {
                // An empty result for this order id means the position no longer exists, so the
                // screen navigates back.
                navigationEvent.value = Back
            }

        applySettingsToCalculator()
        subscribeVolumeViewState()
        subscribeCheckCoverage()
        observeConnectivity()
        updateOnIncrease()
        updateOnDecrease()
    }

    fun startDecreasing() {
        // Hands `decrease` to `changingValue`, which repeats it while the button is held, until
        // `stopChangingValue`.
        runChangingValue(::decrease)
    }

    fun startIncreasing() {
        runChangingValue(::increase)
    }

    fun stopChangingValue() {
        // Passes the bag's `clear` so the repeating subscription is disposed when the hold ends.
        changingValue.stop(changingValueDisposables::clear)
    }

    /**
     * Marks the analytics source as the position screen before sending the close.
     */
    fun onClosePositionClicked() {
        closeDeleteEventInterceptor.setSource(Param.Source.PositionScreen)

        // Each source contributes exactly one value, so the close uses the volume, position and
        // instrument as they are at the time of the click.
        Singles.zip(
            observeCurrentVolume().firstOrError(),
            openPositionsRepository.getPositionsByOrderId(openedPositionId).firstOrError(),
            instrumentRepository.observeInstrument(instrumentId).firstOrError()
        )
            .flatMapCompletable { (volume, openedPosition, instrument) ->
                if (instrument.assetClass.isStcOrStk()) {
                    // Cash instruments (`isStcOrStk`) are closed by selling the chosen volume at
                    // market.
                    addCashOrderUseCase.placeMarketOrder(
                        instrument.instrumentId,
                        Size.Volume(volume),
                        Side.SELL,
                        IpaxExecutor.Default
                    )
                } else {
                    // Other instruments close the given volume of the position through the CFD use
                    // case.
                    manageCfdPositionUseCase.closePositionPartially(openedPosition.position, volume)
                }.let {
                    // The close and the analytics call run concurrently; since the analytics part
                    // never errors, only a failed close fails the chain. `isLoaded` becomes true
                    // only on completion, while the in-progress flag is reset on success, error or
                    // disposal.
                    Completable.merge(
                        listOf(
                            it,
                            reportCloseError(instrument.category)
                        )
                    )
                }
            }
            .doOnSubscribe { closeInProgressLiveData.postValue(true) }
            .doFinally(this::resetCloseInProgress)
            .subscribeOnBackground(onComplete = { isLoaded = true })
    }

    /**
     * Applies a typed volume to the current calculator; calls made before any calculator exists
     * wait for one.
     */
    fun setVolume(volume: BigDecimal) {
        volumeStore.firstOrError()
            .flatMapCompletable { calculator -> calculator.setDecimalValue(volume) }
            .subscribeOnBackground()
    }

    private fun resetCloseInProgress() {
        closeInProgressLiveData.postValue(false)
    }

    /**
     * Checks once whether the field `instrumentId` has orders and tracks the close only when it
     * has none; any error is logged and swallowed.
     */
    private fun reportCloseError(instrumentId: String): Completable =
        ordersUseCase.observeOrdersForInstrument(this.instrumentId)
            .firstOrError()
            .flatMapCompletable { hasOrders ->
                Completable.fromAction {
                    // Here `this.instrumentId` is the field and `instrumentId` is the parameter,
                    // which the caller passes the instrument's category.
                    if (!hasOrders) positionAnalytics.trackPositionClose(this.instrumentId, instrumentId)
                }
            }
            .doOnError { logger.e(it) }
            .onErrorComplete()

    override fun handleHeaderAction(action: HeaderAction) {
        headerAnalytics.trackAction(action)
        // BACK navigates back and CONTRACT_CHART collapses the chart via `stop`; any other action
        // throws.
        when (action) {
            HeaderAction.BACK -> navigationEvent.value = Back
            HeaderAction.CONTRACT_CHART -> stop()
            else -> throw IllegalArgumentException("Unsupported HeaderAction: $action")
        }
    }

    override fun handleSecondaryAction(action: HeaderAction) {
        headerAnalytics.trackAction(action)
        when (action) {
            // Only CHART_SETTINGS is handled here; it opens chart settings for the current
            // instrument.
            HeaderAction.CHART_SETTINGS -> navigationEvent.value =
                ClosePositionFragmentDirections.toChartSettings(instrumentId)
            else -> throw IllegalArgumentException("Unsupported HeaderAction: $action")
        }
    }

    fun updateHeader(expanded: Boolean, isLandscape: Boolean) {
        // Does nothing until `init` has posted a header, which also keeps the `!!` below from
        // failing.
        if (headerLiveData.value == null) return

        // Landscape wins over expanded: landscape hides the header whether or not the chart is
        // expanded.
        val navigation: HeaderNavigation = when {
            isLandscape -> HiddenHeader
            expanded -> HeaderWithChartExpanded
            else -> HeaderWithBackArrowOnly
        }
        headerLiveData.value = HeaderFactory.updateNavigation(headerLiveData.value!!, navigation)
    }

    override fun setLandscape(isLandscape: Boolean) {
        // Example: portrait with the header visible still gives true; portrait with the header
        // hidden gives false.
        chartExpandedRelay.accept(isLandscape || headerVisibleRelay.value == true)
    }

    override fun onCleared() {
        // This bag is not the one returned as `compositeDisposable`, so it is cleared here before
        // `super.onCleared()`.
        changingValueDisposables.clear()
        super.onCleared()
    }

    private fun emitPosition(openPosition: OpenPosition) = positionRelay.accept(openPosition)

    /**
     * When `tp` is not positive nothing is emitted, so the relays keep their last values or stay
     * empty.
     */
    private fun emitDecreaseState(openedPosition: OpenPosition) {
        val isPositive = openedPosition.tp.isPositive()
        if (isPositive) {
            canDecreaseRelay.accept(isPositive)
            decreaseVolumeRelay.accept(openedPosition.tp.nullToZero())
        }
    }

    /**
     * When `sl` is not positive nothing is emitted, so the relays keep their last values or stay
     * empty.
     */
    private fun emitIncreaseState(openedPosition: OpenPosition) {
        val isPositive = openedPosition.sl.isPositive()
        if (isPositive) {
            canIncreaseRelay.accept(isPositive)
            volumeRelay.accept(openedPosition.sl.nullToZero())
        }
    }

    fun increase() {
        incrementRelay.accept(Unit)
    }

    fun decrease() {
        decrementRelay.accept(Unit)
    }

    /**
     * `concatMapCompletable` runs taps one after another, each calling `selectPrevious` on the
     * calculator current at that tap.
     */
    private fun updateOnIncrease() {
        incrementRelay.observeRelayOn(schedulersFacade.getMainScheduler())
            .concatMapCompletable {
                volumeStore.firstOrError().flatMapCompletable { it.selectPrevious() }
            }
            .subscribeOnBackground()
    }

    /**
     * Same as `updateOnIncrease` but calls `selectNext`.
     */
    private fun updateOnDecrease() {
        decrementRelay.observeRelayOn(schedulersFacade.getMainScheduler())
            .concatMapCompletable {
                volumeStore.firstOrError().flatMapCompletable { it.selectNext() }
            }
            .subscribeOnBackground()
    }

    /**
     * The disposable goes into `changingValueDisposables`, so only `stopChangingValue` or
     * `onCleared` ends the repetition.
     */
    private fun runChangingValue(action: () -> Unit) {
        changingValue.start(action)
            .subscribeOnIo(schedulersFacade, logger)
            .addTo(changingValueDisposables)
    }

    /**
     * Each new calculator starts at `maxAvailable`, so the default volume to close is everything
     * available; `switchMapCompletable` drops a pending set when a newer calculator arrives.
     */
    private fun applySettingsToCalculator() {
        volumeStore.switchMapCompletable { calculator ->
            calculator.setDecimalValue(volumeSettings.maxAvailable)
        }.subscribeOnBackground()
    }

    /**
     * The calculator is built with a callback that completes at once.
     */
    private fun setupCalculatorAndSettings(orderId: String) {
        getVolumeSettingsForOrder.getVolumeSettings(orderId)
            .map {
                it to createVolumeCalculator.createCalculator(it) { Completable.complete() }
            }
            .subscribeOnBackground { (settings, calculator) ->
                volumeSettings = settings
                volumeStore.accept(calculator)
            }
    }

    /**
     * Maps each calculator state to the view model, with trailing zeros removed from the shown
     * value.
     */
    private fun subscribeVolumeViewState() {
        volumeStore
            .switchMap { it.state }
            .map {
                VolumeState(
                    com.pelvonex.localizations.R.string.volume,
                    it.valid,
                    it.value.parseDecimalOrZero().stripTrailingZerosPlain(),
                    it.nextAvailable,
                    it.previousAvailable
                )
            }
            .subscribeOnBackground { volumeStateLiveData.value = it }
    }

    /**
     * Recomputes on either a position or a volume change, using the latest of each.
     */
    private fun subscribeCheckCoverage(): Disposable =
        openPositionsRepository.getPositionsByOrderId(openedPositionId)
            .switchMap { openPosition ->
                fetchInstrument(openPosition).toObservable()
            }
            .combineLatestPair(observeCurrentVolume())
            .subscribeOnBackground { (instrument, volumeToClose) ->
                closeEnabledLiveData.value = isValidVolume(instrument, volumeToClose)
            }

    /**
     * Cash instruments must stay within `maxAvailable`; any other instrument always passes.
     */
    private fun isValidVolume(instrument: Instrument, volumeToClose: BigDecimal): Boolean =
        if (instrument.isCashInstrument()) {
            isVolumeWithinLimit(volumeToClose, volumeSettings.maxAvailable)
        } else true

    /**
     * Only `SUCCESS` counts as connected; `distinctUntilChanged` skips repeated states.
     */
    private fun observeConnectivity() {
        xapiConnectionStateDataProvider.observeConnectionState()
            .distinctUntilChanged()
            .subscribeOnBackground { connectedLiveData.value = it == ConnectionState.SUCCESS }
    }

}
