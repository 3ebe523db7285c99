/*
 * Drives the market-order tab of a cash ticket for one instrument, turning the user's size input
 * into a stream of screen state and placing buy or sell orders. The size input lives in a shared
 * state holder. Each change is debounced, saved to the instrument's settings and filtered by
 * primary value, and then starts a new Rx pipeline that sends the volume to the calculator and
 * combines its status and prices with the order details. Each remote result writes its derived
 * secondary value back into the holder when allowed. The public flow pairs local state (input plus
 * the expanded flag) with the latest remote state, while order submission and mode switching read
 * and change the same holder.
 */
package com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.market

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.bigdecimal.domain.ext.nullToZero
import com.pelvonex.calculator.domain.model.CalculatorState
import com.pelvonex.calculator.domain.model.Execution
import com.pelvonex.calculator.domain.model.Prices
import com.pelvonex.legacychart.ICalculator
import com.pelvonex.neworder.cash.domain.model.ticket.marketdetails.MarketDetails
import com.pelvonex.neworder.cash.domain.model.ticket.marketdetails.MarketDetails.LocalState
import com.pelvonex.neworder.cash.domain.model.ticket.marketdetails.MarketDetails.RemoteState
import com.pelvonex.neworder.cash.domain.model.ticket.marketdetails.MarketOrderDetails
import com.pelvonex.neworder.cash.domain.usecase.ticket.ICashTicketUseCase
import com.pelvonex.neworder.cash.domain.usecase.ticket.sizeinput.CreateSizeInputState
import com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.market.details.CreateMarketDetailsRemoteState
import com.pelvonex.neworder.common.components.input.model.SwitchValue
import com.pelvonex.neworder.common.components.input.model.size.SizeConfig
import com.pelvonex.neworder.common.components.input.model.size.SizeInputState
import com.pelvonex.neworder.common.components.input.model.size.SizeInputValue
import com.pelvonex.neworder.common.components.input.stateholder.SizeInputStateHolder
import com.pelvonex.neworder.common.database.ITradingInstrumentSettingsRepository
import com.pelvonex.neworder.common.database.TradingInstrumentSettings
import com.pelvonex.neworder.common.utils.isSameClass
import com.pelvonex.trading.cash.IAddCashOrderUseCase
import com.pelvonex.trading.cash.domain.model.side.Side
import com.pelvonex.trading.cash.domain.model.size.Size
import com.pelvonex.trading.legacy.IAmountInvestmentUseCase
import com.pelvonex.trading.legacy.IOrdersInternalInAppUseCase
import com.pelvonex.utils.coroutines.combine as combineToPairs
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function3
import io.reactivex.rxjava3.functions.Function4
import java.math.BigDecimal
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.asObservable
import kotlinx.coroutines.rx3.await

/**
 * Binds to one instrument through two identifiers: the numeric id is used for settings, order
 * details and order placement, and the legacy string id is used only for amount and volume
 * conversion.
 */
