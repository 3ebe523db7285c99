/*
 * Drives the stop-limit tab of a CFD order ticket: UI setters write into shared input state
 * holders, and observeStopLimitDetails turns those holders into a stream of StopLimitDetails. That
 * stream joins an immediate local state with a remote state. The remote state is recomputed after
 * a 300 ms debounce by pushing the size into the calculator and pairing its status messages with
 * the ticket's session type. The remote side writes the derived secondary size back into the size
 * holder and saves the primary size to the settings repository. placeOrder reads whatever the
 * holders hold at the moment a buy or sell is executed.
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.stoplimit

import com.pelvonex.bigdecimal.domain.ext.nullToZero
import com.pelvonex.calculator.domain.model.CalculatorState
import com.pelvonex.calculator.domain.model.Execution
import com.pelvonex.legacychart.ICalculator
import com.pelvonex.neworder.cfd.domain.model.sessiontype.SessionType
import com.pelvonex.neworder.cfd.domain.model.ticket.button.StopLimitOrderType
import com.pelvonex.neworder.cfd.domain.model.ticket.stoplimitdetails.StopLimitDetails
import com.pelvonex.neworder.cfd.domain.usecase.ticket.ICfdTicketUseCase
import com.pelvonex.neworder.cfd.domain.usecase.ticket.sizeinput.CreateSizeInputState
import com.pelvonex.neworder.cfd.domain.usecase.ticket.stoploss.StopLossInputStateHolder
import com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.stoplimit.details.CreateStopLimitDetailsRemoteState
import com.pelvonex.neworder.cfd.domain.usecase.ticket.takeprofit.TakeProfitInputStateHolder
import com.pelvonex.neworder.common.components.input.model.SwitchValue
import com.pelvonex.neworder.common.components.input.model.size.SizeConfig
import com.pelvonex.neworder.common.components.input.model.size.SizeInputState
import com.pelvonex.neworder.common.components.input.model.size.SizeInputValue
import com.pelvonex.neworder.common.components.input.stateholder.OrderExpirationInputStateHolder
import com.pelvonex.neworder.common.components.input.stateholder.PriceInputStateHolder
import com.pelvonex.neworder.common.components.input.stateholder.SizeInputStateHolder
import com.pelvonex.neworder.common.database.ITradingInstrumentSettingsRepository
import com.pelvonex.neworder.common.database.TradingInstrumentSettings
import com.pelvonex.neworder.common.domain.usecase.calculatedvolume.IGetCalculatedVolumeOrEmpty
import com.pelvonex.neworder.common.domain.usecase.investmentamount.IObserveAmountInvestmentOrEmpty
import com.pelvonex.neworder.common.utils.isSameClass
import com.pelvonex.trading.cfd.domain.model.side.Side
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function3
import java.math.BigDecimal
import java.util.Optional
import java.time.Instant
import kotlin.jvm.optionals.getOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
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
 * Bridges Rx sources from the calculator and use cases into Flows; the holders and calculator are
 * shared, so both the setters below and the observation chains mutate the same state.
 */
