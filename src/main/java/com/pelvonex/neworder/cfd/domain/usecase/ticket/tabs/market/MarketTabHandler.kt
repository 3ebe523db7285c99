/*
 * Drives the market-order tab of a CFD ticket. It merges size, take-profit and stop-loss input
 * state with live calculator and ticket data into MarketDetails, and submits buy or sell market
 * orders. The three holders' StateFlows feed two paths. The local path is combined as-is with the
 * expanded flag. The remote path is debounced, persists size changes, and is switched with
 * flatMapLatest onto an RxJava pipeline that first places an instant calculator order and then
 * combines calculator status, prices and session type. Price ticks from that pipeline flow back
 * into the take-profit and stop-loss holders, and the computed secondary size is written back into
 * the size holder.
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.market

import com.pelvonex.bigdecimal.domain.ext.nullToZero
import com.pelvonex.bigdecimal.domain.ext.roundToCentsHalfUp
import com.pelvonex.calculator.domain.model.CalculatorState
import com.pelvonex.calculator.domain.model.Execution
import com.pelvonex.calculator.domain.model.Prices
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.legacychart.ICalculator
import com.pelvonex.neworder.cfd.domain.model.stoploss.StopLossInputState
import com.pelvonex.neworder.cfd.domain.model.takeprofit.TakeProfitInputState
import com.pelvonex.neworder.cfd.domain.model.ticket.marketdetails.MarketDetails
import com.pelvonex.neworder.cfd.domain.usecase.ticket.ICfdTicketUseCase
import com.pelvonex.neworder.cfd.domain.usecase.ticket.sizeinput.CreateSizeInputState
import com.pelvonex.neworder.cfd.domain.usecase.ticket.stoploss.StopLossInputStateHolder
import com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.market.details.CreateMarketDetailsRemoteState
import com.pelvonex.neworder.cfd.domain.usecase.ticket.takeprofit.TakeProfitInputStateHolder
import com.pelvonex.neworder.common.components.input.model.SwitchValue
import com.pelvonex.neworder.common.components.input.model.size.SizeConfig
import com.pelvonex.neworder.common.components.input.model.size.SizeInputState
import com.pelvonex.neworder.common.components.input.model.size.SizeInputValue
import com.pelvonex.neworder.common.components.input.stateholder.SizeInputStateHolder
import com.pelvonex.neworder.common.database.ITradingInstrumentSettingsRepository
import com.pelvonex.neworder.common.database.TradingInstrumentSettings
import com.pelvonex.neworder.common.utils.isSameClass
import com.pelvonex.trading.cfd.IAddCfdMarketOrder
import com.pelvonex.trading.legacy.IAmountInvestmentUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function3
import io.reactivex.rxjava3.functions.Function4
import io.reactivex.rxjava3.kotlin.Singles
import com.pelvonex.neworder.cfd.domain.model.sessiontype.SessionType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.asObservable
import java.math.BigDecimal
import java.util.Optional

/**
 * Most overrides delegate straight to a state holder; the take-profit and stop-loss toggles also
 * flip calculator flags. Order submission reads the holders' current values at call time, not the
 * debounced pipeline.
 */
