/*
 * Drives the stop-limit tab of a cash order ticket, passing user edits to the size, price and
 * expiration state holders and joining their local state with a remote state built from the
 * calculator and the session type. Price edits set the calculator bid price. Debounced size and
 * price pairs are saved to the settings repository and start a new remote pipeline through
 * flatMapLatest. Each pipeline first places a pending volume in the calculator, then combines
 * calculator status messages with the session type, and its results write the secondary size value
 * back into the size holder. Order submission reads the held values at the moment it is called.
 */
package com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.stoplimit

import com.pelvonex.bigdecimal.domain.ext.nullToZero
import com.pelvonex.calculator.domain.model.Execution
import com.pelvonex.legacychart.ICalculator
import com.pelvonex.neworder.cash.domain.model.ticket.button.StopLimitOrderType
import com.pelvonex.neworder.cash.domain.model.ticket.stoplimitdetails.StopLimitDetails
import com.pelvonex.neworder.cash.domain.usecase.ticket.ICashTicketUseCase
import com.pelvonex.neworder.cash.domain.usecase.ticket.sizeinput.CreateSizeInputState
import com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.stoplimit.details.CreateStopLimitDetailsRemoteState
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
import com.pelvonex.trading.cash.domain.model.side.Side
import com.pelvonex.utils.coroutines.combineWith
import com.pelvonex.utils.coroutines.combine
import com.pelvonex.utils.coroutines.onEachDistinctUntilChangedBy

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

import java.math.BigDecimal
import java.time.Instant

import kotlin.jvm.optionals.getOrNull

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import com.pelvonex.calculator.domain.model.CalculatorState
import com.pelvonex.neworder.cash.domain.model.sessiontype.SessionType
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.asObservable
import kotlinx.coroutines.rx3.await