internal class StopLimitTabHandler(
    private val instrumentId: Int,
    private val legacyInstrumentId: String,
    private val getCalculatedVolumeOrEmpty: IGetCalculatedVolumeOrEmpty,
    private val observeAmountInvestmentOrEmpty: IObserveAmountInvestmentOrEmpty,
    private val calculator: ICalculator,
    private val sizeInputStateHolder: SizeInputStateHolder,
    private val sizeInputConfig: SizeConfig,
    private val priceInputStateHolder: PriceInputStateHolder,
    private val takeProfitInputStateHolder: TakeProfitInputStateHolder,
    private val stopLossInputStateHolder: StopLossInputStateHolder,
    private val orderExpirationInputStateHolder: OrderExpirationInputStateHolder,
    private val createStopLimitDetailsRemoteState: CreateStopLimitDetailsRemoteState,
    private val createSizeInputState: CreateSizeInputState,
    private val createPriceInputErrorText: CreatePriceInputErrorText,
    private val addCfdStopLimitOrder: AddCfdStopLimitOrder,
    private val cfdTicketUseCase: ICfdTicketUseCase,
    private val tradingInstrumentSettingsRepository: ITradingInstrumentSettingsRepository,
) : IStopLimitTabHandler {

    /**
     * Each holder's state is fetched once on first access and then reused by every flow and by
     * placeOrder, so all readers in this handler see the same state object.
     */
    private val sizeInputLocalState by lazy { sizeInputStateHolder.getState() }
    private val priceInputLocalState by lazy { priceInputStateHolder.getState() }
    private val takeProfitInputLocalState by lazy { takeProfitInputStateHolder.getStateFlow() }
    private val stopLossInputLocalState by lazy { stopLossInputStateHolder.state }
    private val orderExpirationInputState by lazy { orderExpirationInputStateHolder.state }
    /**
     * Only setExpanded writes this flag; it feeds the local state and never the remote
     * recomputation.
     */
    private val expandedState = MutableStateFlow(false)

    /**
     * Take-profit and stop-loss values are sent only while their switch is selected, otherwise
     * null; the expiration date is passed as it stands. await suspends until the returned Rx
     * source finishes and rethrows its error to the caller.
     */
    private suspend fun placeOrder(side: Side, orderType: StopLimitOrderType) {
        addCfdStopLimitOrder.createOrder(
            orderType = orderType,
            instrumentId = instrumentId,
            price = priceInputLocalState.value.currentValue,
            sizeInputValue = sizeInputLocalState.value.primaryValue,
            side = side,
            takeProfit = takeProfitInputLocalState.value.currentValue.takeIf { takeProfitInputLocalState.value.selected },
            stopLoss = stopLossInputLocalState.value.currentValue.takeIf { stopLossInputLocalState.value.selected },
            expirationDate = orderExpirationInputState.value.selectedDate,
        ).await()
    }

    /**
     * Ignores emissions where only the secondary value changed. The remote chain writes a
     * secondary value back into the size holder, and without this filter that write would restart
     * the debounced chain.
     */
    private fun distinctUntilPrimaryValueChanged(flow: Flow<SizeInputState>): Flow<SizeInputState> =
        flow.distinctUntilChanged { old, new -> old.primaryValue == new.primaryValue }

    /**
     * Undebounced: any change in the four holders yields a new snapshot at once, so typing is
     * reflected immediately in the local state.
     */
    private fun observeLocalInputStates(): Flow<StopLimitLocalInputStates> =
        combine(
            sizeInputLocalState,
            priceInputLocalState,
            takeProfitInputLocalState,
            stopLossInputLocalState
        ) { sizeState, priceState, takeProfitState, stopLossState ->
            StopLimitLocalInputStates(
                sizeInputLocalState = sizeState,
                priceInputLocalState = priceState,
                takeProfitLocalState = takeProfitState,
                stopLossLocalState = stopLossState
            )
        }

    /**
     * Feeds the remote chain. Each raw price, take-profit or stop-loss emission is pushed into the
     * calculator before the debounce, with null sent as zero. The calculator therefore tracks
     * every keystroke, while only a snapshot that stays unchanged for 300 ms reaches the remote
     * recomputation.
     */
    private fun observeLocalInputStatesWithDebounce(): Flow<StopLimitLocalInputStates> {
        val combinedFlow = combine(
            distinctUntilPrimaryValueChanged(sizeInputLocalState),
            priceInputLocalState.onEach { calculator.setBidPrice(it.currentValue.nullToZero()) },
            takeProfitInputLocalState.onEach { calculator.setAskPrice(it.currentValue.nullToZero()) },
            stopLossInputLocalState.onEach { calculator.setLastPrice(it.currentValue.nullToZero()) },
        ) { sizeState, priceState, takeProfitState, stopLossState ->
            StopLimitLocalInputStates(sizeState, priceState, takeProfitState, stopLossState)
        }.debounce(300)
        // After the debounce, the entered price is also used as the reference price for the
        // take-profit and stop-loss holders.
        return combinedFlow.map { states ->
            applyTpSlPrice(states.priceInputLocalState.currentValue)
            states
        }
            // emit the current inputs right away instead of waiting for the debounce
            .onStart {
                // This start snapshot skips applyTpSlPrice; if the first debounced snapshot equals
                // it, distinctUntilChanged below drops that duplicate.
                emit(
                    StopLimitLocalInputStates(
                        sizeInputLocalState.value,
                        priceInputLocalState.value,
                        takeProfitInputLocalState.value,
                        stopLossInputLocalState.value
                    )
                )
            }
            .distinctUntilChanged()
    }

    /**
     * Combines the undebounced inputs with the expansion flag and expiration state; the expiration
     * state reaches the details only here, not through the remote chain.
     */
    private fun observeLocalState(): Flow<StopLimitDetails.LocalState> =
        combine(
            observeLocalInputStates(),
            expandedState,
            orderExpirationInputState,
        ) { stateFlow, expanded, expirationState ->
            StopLimitDetails.LocalState(
                sizeInputLocalState = stateFlow.sizeInputLocalState,
                priceInputLocalState = stateFlow.priceInputLocalState,
                detailsExpanded = expanded,
                takeProfitLocalState = stateFlow.takeProfitLocalState,
                stopLossLocalState = stateFlow.stopLossLocalState,
                orderExpirationInputState = expirationState,
            )
        }.distinctUntilChanged()

    /**
     * flatMapLatest cancels the previous remote subscription whenever a new input snapshot
     * arrives, so only the newest size and price drive the calculator. The first two components of
     * the snapshot are the size and price states.
     */
    private fun observeRemoteState(): Flow<StopLimitDetails.RemoteState> =
        observeLocalInputStatesWithDebounce()
            .saveSizeValueToDb()
            .flatMapLatest { (sizeInputState, priceInputState) ->
                observeRemoteStateForInput(
                    sizeInputPrimaryValue = sizeInputState.primaryValue,
                    priceInputValue = priceInputState.currentValue
                )
            }

    /**
     * Copies the remote secondary size into the local holder only when the local one has no value
     * yet or holds the same SizeInputValue subtype. For example, a local Volume secondary that
     * already has a value is not overwritten by an Amount result.
     */
    private fun Flow<StopLimitDetails.RemoteState>.onEachUpdateLocalInputState() = onEach {
        val currentSizeSecondaryValue = sizeInputLocalState.value.secondaryValue
        val remoteSizeSecondaryValue = it.sizeInputRemoteState.secondaryValue
        val isOldInputValueNull = currentSizeSecondaryValue.value == null
        val isNewValueOfSameType = currentSizeSecondaryValue isSameClass remoteSizeSecondaryValue
        if (isOldInputValueNull || isNewValueOfSameType) {
            sizeInputStateHolder.setSecondaryValue(it.sizeInputRemoteState.secondaryValue)
        }
    }

    /**
     * Used by observeStopLimitDetails so the remote state shows the secondary size currently in
     * the local holder rather than the one computed remotely.
     */
    private fun StopLimitDetails.RemoteState.withSecondaryValue(secondaryValue: SizeInputValue): StopLimitDetails.RemoteState =
        copy(sizeInputRemoteState = sizeInputRemoteState.copy(secondaryValue = secondaryValue))

    /**
     * Writes the primary size to the repository on the first snapshot, and afterwards only when
     * the primary value differs from the previous snapshot. saved belongs to this call, so each
     * flow built by observeRemoteState tracks its own last snapshot.
     */
    private fun Flow<StopLimitLocalInputStates>.saveSizeValueToDb(): Flow<StopLimitLocalInputStates> {
        var saved: StopLimitLocalInputStates? = null
        return onEach {
            val previous = saved
            saved = it
            if (previous == null || previous.sizeInputLocalState.primaryValue != it.sizeInputLocalState.primaryValue) {
                val sizeInputState = it.sizeInputLocalState
                tradingInstrumentSettingsRepository.updateStopLimitOrderSize(
                    instrumentId = instrumentId,
                    stopLimitOrderSize = sizeInputState.primaryValue.value,
                )
            }
        }
    }

    /**
     * Pushes the size into the calculator as a pending execution; both remote paths run this
     * before subscribing to calculator status.
     */
    private fun submitPendingVolume(volume: BigDecimal): Completable =
        calculator.placeOrder(
            volume = volume,
            execution = Execution.PENDING,
        )

    /**
     * Amount mode: the amount (null as zero) and price are first converted into a volume. An empty
     * result submits zero to the calculator but keeps null for the size remote state.
     * combineLatest waits for both sources, so nothing is emitted until the calculator and the
     * ticket have each produced a value; later emissions reuse the same calculated volume.
     */
    private fun syncCalculatorAndObserveAmountRemoteState(
        legacyInstrumentId: String,
        amount: SizeInputValue.Amount,
        price: BigDecimal?,
    ): Observable<StopLimitDetails.RemoteState> =
        getCalculatedVolumeOrEmpty(
            legacyInstrumentId = legacyInstrumentId,
            investmentAmount = amount.value.nullToZero(),
            openPrice = price,
        ).flatMapObservable { calculatedVolume ->
            val calculatedVolumeValue = calculatedVolume.orElse(null)?.volume
            submitPendingVolume(calculatedVolumeValue.nullToZero())
                .andThen(
                    Observable.combineLatest(
                        calculator.statusMessages.cast(CalculatorState::class.java),
                        cfdTicketUseCase.observeTicket(instrumentId).asObservable(),
                        BiFunction { calculatorState: CalculatorState, sessionType: SessionType ->
                            val sizeInputState = createSizeInputState.createRemoteState(amount, sizeInputConfig, calculatedVolumeValue)
                            // Price validation runs against the price captured for this input
                            // snapshot, not the holder's current price.
                            createStopLimitDetailsRemoteState.createRemoteState(
                                sizeInputRemoteState = sizeInputState,
                                priceInputErrorText = createPriceInputErrorText.validatePrice(price, priceInputStateHolder.config),
                                calculatorState = calculatorState,
                                sessionType = sessionType,
                            )
                        }
                    )
                )
        }

    /**
     * Volume mode mirrors the amount path the other way round. The volume is submitted directly,
     * and the investment amount for it arrives as a third combineLatest source; an empty Optional
     * becomes a null amount in the size remote state.
     */
    private fun syncCalculatorAndObserveVolumeRemoteState(
        legacyInstrumentId: String,
        volume: SizeInputValue.Volume,
        price: BigDecimal?,
    ): Observable<StopLimitDetails.RemoteState> =
        submitPendingVolume(volume.value.nullToZero())
            .andThen(
                Observable.combineLatest(
                    observeAmountInvestmentOrEmpty(
                        legacyInstrumentId = legacyInstrumentId,
                        volume = volume.value.nullToZero(),
                        openPrice = price,
                    ),
                    calculator.statusMessages.cast(CalculatorState::class.java),
                    cfdTicketUseCase.observeTicket(instrumentId).asObservable(),
                    Function3 { amountInvestment: Optional<BigDecimal>, calculatorState: CalculatorState, sessionType: SessionType ->
                        val sizeInputState = createSizeInputState.createRemoteState(volume, sizeInputConfig, amountInvestment.orElse(null))
                        createStopLimitDetailsRemoteState.createRemoteState(
                            sizeInputRemoteState = sizeInputState,
                            priceInputErrorText = createPriceInputErrorText.validatePrice(price, priceInputStateHolder.config),
                            calculatorState = calculatorState,
                            sessionType = sessionType,
                        )
                    }
                )
            )

    private fun observeRemoteStateForInput(
        sizeInputPrimaryValue: SizeInputValue,
        priceInputValue: BigDecimal?,
    ): Flow<StopLimitDetails.RemoteState> {
        // The when is exhaustive over the two SizeInputValue subtypes, so the type of the primary
        // value alone decides which side is derived from which.
        val observable: Observable<StopLimitDetails.RemoteState> = when (sizeInputPrimaryValue) {
            is SizeInputValue.Amount -> syncCalculatorAndObserveAmountRemoteState(
                legacyInstrumentId = legacyInstrumentId,
                amount = sizeInputPrimaryValue,
                price = priceInputValue,
            )

            is SizeInputValue.Volume -> syncCalculatorAndObserveVolumeRemoteState(
                legacyInstrumentId = legacyInstrumentId,
                volume = sizeInputPrimaryValue,
                price = priceInputValue,
            )
        }
        // distinctUntilChanged keeps repeated calculator messages with identical results from
        // rewriting the size holder.
        return observable.asFlow()
            .distinctUntilChanged()
            .onEachUpdateLocalInputState()
    }

    /**
     * Passes the one entered price as all three arguments to both holders; a null price leaves
     * their current reference prices untouched.
     */
    private fun applyTpSlPrice(price: BigDecimal?) {
        if (price == null) return
        takeProfitInputStateHolder.updatePrices(price, price, price)
        stopLossInputStateHolder.onPriceUpdate(price, price, price)
    }

    /**
     * Emits nothing until the remote chain has produced its first value, since combine needs both
     * sides. After that, every local change emits at once, while remote changes follow the
     * debounce.
     */
    override fun observeStopLimitDetails(): Flow<StopLimitDetails> {
        return combine(
            observeLocalState(),
            observeRemoteState()
        ) { localState, remoteState ->
            StopLimitDetails(
                localState = localState,
                remoteState = remoteState.withSecondaryValue(localState.sizeInputLocalState.secondaryValue)
            )
        }
        .distinctUntilChanged()
    }

    /**
     * Switches the size holder's input mode, then persists it, mapping VOLUME to VOLUME and AMOUNT
     * to VALUE, so the saved mode follows the mode the holder actually selected.
     */
    override suspend fun applySwitchValue(switchValue: SwitchValue) {
        val selectedItem: SizeInputState.InputMode = sizeInputStateHolder.switchInputMode(switchValue)
        val tradingMode = when (selectedItem) {
            SizeInputState.InputMode.VOLUME -> TradingInstrumentSettings.TradingMode.VOLUME
            SizeInputState.InputMode.AMOUNT -> TradingInstrumentSettings.TradingMode.VALUE
        }
        tradingInstrumentSettingsRepository.updateTradingMode(instrumentId, tradingMode)
    }

    override fun setExpirationTime(value: Instant) {
        orderExpirationInputStateHolder.setDate(value)
    }

    override fun setExpirationEnabled(selected: Boolean) {
        orderExpirationInputStateHolder.setSelected(selected)
    }

    /**
     * resetSize, clearPrice, clearTakeProfit and clearStopLoss delegate to rounding on their
     * holders rather than emptying them; the flows pick up whatever the holders then emit.
     */
    override fun resetSize() {
        sizeInputStateHolder.roundValues()
    }

    override fun setPrice(inputValue: BigDecimal?) {
        priceInputStateHolder.updateInputValue(inputValue)
    }

    override fun getInputMode(): SizeInputState.InputMode = sizeInputStateHolder.getInputMode()

    override fun clearPrice() {
        priceInputStateHolder.roundToStep()
    }

    override fun setSizeValue(inputValue: BigDecimal?) {
        sizeInputStateHolder.setInputValue(inputValue)
    }

    override fun setExpanded(isExpanded: Boolean) {
        expandedState.value = isExpanded
    }

    /**
     * Toggling stop loss also sets the calculator's alerts flag to the same value.
     */
    override fun setStopLossEnabled(selected: Boolean) {
        stopLossInputStateHolder.updateSelected(selected)
        calculator.setAlertsActive(isActive = selected)
    }

    override fun clearTakeProfit() {
        takeProfitInputStateHolder.roundValueToStep()
    }

    override fun setTakeProfitValue(inputValue: BigDecimal?) {
        takeProfitInputStateHolder.updateInputValue(inputValue)
    }

    /**
     * Toggling take profit also sets the calculator's auto-roll flag to the same value.
     */
    override fun setTakeProfitEnabled(selected: Boolean) {
        takeProfitInputStateHolder.updateSelected(selected)
        calculator.setAutoRollActive(isActive = selected)
    }

    override fun clearStopLoss() {
        stopLossInputStateHolder.roundToStep()
    }

    /**
     * Buy and sell differ only in the Side passed to placeOrder.
     */
    override suspend fun executeStopLimitBuy(orderType: StopLimitOrderType) {
        placeOrder(Side.BUY, orderType)
    }

    override fun setStopLossValue(inputValue: BigDecimal?) {
        stopLossInputStateHolder.updateInputValue(inputValue)
    }

    override suspend fun executeStopLimitSell(orderType: StopLimitOrderType) {
        placeOrder(Side.SELL, orderType)
    }
}
