/*
 * Builds the live state of a price alert editor and saves the result. The state combines the
 * instrument, side, comment, an adjustable price, the latest tick, the connection state and
 * whether an edited alert has since been removed. The price is held in one cached IBigDecimalFlow,
 * seeded once from the alert's stored price or the first VWAP centre. Step requests pass through
 * two relays into that flow, and only after start() has subscribed them; clear() drops those
 * subscriptions. save() reads the first State and sends it to the repository as a new or modified
 * alert.
 */
package com.pelvonex.xmobile2.domain.usecase.calculator.pricealert

import com.jakewharton.rxrelay3.PublishRelay
import com.pelvonex.backend.xapi.xapi5.ConnectionState
import com.pelvonex.backend.xapi.xapi5.IXAPIConnectionStateDataProvider
import com.pelvonex.calculator.domain.flow.IBigDecimalFlow
import com.pelvonex.calculator.domain.flow.Zone
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.IVWAPUseCase
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.tick.ITicksRepository
import com.pelvonex.tick.model.Tick
import com.pelvonex.utils.CompositeDisposableWithLeakDetector
import com.pelvonex.utils.addTo
import com.pelvonex.utils.extensions.observeRelayOn
import com.pelvonex.utils.extensions.subscribeOnBackground
import com.pelvonex.utils.extensions.subscribeOnIo
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.domain.models.pricealerts.ComparisonSymbol
import com.pelvonex.xmobile2.data.pricealerts.repo.IPriceAlertsRepository
import com.pelvonex.xmobile2.domain.models.pricealerts.PriceAlertSubscription
import com.pelvonex.xmobile2.domain.usecase.changingvalue.IChangingValue
import com.pelvonex.xmobile2.domain.usecase.pricealerts.IPriceAlertsUseCase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.zipWith

import java.math.BigDecimal
import java.math.MathContext
import java.util.Optional

import kotlin.jvm.optionals.getOrNull

/**
 * Holds no price of its own: every price change goes into the shared flow and comes back through
 * state.
 */