class MarketTabHandler(
    private val instrumentId: Int,
    private val legacyInstrumentId: String,
    private val ipaxExecutor: IpaxExecutor,
    private val amountInvestmentUseCase: IAmountInvestmentUseCase,
    private val calculator: ICalculator,
    private val sizeInputStateHolder: SizeInputStateHolder,
    private val sizeInputConfig: SizeConfig,
    private val createMarketDetailsRemoteState: CreateMarketDetailsRemoteState,
    private val addCashOrderUseCase: IAddCashOrderUseCase,
    private val createSizeInputState: CreateSizeInputState,
    private val cashTicketUseCase: ICashTicketUseCase,
    private val tradingInstrumentSettingsRepository: ITradingInstrumentSettingsRepository,
    private val ordersInternalInAppUseCase: IOrdersInternalInAppUseCase,
) : IMarketTabHandler {
    /**
     * The holder's state stream is fetched once, on first access, and shared by the local and
     * remote pipelines and by order submission, so all of them see the same input.
     */
    private val sizeInputLocalState by lazy {
        sizeInputStateHolder.getState()
    }
    /**
     * Starts collapsed and changes only through setExpanded; it feeds the local state and never
     * restarts the remote calculations.
     */
    private val expandedState = MutableStateFlow(false)

    /**
     * Copies each computed secondary value, such as the volume derived from a typed amount, into
     * the holder so the second field shows it. If the holder already holds a secondary value of
     * another kind, the holder is left as it is.
     */
    private fun onEachUpdateLocalInputState(sizeInputFlow: Flow<RemoteState>): Flow<RemoteState> {
        return sizeInputFlow.onEach { remoteSizeInputState ->
            val secondaryInputValue = sizeInputLocalState.value.secondaryValue
            val previousValue = remoteSizeInputState.sizeInputRemoteState.secondaryValue
            // Only update the secondary value if none is set yet (null) or it is of the same type as the remote one
            if (secondaryInputValue.value == null || secondaryInputValue isSameClass previousValue) {
                sizeInputStateHolder.setSecondaryValue(remoteSizeInputState.sizeInputRemoteState.secondaryValue)
            }
        }
    }

    /**
     * Lets the outgoing state show the holder's secondary value rather than the one inside the
     * remote result, which may be older than the latest write-back.
     */
    private fun RemoteState.withSecondaryValue(secondaryValue: SizeInputValue): RemoteState {
        return copy(sizeInputRemoteState = sizeInputRemoteState.copy(secondaryValue = secondaryValue))
    }

    /**
     * Stores the primary value (amount or volume, possibly null) for this instrument on each
     * debounced input. Repeated equal values are still written because deduplication happens later
     * in the chain.
     */
    private fun saveSizeValueToDb(flow: Flow<SizeInputState>): Flow<SizeInputState> {
        return flow.onEach { sizeInputLocalState ->
            tradingInstrumentSettingsRepository.updateMarketOrderSize(
                instrumentId = instrumentId,
                marketOrderSize = sizeInputLocalState.primaryValue.value
            )
        }
    }

    /**
     * Feeds the volume to the calculator as an instant execution; both pipelines wait for this
     * Completable before observing anything.
     */
    private fun calculateVolumeInstant(volume: BigDecimal): Completable {
        return calculator.placeOrder(volume, Execution.INSTANT)
    }

    /**
     * Amount path: the amount (null treated as zero) is converted once to a volume with no open
     * price, and that volume goes to the calculator. combineLatest emits only after the calculator
     * status, the prices and the order details have each emitted at least once. The secondary
     * value stays the volume calculated at the start, so later price ticks refresh prices but not
     * that volume until a new amount restarts the pipeline.
     */
    private fun synCalculatorAndObserveAmountRemoteState(
        legacyInstrumentId: String,
        amount: SizeInputValue.Amount
    ): Observable<RemoteState> {
        return amountInvestmentUseCase
            .calculateVolumeFromAmount(
                instrumentId = legacyInstrumentId,
                investmentAmount = amount.value.nullToZero(),
                openPrice = null
            )
            .flatMapObservable { calculatedAmount ->
                calculateVolumeInstant(volume = calculatedAmount.volume)
                    .andThen(
                        Observable.combineLatest(
                            calculator.statusMessages.cast(CalculatorState::class.java),
                            calculator.prices.cast(Prices::class.java),
                            cashTicketUseCase
                                .subscribeToSize(
                                    instrumentId = instrumentId,
                                    size = Size.Amount(value = amount.value.nullToZero()),
                                    ipaxExecutor = ipaxExecutor
                                )
                                .asObservable(),
                            Function3<CalculatorState, Prices, MarketOrderDetails, RemoteState> { calculatorState, prices, detailsValue ->
                                createMarketDetailsRemoteState.create(
                                    createSizeInputState.resolveRemoteState(
                                        inputValue = amount,
                                        sizeConfig = sizeInputConfig,
                                        secondaryValue = calculatedAmount.volume
                                    ),
                                    calculatorState,
                                    prices,
                                    detailsValue
                                )
                            }
                        )
                    )
            }
    }

    /**
     * Volume path: the volume (null treated as zero) goes straight to the calculator, and the
     * investment amount is observed as a stream. Unlike the amount path, the secondary value
     * therefore follows every new amount emission. Nothing is emitted until all four sources have
     * produced a value.
     */
    private fun calculateVolumeObservable(
        legacyInstrumentId: String,
        volume: SizeInputValue.Volume
    ): Observable<RemoteState> {
        return calculateVolumeInstant(volume = volume.value.nullToZero())
            .andThen(
                Observable.combineLatest(
                    amountInvestmentUseCase
                        .observeInvestmentVolume(
                            instrumentId = legacyInstrumentId,
                            volume = volume.value.nullToZero(),
                            openPrice = null
                        ),
                    calculator.statusMessages.cast(CalculatorState::class.java),
                    calculator.prices.cast(Prices::class.java),
                    cashTicketUseCase
                        .subscribeToSize(
                            instrumentId = instrumentId,
                            size = Size.Volume(value = volume.value.nullToZero()),
                            ipaxExecutor = ipaxExecutor
                        )
                        .asObservable(),
                    Function4<BigDecimal, CalculatorState, Prices, MarketOrderDetails, RemoteState> { investmentAmount, calculatorState, prices, detailsValue ->
                        createMarketDetailsRemoteState.create(
                            createSizeInputState.resolveRemoteState(
                                inputValue = volume,
                                sizeConfig = sizeInputConfig,
                                secondaryValue = investmentAmount
                            ),
                            calculatorState,
                            prices,
                            detailsValue
                        )
                    }
                )
            )
    }

    /**
     * Compares only primary values, so a change to the secondary value alone, like the write-back
     * from remote results, does not restart the remote pipeline and cannot loop.
     */
    private fun distinctUntilPrimaryValueChanged(flow: Flow<SizeInputState>): Flow<SizeInputState> {
        return flow.distinctUntilChanged { oldSizeInputState, newSizeInputState ->
            oldSizeInputState.primaryValue == newSizeInputState.primaryValue
        }
    }

    /**
     * Rebuilds LocalState when either the expanded flag or the holder state changes, and drops
     * results equal to the previous one.
     */
    private fun observeLocalState(): Flow<LocalState> {
        return combineToPairs(
            expandedState,
            sizeInputLocalState
        ).map { (expanded, sizeInputLocalState) ->
            LocalState(
                sizeInputLocalState = sizeInputLocalState,
                detailsExpanded = expanded
            )
        }.distinctUntilChanged()
    }

    /**
     * onStart emits the current input at once, so the first calculation does not wait for the
     * debounce. That first value is added after the save step, so it is not written to the
     * database.
     */
    private fun observeRemoteState(): Flow<RemoteState> {
        // Input changes are debounced (ms) before being saved and recalculated
        @OptIn(FlowPreview::class)
        val sizeInputFlow =
            distinctUntilPrimaryValueChanged(
                saveSizeValueToDb(
                    sizeInputLocalState
                        .debounce(300L)
                ).onStart { emit(sizeInputLocalState.value) }
            )

        // flatMapLatest cancels the previous pipeline and its Rx subscriptions whenever a new
        // primary value arrives, so only the latest input drives remote state. The when is
        // exhaustive over Amount and Volume.
        return sizeInputFlow.flatMapLatest { inputState ->
            val observable = when (val inputPrimaryValue = inputState.primaryValue) {
                is SizeInputValue.Amount -> {
                    synCalculatorAndObserveAmountRemoteState(
                        legacyInstrumentId = legacyInstrumentId,
                        amount = inputPrimaryValue
                    )
                }

                is SizeInputValue.Volume -> {
                    calculateVolumeObservable(
                        legacyInstrumentId = legacyInstrumentId,
                        volume = inputPrimaryValue
                    )
                }
            }
            // Identical consecutive remote results are dropped before the write-back runs.
            onEachUpdateLocalInputState(observable.asFlow().distinctUntilChanged())
        }
    }

    /**
     * The getter builds new pipelines on every access, so each collector runs its own calculations
     * and database writes.
     */
    override val flow: Flow<MarketDetails> get() =
        combineToPairs(
            observeLocalState(),
            observeRemoteState()
        ).map { (localState, remoteState) ->
            MarketDetails(
                localState = localState,
                remoteState = remoteState.withSecondaryValue(localState.sizeInputLocalState.secondaryValue)
            )
        }.distinctUntilChanged()

    /**
     * Switches the mode in the holder and then stores the resulting mode. AMOUNT is persisted as
     * VALUE, so switching to amount input saves TradingMode.VALUE.
     */
    override suspend fun switchInputMode(switchValue: SwitchValue) {
        val inputMode = sizeInputStateHolder.switchInputMode(switchValue)
        tradingInstrumentSettingsRepository.updateTradingMode(
            instrumentId = instrumentId,
            tradingMode = when (inputMode) {
                SizeInputState.InputMode.VOLUME -> TradingInstrumentSettings.TradingMode.VOLUME
                SizeInputState.InputMode.AMOUNT -> TradingInstrumentSettings.TradingMode.VALUE
            }
        )
    }

    override suspend fun sell() = submitOrder(side = Side.SELL)

    override suspend fun buy() = submitOrder(side = Side.BUY)

    /**
     * Reads the holder's current value directly, not the debounced one, so the latest typed size
     * is used. With no value, in-app messages are hidden and an IllegalStateException is thrown.
     * Otherwise, for example, an Amount of 50 becomes Size.Amount(50) for a market order, and any
     * failure from the Rx placement surfaces as an exception from await.
     */
    private suspend fun submitOrder(side: Side) {
        when (val inputValue = sizeInputLocalState.value.primaryValue.value) {
            null -> {
                ordersInternalInAppUseCase.hideInAppMessages()

                error("Size input value is null.")
            }

            else -> {
                addCashOrderUseCase
                    .placeMarketOrder(
                        instrumentId = instrumentId,
                        size = when (sizeInputLocalState.value.primaryValue) {
                            is SizeInputValue.Amount -> Size.Amount(value = inputValue)
                            is SizeInputValue.Volume -> Size.Volume(value = inputValue)
                        },
                        side = side,
                        ipaxExecutor = ipaxExecutor
                    )
                    .await()
            }
        }
    }

    override fun getInputMode(): SizeInputState.InputMode = sizeInputStateHolder.getInputMode()

    /**
     * A null value is passed through to the holder unchanged.
     */
    override fun setSize(inputValue: BigDecimal?) = sizeInputStateHolder.setInputValue(inputValue)

    override fun clearSize() {
        sizeInputStateHolder.roundValues()
    }

    /**
     * MutableStateFlow ignores an assignment equal to the current value, so repeating the same
     * flag causes no new local state.
     */
    override fun setExpanded(isExpanded: Boolean) {
        expandedState.value = isExpanded
    }

}