internal class StopLimitTabHandler(
    private val instrumentId: Int,
    private val legacyInstrumentId: String,
    private val getCalculatedVolumeOrEmpty: IGetCalculatedVolumeOrEmpty,
    private val observeAmountInvestmentOrEmpty: IObserveAmountInvestmentOrEmpty,
    private val calculator: ICalculator,
    private val sizeInputStateHolder: SizeInputStateHolder,
    private val sizeInputConfig: SizeConfig,
    private val priceInputStateHolder: PriceInputStateHolder,
    private val orderExpirationInputStateHolder: OrderExpirationInputStateHolder,
    private val createStopLimitDetailsRemoteState: CreateStopLimitDetailsRemoteState,
    private val createSizeInputState: CreateSizeInputState,
    private val createPriceInputErrorText: CreatePriceInputErrorText,
    private val addCashStopLimitOrder: AddCashStopLimitOrder,
    private val cashTicketUseCase: ICashTicketUseCase,
    private val tradingInstrumentSettingsRepository: ITradingInstrumentSettingsRepository
) : IStopLimitTabHandler {

    /**
     * The state flows are taken lazily from the holders on first use and then reused, so every
     * pipeline below observes the same instances.
     */
    private val sizeInputLocalState by lazy { sizeInputStateHolder.getState() }
    private val priceInputLocalState by lazy { priceInputStateHolder.getState() }
    private val orderExpirationInputState by lazy { orderExpirationInputStateHolder.state }

    /**
     * Starts collapsed and changes only through setExpanded; it feeds observeLocalState, so
     * toggling it never restarts the remote pipeline.
     */
    private val expandedState = MutableStateFlow(false)

    override fun setExpanded(isExpanded: Boolean) {
        expandedState.update { isExpanded }
    }

    override fun observeExpanded(): Flow<Boolean> = expandedState

    /**
     * The holder decides the resulting mode, and that mode is persisted for this instrumentId,
     * with AMOUNT stored as VALUE and VOLUME as VOLUME.
     */
    override suspend fun switchInputMode(switchValue: SwitchValue) {
        val inputMode = sizeInputStateHolder.switchInputMode(switchValue)
        tradingInstrumentSettingsRepository.updateTradingMode(
            instrumentId = instrumentId,
            tradingMode = when (inputMode) {
                SizeInputState.InputMode.AMOUNT -> TradingInstrumentSettings.TradingMode.VALUE
                SizeInputState.InputMode.VOLUME -> TradingInstrumentSettings.TradingMode.VOLUME
            }
        )
    }

    override fun setSize(inputValue: BigDecimal?) {
        sizeInputStateHolder.setInputValue(inputValue)
    }

    override fun clearSize() {
        sizeInputStateHolder.roundValues()
    }

    override fun setPrice(inputValue: BigDecimal?) {
        priceInputStateHolder.updateInputValue(inputValue)
    }

    override fun clearPrice() {
        priceInputStateHolder.roundToStep()
    }

    override fun setExpiration(date: Instant) {
        orderExpirationInputStateHolder.setDate(date)
    }

    override fun setExpirationSelected(selected: Boolean) {
        orderExpirationInputStateHolder.setSelected(selected)
    }

    override fun getInputMode(): SizeInputState.InputMode {
        return sizeInputStateHolder.getInputMode()
    }

    override suspend fun buyStopLimit(orderType: StopLimitOrderType) {
        submitOrder(Side.SELL, orderType)
    }

    override suspend fun sellStopLimit(orderType: StopLimitOrderType) {
        submitOrder(Side.BUY, orderType)
    }

    /**
     * Reads the current price, primary size value and selected expiration date directly from the
     * state flows rather than from the debounced pipeline, then suspends until the returned
     * Completable finishes, so any error from it reaches the caller.
     */
    private suspend fun submitOrder(side: Side, orderType: StopLimitOrderType) {
        addCashStopLimitOrder.createOrder(
            orderType = orderType,
            instrumentId = instrumentId,
            price = priceInputLocalState.value.currentValue,
            sizeInputValue = sizeInputLocalState.value.primaryValue,
            side = side,
            expirationDate = orderExpirationInputState.value.selectedDate
        ).await()
    }

    /**
     * Equality is judged by primary value only, so a secondary value written back by
     * onEachUpdateLocalInputState makes the size flow emit without restarting the remote pipeline.
     */
    private fun Flow<SizeInputState>.distinctUntilPrimaryValueChanged(): Flow<SizeInputState> {
        return distinctUntilChanged { old, new -> old.primaryValue == new.primaryValue }
    }

    /**
     * Every price emission sets the calculator bid price, with null treated as zero, before the
     * 300 ms debounce. For example, typing 1, 10 and 100 within 300 ms sets bids 1, 10 and 100 but
     * lets through a single pair holding 100.
     */
    private fun observeLocalInputStates(): Flow<StopLimitLocalInputStates> =
        sizeInputLocalState.distinctUntilPrimaryValueChanged()
            .combineWith(
                priceInputLocalState.onEach {
                    calculator.setBidPrice(it.currentValue.nullToZero())
                }
            )
            .debounce(300L)
            .map { StopLimitLocalInputStates(it.first, it.second) }
            .saveSizeValueToDb()
            // Start with the current inputs so the remote state does not wait for the debounce
            .onStart { emit(StopLimitLocalInputStates(sizeInputLocalState.value, priceInputLocalState.value)) }
            .distinctUntilChanged()

    /**
     * Not debounced: it emits whenever any of the four inputs changes, including secondary size
     * values and the expanded flag, and distinctUntilChanged drops identical combined states.
     */
    private fun observeLocalState(): Flow<StopLimitDetails.LocalState> =
        combine(
            sizeInputLocalState,
            priceInputLocalState,
            expandedState,
            orderExpirationInputState
        ).map { (sizeState, priceState, expanded, expirationInputState) ->
            StopLimitDetails.LocalState(sizeState, priceState, expanded, expirationInputState)
        }
            .distinctUntilChanged()

    /**
     * flatMapLatest cancels the pipeline for the previous size and price pair as soon as a new
     * pair arrives, so remote states for stale inputs stop being emitted.
     */
    private fun observeRemoteState(): Flow<StopLimitDetails.RemoteState> =
        observeLocalInputStates()
            .flatMapLatest { (size, price) ->
                observeRemoteStateFor(size.primaryValue, price.currentValue)
            }

    /**
     * The remote secondary size is copied into the holder only when the holder has no secondary
     * value yet, or when isSameClass holds between the old value and the new one; otherwise the
     * holder keeps its existing value.
     */
    private fun Flow<StopLimitDetails.RemoteState>.onEachUpdateLocalInputState(): Flow<StopLimitDetails.RemoteState> =
        this.onEach { remoteState ->
            val oldSize = sizeInputLocalState.value.secondaryValue
            val newValue = remoteState.sizeInputRemoteState.secondaryValue
            if (oldSize.value == null || oldSize isSameClass newValue) {
                sizeInputStateHolder.setSecondaryValue(remoteState.sizeInputRemoteState.secondaryValue)
            }
        }

    /**
     * Writes the raw primary size value to the repository only when the primary value differs from
     * the last one seen, so price-only changes cause no write; each pair passes downstream
     * unchanged.
     */
    private fun Flow<StopLimitLocalInputStates>.saveSizeValueToDb(): Flow<StopLimitLocalInputStates> {
        return onEachDistinctUntilChangedBy({ (sizeInputState, _) ->
            sizeInputState.primaryValue
        }) { (sizeInputState, _) ->
            tradingInstrumentSettingsRepository.updateStopLimitOrderSize(instrumentId, sizeInputState.primaryValue.value)
        }
    }

    /**
     * Places the volume as a PENDING execution; both remote branches wait for this Completable
     * before they subscribe to the calculator status messages.
     */
    private fun submitVolume(volume: BigDecimal): Completable {
        return calculator.placeOrder(volume, Execution.PENDING)
    }

    private fun observeRemoteStateFor(
        sizeInputPrimaryValue: SizeInputValue,
        priceInputValue: BigDecimal?
    ): Flow<StopLimitDetails.RemoteState> {
        // An Amount first needs a volume computed from the amount and the price, while a Volume is
        // used directly. In both cases repeated remote states are dropped before they are written
        // back into the size holder.
        return when (sizeInputPrimaryValue) {
            is SizeInputValue.Amount -> syncCalculatorAndObserveAmountRemoteState(sizeInputPrimaryValue, priceInputValue)
            is SizeInputValue.Volume -> observeVolumeRemoteState(sizeInputPrimaryValue, priceInputValue)
        }.asFlow().distinctUntilChanged().onEachUpdateLocalInputState()
    }

    /**
     * The price error text and the size remote state are built from the price and amount captured
     * when this pipeline starts, so they are recomputed only when a new debounced pair arrives.
     */
    private fun syncCalculatorAndObserveAmountRemoteState(
        amount: SizeInputValue.Amount,
        price: BigDecimal?
    ): Observable<StopLimitDetails.RemoteState> {
        // A null amount is passed as zero. An empty Optional gives a null calculated volume, so
        // zero is placed in the calculator and resolveRemoteState receives null.
        return getCalculatedVolumeOrEmpty(
            legacyInstrumentId,
            amount.value.nullToZero(),
            price
        )
            .flatMapObservable { maybeCalculatedVolume ->
                val calculatedVolume = maybeCalculatedVolume.getOrNull()
                submitVolume(calculatedVolume?.volume.nullToZero())
                    .andThen(
                        Observable.combineLatest(
                            calculator.statusMessages.cast(CalculatorState::class.java),
                            cashTicketUseCase.subscribeToSessionType(instrumentId).map { it ?: SessionType.UNKNOWN }.asObservable(),
                            { orders, tradingHours ->
                                createStopLimitDetailsRemoteState.createRemoteState(
                                    sizeInputRemoteState = createSizeInputState.resolveRemoteState(
                                        amount,
                                        sizeInputConfig,
                                        calculatedVolume?.volume
                                    ),
                                    priceInputErrorText = createPriceInputErrorText.getErrorText(
                                        price,
                                        priceInputStateHolder.config
                                    ),
                                    calculatorState = orders,
                                    sessionType = tradingHours
                                )
                            }
                        )
                    )
            }
    }

    /**
     * Places the entered volume (zero when null) before combining three sources. An empty
     * amount-investment Optional reaches resolveRemoteState as null, and a new remote state is
     * built whenever the investment, the calculator status or the session type emits.
     */
    private fun observeVolumeRemoteState(
        volume: SizeInputValue.Volume,
        price: BigDecimal?
    ): Observable<StopLimitDetails.RemoteState> {
        return submitVolume(volume.value.nullToZero())
            .andThen(
                Observable.combineLatest(
                    observeAmountInvestmentOrEmpty(
                        legacyInstrumentId,
                        volume.value.nullToZero(),
                        price
                    ),
                    calculator.statusMessages.cast(CalculatorState::class.java),
                    cashTicketUseCase.subscribeToSessionType(instrumentId).map { it ?: SessionType.UNKNOWN }.asObservable(),
                    { maybeAmountInvestment, orders, tradingHours ->
                        createStopLimitDetailsRemoteState.createRemoteState(
                            sizeInputRemoteState = createSizeInputState.resolveRemoteState(
                                volume,
                                sizeInputConfig,
                                maybeAmountInvestment.getOrNull()
                            ),
                            priceInputErrorText = createPriceInputErrorText.getErrorText(
                                price,
                                priceInputStateHolder.config
                            ),
                            calculatorState = orders,
                            sessionType = tradingHours
                        )
                    }
                )
            )
    }

    /**
     * Pairs the latest local and remote states and replaces the remote secondary size with the
     * holder's own value, so the UI shows the secondary value the holder actually kept, even when
     * onEachUpdateLocalInputState declined to overwrite it.
     */
    override fun observeStopLimitDetails(): Flow<StopLimitDetails> = observeLocalState().combineWith(
        observeRemoteState()
    ).map { (local, remote) ->
        StopLimitDetails(
            localState = local,
            remoteState = remote.withSecondaryValue(local.sizeInputLocalState.secondaryValue)
        )
    }
        .distinctUntilChanged()

    /**
     * Replaces only the secondary value of the size remote state through data-class copy, leaving
     * every other field of both states as it was.
     */
    private fun StopLimitDetails.RemoteState.withSecondaryValue(secondaryValue: SizeInputValue): StopLimitDetails.RemoteState {
        return copy(
            sizeInputRemoteState = sizeInputRemoteState.copy(
                secondaryValue = secondaryValue
            )
        )
    }
}