class PriceAlertDetailsCalculator(
    instrumentId: String,
    private val priceAlertSubscription: PriceAlertSubscription?,
    sideObservable: Observable<Side>,
    commentObservable: Observable<String>,
    instrumentRepository: IInstrumentRepository,
    ticksRepository: ITicksRepository,
    private val priceAlertsUseCase: IPriceAlertsUseCase,
    private val priceAlertsRepository: IPriceAlertsRepository,
    private val xapiConnectionStateDataProvider: IXAPIConnectionStateDataProvider,
    private val schedulersFacade: ISchedulersFacade,
    private val logger: ILogger,
    private val vwapUseCase: IVWAPUseCase,
    private val changingValue: IChangingValue,
    private val bigDecimalFlowFactory: IBigDecimalFlow.IBigDecimalFlowFactory,
    private val stringFormatter: IStringFormatter,
) : IPriceAlertDetailsCalculator {

    /**
     * Lower bound of the only price zone, used both here and in createPriceAlertCalculator.
     */
    private val minBusinessValue: BigDecimal by lazy { BigDecimal.ZERO }
    /**
     * Upper bound of that zone, 10^16.
     */
    private val maxBusinessValue: BigDecimal by lazy { BigDecimal.TEN.pow(16, MathContext.DECIMAL128) }

    /**
     * Holds the step pipelines and pending resets, and is emptied by clear().
     */
    private val disposables = CompositeDisposableWithLeakDetector("PriceAlertDetailsCalculator", logger = logger)
    /**
     * Holds repeating step runs, and is emptied only by stopChangingValue(), so clear() leaves
     * them running.
     */
    private val changingValueBag = CompositeDisposableWithLeakDetector("PriceAlertDetailsCalculator::changingValueBag", logger = logger)

    /**
     * Takes the first instrument emission and replays it to every later subscriber; if the source
     * completes without an item, subscribers get an error.
     */
    private val instrumentSingle: Single<Instrument> = instrumentRepository.observeInstrument(instrumentId).firstOrError().cache()

    private var relaysSubscribed = false

    private val increaseRelay: PublishRelay<Unit> = PublishRelay.create()
    private val decreaseRelay: PublishRelay<Unit> = PublishRelay.create()

    /**
     * Lazy and cached so that state, the step relays, resetPrice and createPriceAlertCalculator
     * all work on one flow instance; without cache() each subscriber would build and seed its own
     * flow, and steps would never reach state.
     */
    private val priceFlow: Single<IBigDecimalFlow> by lazy {
        instrumentSingle
            .flatMap { instrument ->
                getPriceSingle(instrument.code)
                    .map { price ->
                        val flow: IBigDecimalFlow = createFlow(instrument)
                        // An initial price the flow rejects falls back to the minimum value
                        flow.accept(price).current.also { flowState ->
                            if (flowState == null || !flowState.valid) {
                                flow.accept(minBusinessValue)
                            }
                        }
                        flow
                    }
            }
            .cache()
    }

    /**
     * Shared by state and alertPrice, and repeats of an equal flow state are dropped.
     */
    private val priceFlowStateObservable: Observable<IBigDecimalFlow.State> = priceFlow
        .flatMapObservable { it.observeState() }
        .distinctUntilChanged()

    /**
     * combineLatest emits nothing until all seven sources have emitted. For an existing alert the
     * last source first emits only once connected and its subscriptions are fetched, so state and
     * save() wait for that too.
     */
    override val state: Observable<IPriceAlertDetailsCalculator.State> = Observable.combineLatest(
        listOf(
            instrumentRepository.observeInstrument(instrumentId),
            sideObservable,
            commentObservable,
            priceFlowStateObservable,
            ticksRepository.findByInstrumentId(instrumentId),
            xapiConnectionStateDataProvider.observeConnectionState().distinctUntilChanged(),
            watchAlertRemoved(priceAlertSubscription),
        )
    ) { arr: Array<Any> ->
        val instrument = arr[0] as Instrument
        // The casts follow the order of the list above, so reordering that list means reordering
        // these.
        val side = arr[1] as Side
        val comment = arr[2] as String
        val priceFlowState = arr[3] as IBigDecimalFlow.State
        val tick = arr[4] as Tick
        // Any connection state other than SUCCESS counts as disconnected.
        val connected = arr[5] as ConnectionState == ConnectionState.SUCCESS
        val isPriceAlertRemoved = arr[6] as Boolean

        val value: BigDecimal = priceFlowState.current!!.value
        val symbol: ComparisonSymbol = calculateSymbol(side, value, tick)
        // Enables the confirmation button.
        val hasChanged = checkChanged(symbol, priceAlertSubscription, side, value, comment, connected)

        IPriceAlertDetailsCalculator.State(
            instrumentId = instrument.code,
            instrumentName = instrument.name,
            instrumentFriendlyName = instrument.friendlyName,
            assetClassLocalizedName = stringFormatter.getString(instrument.assetClass.getNameRes(instrument.category)),
            description = instrument.friendlyDescription,
            side = side,
            comment = comment,
            subscriptionId = priceAlertSubscription?.subscriptionId,
            comparisonSymbol = symbol,
            tick = tick,
            pipPosition = instrument.pipsSettings.pipPosition,
            price = value,
            pricePrecision = instrument.pipsSettings.precision,
            confirmationButtonModification = priceAlertSubscription != null,
            confirmationButtonEnabled = hasChanged,
            priceAlertRemoved = isPriceAlertRemoved,
        )
    }

    /**
     * These three complete at once without emitting any item.
     */
    private val failedEvents: Observable<Unit> = Observable.empty()
    private val triggeredEvents: Observable<Unit> = Observable.empty()
    private val closedEvents: Observable<Unit> = Observable.empty()

    /**
     * Empty when the flow state has no current value.
     */
    private val alertPrice: Observable<Optional<BigDecimal>> = priceFlowStateObservable
        .map { state ->
            val current = state.current
            if (current != null) Optional.of(current.value) else Optional.empty()
        }

    /**
     * The result is false whenever the connection is down.
     */
    private fun checkChanged(
        comparisonSymbol: ComparisonSymbol,
        priceAlertSubscription: PriceAlertSubscription?,
        side: Side,
        price: BigDecimal,
        comment: String,
        connected: Boolean,
    ): Boolean {
        return connected && if (priceAlertSubscription == null) {
            // A new alert can be confirmed only when its price differs from the quote its side is
            // compared against.
            comparisonSymbol != ComparisonSymbol.EQUAL
        } else {
            // An existing alert can be confirmed if its side or comment changed, or if its price
            // changed while differing from the quote. compareTo treats 1.50 and 1.5 as equal.
            // Example: stored BUY at 1.20, now 1.25 with ask 1.30 gives LESS_EQUAL and a non-zero
            // compareTo, so the result is true.
            priceAlertSubscription.side != side ||
                    (comparisonSymbol != ComparisonSymbol.EQUAL && priceAlertSubscription.price.compareTo(price) != 0) ||
                    priceAlertSubscription.comment != comment
        }
    }

    private fun getPriceSingle(instrumentId: String): Single<BigDecimal> {
        // Without a stored price, the first VWAP emission's priceCenter is used.
        return if (priceAlertSubscription?.price == null) {
            vwapUseCase.create(instrumentId).firstOrError().map { it.priceCenter }
        } else {
            Single.fromCallable { priceAlertSubscription.price }
        }
    }

    /**
     * A new alert emits false once and so never blocks combineLatest.
     */
    private fun watchAlertRemoved(priceAlertSubscription: PriceAlertSubscription?): Observable<Boolean> {
        return Single.fromCallable { Optional.ofNullable(priceAlertSubscription) }
            .flatMapObservable { optional ->
                val item: PriceAlertSubscription? =  optional.getOrNull()
                if (item != null) {
                    subscribePriceAlertRemoved(item)
                } else {
                    Observable.fromCallable { false }
                }
            }
    }

    private fun runChangingValue(function: () -> Unit) {
        // Added to changingValueBag so that stopChangingValue can cancel the repetition.
        changingValue.start(function).subscribeOnBackground(schedulersFacade, logger).addTo(changingValueBag)
    }

    // Emits true while connected once the alert is no longer among the instrument's subscriptions
    private fun subscribePriceAlertRemoved(priceAlertSubscription: PriceAlertSubscription): Observable<Boolean> {
        return xapiConnectionStateDataProvider.observeConnectionState()
            .distinctUntilChanged()
            .filter { it == ConnectionState.SUCCESS }
            .switchMap {
                priceAlertsUseCase.getPriceAlertSubscriptions(priceAlertSubscription.instrumentName)
                    .filter { it.isPresent }
                    .map { it.getValue() }
                    .map { subscriptions -> subscriptions.none { it.subscriptionId == priceAlertSubscription.subscriptionId } }
            }
    }

    private fun updateOnDecrease() {
        // concatMapCompletable runs steps one after another, so rapid taps apply in order and each
        // waits for the flow to be seeded.
        decreaseRelay
            .observeRelayOn(schedulersFacade.getMainScheduler())
            .concatMapCompletable { priceFlow.flatMapCompletable { flow -> Completable.fromAction { flow.acceptPrev() } } }
            .subscribeOnIo(schedulersFacade, logger)
            .addTo(disposables)
    }

    private fun updateOnIncrease() {
        // Same pipeline as updateOnDecrease, but moves the flow to its next value.
        increaseRelay
            .observeRelayOn(schedulersFacade.getMainScheduler())
            .concatMapCompletable { priceFlow.flatMapCompletable { flow -> Completable.fromAction { flow.acceptNext() } } }
            .subscribeOnIo(schedulersFacade, logger)
            .addTo(disposables)
    }

    /**
     * One zone from zero to 10^16, stepped by the instrument's precision step.
     */
    private fun createFlow(instrument: Instrument): IBigDecimalFlow {
        val defaultStep: BigDecimal = instrument.pipsSettings.precisionStep
        return bigDecimalFlowFactory.create(listOf(Zone(minBusinessValue, maxBusinessValue, defaultStep)))
    }

    fun observePrices(): Observable<Unit> = closedEvents

    /**
     * Of these four overrides, only services emits values: the alert price. The other three
     * complete without items.
     */
    override val quotes: Observable<Any> = closedEvents.map<Any> { it }

    override val services: Observable<Any> = alertPrice.map<Any> { it }

    override val allPositions: Observable<Any> = triggeredEvents.map<Any> { it }

    override val candles: Observable<Any> = failedEvents.map<Any> { it }

    /**
     * The relays are subscribed once; clear() drops them, so a start after a clear subscribes them
     * again.
     */
    override fun start() {
        // Without this guard, a second start() would subscribe each relay twice and apply every
        // step twice.
        if (!relaysSubscribed) {
            relaysSubscribed = true
            updateOnIncrease()
            updateOnDecrease()
        }
    }

    /**
     * Ends only the repeating steps; the relay pipelines stay subscribed until clear().
     */
    override fun stop() {
        stopChangingValue()
    }

    /**
     * Back to the starting price: the alert's stored price, or the VWAP price for a new alert.
     */
    override fun resetPrice() {
        // Added to disposables, so clear() cancels a reset that has not finished yet.
        instrumentSingle
            .flatMap { instrument -> getPriceSingle(instrument.code) }
            .zipWith(priceFlow)
            .flatMapCompletable { (price, flow) -> Completable.fromAction { flow.accept(price) } }
            .subscribeOnIo(schedulersFacade, logger)
            .addTo(disposables)
    }

    /**
     * A new alert is added; one with a subscription id is modified in place. Emits the alert sent.
     */
    override fun save(): Single<PriceAlertSubscription> = state.firstOrError()
        .flatMap { current ->
            val subscription = PriceAlertSubscription(
                instrumentName = current.instrumentId,
                side = current.side,
                price = current.price,
                comment = current.comment.orEmpty(),
                subscriptionId = current.subscriptionId,
                comparisonSymbol = current.comparisonSymbol,
                state = priceAlertSubscription?.state ?: 0,
            )
            // The local subscription is emitted only after the request completes, and a failed
            // request fails the Single.
            val request = if (subscription.subscriptionId == null) {
                priceAlertsRepository.subscribePriceAlert(subscription)
            } else {
                priceAlertsRepository.addPriceAlert(subscription)
            }
            request.toSingleDefault(subscription)
        }

    /**
     * Builds a PriceAlertCalculator whose accepted prices are forwarded into the shared flow. It
     * is then seeded with the flow's current value.
     */
    internal fun createPriceAlertCalculator(): Single<PriceAlertCalculator> {
        val priceStateSingle: Single<IBigDecimalFlow.State> = priceFlow.flatMap { it.observeState().firstOrError() }

        val calculatorSingle: Single<PriceAlertCalculator> = instrumentSingle.map { instrument ->
            val defaultStep: BigDecimal = instrument.pipsSettings.precisionStep
            PriceAlertCalculator(
                zoneList = listOf(Zone(minBusinessValue, maxBusinessValue, defaultStep)),
                acceptFunction = { price -> priceFlow.flatMapCompletable { flow -> Completable.fromAction { flow.accept(price) } } },
                schedulersFacade = schedulersFacade,
                logger = logger,
                bigDecimalFlowFactory = bigDecimalFlowFactory,
            )
        }

        // Waits for both the calculator and the first flow state. toPlainString avoids exponent
        // form, so 1E+3 is passed as "1000".
        return calculatorSingle.zipWith(priceStateSingle)
            .flatMap { (calculator, priceState) -> calculator.setValue(priceState.current!!.value.toPlainString()).toSingleDefault(calculator) }
    }

    override fun clear() {
        // Disposes the step pipelines; resetting the flag lets the next start() subscribe them
        // again.
        disposables.clear()
        relaysSubscribed = false
    }

    fun stopChangingValue() {
        // The repeat is stopped first, and changingValueBag is cleared in the callback.
        changingValue.stop { changingValueBag.clear() }
    }

    override fun increaseStep() {
        // PublishRelay drops the event if start() has not subscribed the pipeline yet.
        increaseRelay.accept(Unit)
    }

    override fun decreaseStep() {
        decreaseRelay.accept(Unit)
    }

    fun startIncreasing() {
        // Repeats increaseStep through changingValue until stop() or stopChangingValue().
        runChangingValue { increaseStep() }
    }

    fun startDecreasing() {
        runChangingValue { decreaseStep() }
    }

    /**
     * Same stream as services.
     */
    fun observeStatus(): Observable<Optional<BigDecimal>> = alertPrice

    /**
     * Both this and observeVolumes complete without emitting.
     */
    fun observeTrades(): Observable<Unit> = triggeredEvents

    fun observeVolumes(): Observable<Unit> = failedEvents

    /**
     * BUY compares the price with the ask, SELL with the bid. Example: SELL with bid 1.1000 and
     * price 1.1050 gives GREATER_EQUAL. Any other side gives EQUAL, which keeps a new alert
     * unconfirmable.
     */
    private fun calculateSymbol(side: Side, price: BigDecimal, tick: Tick): ComparisonSymbol {
        return when (side) {
            Side.BUY -> if (price < tick.ask) ComparisonSymbol.LESS_EQUAL else if (price > tick.ask) ComparisonSymbol.GREATER_EQUAL else ComparisonSymbol.EQUAL
            Side.SELL -> if (price < tick.bid) ComparisonSymbol.LESS_EQUAL else if (price > tick.bid) ComparisonSymbol.GREATER_EQUAL else ComparisonSymbol.EQUAL
            else -> ComparisonSymbol.EQUAL
        }
    }
}