internal class MarketTabHandler(
    private val instrumentId: Int,
    private val legacyInstrumentId: String,
    private val amountInvestmentUseCase: IAmountInvestmentUseCase,
    private val calculator: ICalculator,
    private val sizeInputStateHolder: SizeInputStateHolder,
    private val sizeInputConfig: SizeConfig,
    private val takeProfitInputStateHolder: TakeProfitInputStateHolder,
    private val stopLossInputStateHolder: StopLossInputStateHolder,
    private val createMarketDetailsRemoteState: CreateMarketDetailsRemoteState,
    private val addCfdMarketOrder: IAddCfdMarketOrder,
    private val createSizeInputState: CreateSizeInputState,
    private val cfdTicketUseCase: ICfdTicketUseCase,
    private val tradingInstrumentSettingsRepository: ITradingInstrumentSettingsRepository,
    private val instrumentRepository: IInstrumentRepository,
) : IMarketTabHandler {
    /**
     * Lazy, so the holder's getState is called on first access rather than during construction;
     * every later read uses that same StateFlow.
     */
    private val sizeInputLocalState: StateFlow<SizeInputState> by lazy { sizeInputStateHolder.getState() }

    private val takeProfitInputLocalState: StateFlow<TakeProfitInputState> by lazy {
        takeProfitInputStateHolder.getStateFlow()
    }
    private val stopLossInputLocalState: StateFlow<StopLossInputState> by lazy {
        stopLossInputStateHolder.state
    }
    /**
     * Starts collapsed and feeds only the local state, so toggling it never restarts the remote
     * pipeline.
     */
    private val expandedState = MutableStateFlow(false)

    /**
     * Suspends until the order Completable finishes; any error, including one from the
     * trailing-stop offset, surfaces as an exception here. investmentAmount is sent only when the
     * primary size is an Amount. Volume comes from the primary value when it is a Volume,
     * otherwise from the secondary value if that is a Volume, else null. For example, primary
     * Amount 100 with secondary Volume 2 sends amount 100 and volume 2. Take profit and stop loss
     * are sent only while their inputs are selected.
     */
    private suspend fun submitOrder(isBuy: Boolean) {
        getTrailingStopOffset(isBuy).flatMapCompletable { trailingStopOffset ->
            addCfdMarketOrder.addMarketOrder(
                instrumentId = instrumentId,
                investmentAmount = sizeInputLocalState.value.primaryValue.takeIf { it is SizeInputValue.Amount }?.value,
                volume =
                    when (sizeInputLocalState.value.primaryValue) {
                        is SizeInputValue.Amount ->
                            sizeInputLocalState.value.secondaryValue
                                .takeIf { it is SizeInputValue.Volume }
                                ?.value
                        is SizeInputValue.Volume -> sizeInputLocalState.value.primaryValue.value
                    },
                isBuy = isBuy,
                takeProfit = takeProfitInputLocalState.value.currentValue.takeIf { takeProfitInputLocalState.value.selected },
                stopLoss = stopLossInputLocalState.value.currentValue.takeIf { stopLossInputLocalState.value.selected },
                trailingStop = trailingStopOffset.orElse(null),
            )
        }.await()
    }

    /**
     * Ignores changes that touch only the secondary value. The write-back in
     * onEachUpdateLocalInputState changes just that value, so without this filter each calculated
     * result would re-emit and restart the remote pipeline.
     */
    private fun Flow<SizeInputState>.distinctUntilPrimaryValueChanged(): Flow<SizeInputState> =
        distinctUntilChangedBy { it.primaryValue }

    /**
     * Yields an offset only when the stop loss and its trailing stop are both enabled and
     * selected; otherwise it yields an empty Optional. The offset is the absolute distance from
     * the reference price to the stop loss: bid for a buy, ask for a sell. For example, a buy with
     * bid 1.2050 and stop 1.2000 gives 0.0050 before rounding with the instrument's pips
     * precision.
     */
    private fun getTrailingStopOffset(isBuy: Boolean): Single<Optional<BigDecimal>> =
        if (stopLossInputLocalState.value.enabled &&
            stopLossInputLocalState.value.selected &&
            stopLossInputLocalState.value.trailingStopState.enabled &&
            stopLossInputLocalState.value.trailingStopState.selected
        ) {
            // Thrown synchronously while building the Single, before any subscription. A selected
            // trailing stop with no stop-loss value therefore makes submitOrder fail with this
            // exception.
            val stopLoss =
                stopLossInputLocalState.value.currentValue
                    ?: throw NullPointerException("Stop loss must not be null when calculating offset!")
            // Takes only the first instrument and first price emission; firstOrError errors if
            // either source completes without emitting.
            Singles.zip(
                instrumentRepository.observeInstrument(legacyInstrumentId).firstOrError(),
                calculator.prices.cast(Prices::class.java).firstOrError(),
            ).map { (instrument, prices) ->
                (
                    (if (isBuy) prices.bid else prices.ask) - stopLoss
                ).abs().roundToCentsHalfUp(instrument.pipsSettings.precision).let { Optional.of(it) }
            }
        } else {
            // An empty Optional becomes a null trailingStop in submitOrder.
            Single.just(Optional.empty())
        }

    /**
     * Builds the trigger for the remote pipeline. The onEach side effects push values into the
     * calculator on every upstream emission, before the 300 ms debounce, so the calculator sees
     * each edit even when the debounce drops it.
     */
    private fun observeLocalInputStates(): Flow<MarketLocalInputStates> =
        combine(
            sizeInputLocalState.distinctUntilPrimaryValueChanged(),
            takeProfitInputLocalState.onEach {
                // A null take-profit value is sent to the calculator as zero.
                calculator.setAskPrice(it.currentValue.nullToZero())
            },
            stopLossInputLocalState.onEach {
                // A null stop-loss value is sent to the calculator as zero.
                calculator.setLastPrice(it.currentValue.nullToZero())
            },
        ) { sizeInputState, takeProfitInputState, stopLossInputState ->
            MarketLocalInputStates(
                sizeInputLocalState = sizeInputState,
                takeProfitLocalState = takeProfitInputState,
                stopLossLocalState = stopLossInputState,
            )
        }.debounce(300)
            // Emit the current input states right away, without waiting for the debounce.
            .onStart {
                // The initial emission is built from the current StateFlow values. If the first
                // debounced combination equals it, distinctUntilChanged drops the duplicate, so
                // the remote pipeline is not started twice.
                emit(
                    MarketLocalInputStates(
                        sizeInputLocalState = sizeInputLocalState.value,
                        takeProfitLocalState = takeProfitInputLocalState.value,
                        stopLossLocalState = stopLossInputLocalState.value,
                    ),
                )
            }.distinctUntilChanged()

    /**
     * Not debounced and not filtered by primary value, so every change to the inputs, including
     * write-backs of the secondary value, reaches the UI state immediately.
     */
    private fun observeLocalState(): Flow<MarketDetails.LocalState> =
        combine(
            expandedState,
            sizeInputLocalState,
            takeProfitInputLocalState,
            stopLossInputLocalState,
        ) { isExpanded, sizeInputState, takeProfitInputState, stopLossInputState ->
            MarketDetails.LocalState(
                sizeInputLocalState = sizeInputState,
                takeProfitLocalState = takeProfitInputState,
                stopLossLocalState = stopLossInputState,
                detailsExpanded = isExpanded,
            )
        }.distinctUntilChanged()

    /**
     * flatMapLatest cancels the previous remote flow, and with it the underlying Rx subscription,
     * whenever a new distinct input combination arrives.
     */
    private fun observeRemoteState(): Flow<MarketDetails.RemoteState> =
        observeLocalInputStates()
            .saveSizeValueToDb()
            .flatMapLatest {
                // Only the primary size value picks and parameterises the remote pipeline;
                // take-profit and stop-loss changes still restart it with the same size.
                remoteStateFlowFor(it.sizeInputLocalState.primaryValue)
            }

    /**
     * The Amount branch converts the amount into a volume first; the Volume branch derives the
     * amount from the volume. Both results are converted to a Flow and deduplicated before the
     * secondary value is written back.
     */
    private fun remoteStateFlowFor(inputPrimaryValue: SizeInputValue): Flow<MarketDetails.RemoteState> =
        when (inputPrimaryValue) {
            is SizeInputValue.Amount ->
                synCalculatorAndObserveAmountRemoteState(
                    legacyInstrumentId = this.legacyInstrumentId,
                    amount = inputPrimaryValue,
                )
            is SizeInputValue.Volume ->
                volumeRemoteObservable(
                    legacyInstrumentId = this.legacyInstrumentId,
                    volume = inputPrimaryValue,
                )
        }.asFlow().distinctUntilChanged().onEachUpdateLocalInputState()

    private fun Flow<MarketDetails.RemoteState>.onEachUpdateLocalInputState(): Flow<MarketDetails.RemoteState> =
        this.onEach {
            // Despite its name, this holds the local secondary value, which is compared against
            // the secondary value calculated remotely.
            val primaryValue = sizeInputLocalState.value.secondaryValue
            val calculatedValue = it.sizeInputRemoteState.secondaryValue

            // Take over the calculated secondary value when the local one is empty or passes the class check.
            if (primaryValue.value == null || primaryValue.isSameClass(calculatedValue)) {
                sizeInputStateHolder.setSecondaryValue(it.sizeInputRemoteState.secondaryValue)
            }
        }

    /**
     * Runs only while a remote pipeline is subscribed. Each price tick updates both the
     * take-profit and stop-loss holders with ask, bid and mid before the tick reaches
     * combineLatest.
     */
    private fun Observable<Prices>.doOnPrices(): Observable<Prices> {
        return this.doOnNext {
            takeProfitInputStateHolder.updatePrices(
                ask = it.ask,
                bid = it.bid,
                mid = it.mid,
            )
            stopLossInputStateHolder.onPriceUpdate(it.ask, it.bid, it.mid)
        }
    }

    /**
     * Used by observeMarketDetails to replace the remotely calculated secondary size with the
     * local one, so the UI shows what the size holder currently holds.
     */
    private fun MarketDetails.RemoteState.copyWithSize(secondaryValue: SizeInputValue) = this.copy(
        sizeInputRemoteState = sizeInputRemoteState.copy(secondaryValue = secondaryValue),
    )

    /**
     * The saved variable is created per call and captured by the lambda, so each call tracks its
     * own last emission. The size is persisted on the first emission and afterwards only when the
     * primary value changes. The stored value can be null if the input is empty.
     */
    private fun Flow<MarketLocalInputStates>.saveSizeValueToDb(): Flow<MarketLocalInputStates> {
        var saved: MarketLocalInputStates? = null
        return onEach { states ->
            val previous = saved
            saved = states
            if (previous == null || previous.sizeInputLocalState.primaryValue != states.sizeInputLocalState.primaryValue) {
                tradingInstrumentSettingsRepository.updateMarketOrderSize(
                    instrumentId = instrumentId,
                    marketOrderSize = states.sizeInputLocalState.primaryValue.value,
                )
            }
        }
    }

    /**
     * The Completable from placeOrder must finish before either remote pipeline starts combining
     * calculator data.
     */
    private fun executeInstantVolume(volume: BigDecimal): Completable =
        calculator.placeOrder(volume, Execution.INSTANT)

    /**
     * A null amount is treated as zero when converting to volume, with no open price. The
     * calculated volume is placed on the calculator before anything is observed. combineLatest
     * emits only after status, prices and ticket have each emitted at least once. Every emission
     * builds the size remote state from the entered amount and the calculated volume.
     */
    private fun synCalculatorAndObserveAmountRemoteState(
        legacyInstrumentId: String,
        amount: SizeInputValue.Amount,
    ): Observable<MarketDetails.RemoteState> =
        amountInvestmentUseCase
            .calculateVolumeFromAmount(
                instrumentId = legacyInstrumentId,
                investmentAmount = amount.value.nullToZero(),
                openPrice = null,
            ).flatMapObservable { calculatedVolume ->
                executeInstantVolume(calculatedVolume.volume).andThen(
                    Observable.combineLatest(
                        calculator.statusMessages.cast(CalculatorState::class.java),
                        calculator.prices.cast(Prices::class.java).doOnPrices(),
                        cfdTicketUseCase.observeTicket(instrumentId).asObservable(),
                        Function3<CalculatorState, Prices, SessionType, MarketDetails.RemoteState> { calculatorState, prices, sessionType ->
                            createMarketDetailsRemoteState.create(
                                sizeInputRemoteState =
                                    createSizeInputState.createRemoteState(
                                        amount,
                                        sizeInputConfig,
                                        calculatedVolume.volume,
                                    ),
                                calculatorState = calculatorState,
                                prices = prices,
                                sessionType = sessionType,
                            )
                        },
                    ),
                )
            }

    /**
     * A null volume is treated as zero both for the calculator order and for the investment
     * observation. Unlike the amount path, the investment amount is a live stream here, so a new
     * amount re-emits the combined state. Nothing is emitted until all four sources have produced
     * a value.
     */
    private fun volumeRemoteObservable(
        legacyInstrumentId: String,
        volume: SizeInputValue.Volume,
    ): Observable<MarketDetails.RemoteState> =
        executeInstantVolume(volume.value.nullToZero()).andThen(
            Observable.combineLatest(
                amountInvestmentUseCase.observeInvestmentVolume(
                    instrumentId = legacyInstrumentId,
                    volume = volume.value.nullToZero(),
                    openPrice = null,
                ),
                calculator.statusMessages.cast(CalculatorState::class.java),
                calculator.prices.cast(Prices::class.java).doOnPrices(),
                cfdTicketUseCase.observeTicket(instrumentId).asObservable(),
                Function4<BigDecimal, CalculatorState, Prices, SessionType, MarketDetails.RemoteState> { investmentAmount, calculatorState, prices, sessionType ->
                    createMarketDetailsRemoteState.create(
                        sizeInputRemoteState =
                            createSizeInputState.createRemoteState(
                                volume,
                                sizeInputConfig,
                                investmentAmount,
                            ),
                        calculatorState = calculatorState,
                        prices = prices,
                        sessionType = sessionType,
                    )
                },
            ),
        )

    /**
     * Emits only once both sides have emitted. The remote side waits on the calculator order and
     * on all combined sources, so the first MarketDetails can lag behind local input.
     */
    override fun observeMarketDetails(): Flow<MarketDetails> =
        combine(
            observeLocalState(),
            observeRemoteState(),
        ) { localState: MarketDetails.LocalState, remoteState: MarketDetails.RemoteState ->
            MarketDetails(
                localState = localState,
                remoteState = remoteState.copyWithSize(localState.sizeInputLocalState.secondaryValue),
            )
        }.distinctUntilChanged()

    /**
     * switchInputMode returns the resulting mode, which is then persisted. Input mode AMOUNT is
     * stored as trading mode VALUE.
     */
    override suspend fun applySwitchValue(switchValue: SwitchValue) {
        tradingInstrumentSettingsRepository.updateTradingMode(
            instrumentId,
            when (sizeInputStateHolder.switchInputMode(switchValue)) {
                SizeInputState.InputMode.VOLUME -> TradingInstrumentSettings.TradingMode.VOLUME
                SizeInputState.InputMode.AMOUNT -> TradingInstrumentSettings.TradingMode.VALUE
            },
        )
    }

    /**
     * Reads the current input values when called, not the debounced ones shown in the remote
     * state.
     */
    override suspend fun executeBuy() {
        submitOrder(isBuy = true)
    }

    override suspend fun executeSell() {
        submitOrder(isBuy = false)
    }

    /**
     * Only the local state reacts to this flag.
     */
    override fun setExpanded(isExpanded: Boolean) {
        expandedState.value = isExpanded
    }

    override fun setTrailingStopEnabled(selected: Boolean) {
        stopLossInputStateHolder.setTrailingStopSelected(selected)
    }

    override fun resetSize() {
        sizeInputStateHolder.roundValues()
    }

    override fun getInputMode(): SizeInputState.InputMode =
        sizeInputStateHolder.getInputMode()

    override fun setSizeValue(inputValue: BigDecimal?) {
        sizeInputStateHolder.setInputValue(inputValue)
    }

    /**
     * The calculator's alerts flag follows the stop-loss selection.
     */
    override fun setStopLossEnabled(selected: Boolean) {
        stopLossInputStateHolder.updateSelected(selected)
        calculator.setAlertsActive(selected)
    }

    override fun clearTakeProfit() {
        // Rounds the take-profit value to its step instead of nulling it.
        takeProfitInputStateHolder.roundValueToStep()
    }

    override fun setTakeProfitValue(inputValue: BigDecimal?) {
        takeProfitInputStateHolder.updateInputValue(inputValue)
    }

    override fun clearStopLoss() {
        // Rounds the stop-loss value to its step instead of nulling it.
        stopLossInputStateHolder.roundToStep()
    }

    override fun setStopLossValue(inputValue: BigDecimal?) {
        stopLossInputStateHolder.updateInputValue(inputValue)
    }

    /**
     * The calculator's auto-roll flag follows the take-profit selection.
     */
    override fun setTakeProfitEnabled(selected: Boolean) {
        takeProfitInputStateHolder.updateSelected(selected)
        calculator.setAutoRollActive(selected)
    }
}
