/*
 * Keeps an investment amount (price) and a volume consistent for one instrument by converting
 * between them through the open price: amount = volume × open price, and volume = amount ÷ open
 * price. The amount-investment status picks the edited side. In Available.Selected the price
 * stepper holds the edited value and the volume is derived into volumeStore. Otherwise the market
 * or pending VolumeCalculator chosen by the execution holds it, and the price is derived into
 * priceStore. init must run first, since it fills the instrument id, open price and execution
 * stores the chains read, builds the calculators and starts the long-lived subscriptions; clear or
 * dispose tears those down.
 */
package com.pelvonex.xmobile2.domain.usecase.amountinvestment.calculator

import com.jakewharton.rx3.replayingShare
import com.jakewharton.rxrelay3.PublishRelay
import com.pelvonex.backend.xapi.xapi5.ConnectionState
import com.pelvonex.backend.xapi.xapi5.IXAPIConnectionStateDataProvider
import com.pelvonex.bigdecimal.domain.ext.parseDecimal
import com.pelvonex.bigdecimal.domain.ext.roundToCentsHalfUp
import com.pelvonex.bigdecimal.domain.ext.stripTrailingZerosPlain
import com.pelvonex.calculator.domain.amountinvestment.AmountInvestmentStatus
import com.pelvonex.calculator.domain.flow.Zone
import com.pelvonex.calculator.domain.model.Execution
import com.pelvonex.calculator.domain.model.changingvalue.ChangingState
import com.pelvonex.calculator.domain.model.changingvalue.isInProgress
import com.pelvonex.calculator.domain.value.IValueCalculator
import com.pelvonex.calculator.domain.value.VolumeCalculator
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.monitoring.complain.CompositeDisposableWithLeakDetector
import com.pelvonex.monitoring.complain.addTo
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.trading.legacy.IAmountInvestmentUseCase
import com.pelvonex.utils.extensions.subscribeOnIo
import com.pelvonex.utils.extensions.throttleOn
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import com.pelvonex.xmobile2.data.instruments.settings.repository.IInstrumentSettingsRepository
import com.pelvonex.xmobile2.domain.models.amountinvestment.calculator.AmountInvestmentCalculatorState
import com.pelvonex.xmobile2.domain.usecase.amountinvestment.calculator.pricestepper.AmountInvestmentPriceStepper
import com.pelvonex.xmobile2.domain.usecase.amountinvestment.calculator.pricestepper.IAmountInvestmentPriceStepper
import com.pelvonex.xmobile2.domain.usecase.changingvalue.IChangingStateHolder
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.zipWith
import java.math.BigDecimal
import java.math.MathContext
import java.util.Optional
import javax.inject.Inject
import kotlin.jvm.optionals.getOrNull

internal class AmountInvestmentCalculator @Inject constructor(
    private val logger: ILogger,
    private val schedulersFacade: ISchedulersFacade,
    internal val amountInvestmentUseCase: IAmountInvestmentUseCase,
    internal val amountInvestmentPriceStepper: IAmountInvestmentPriceStepper,
    private val instrumentRepository: IInstrumentRepository,
    private val instrumentSettingsRepository: IInstrumentSettingsRepository,
    private val xapiConnectionStateDataProvider: IXAPIConnectionStateDataProvider,
    internal val changingStateHolder: IChangingStateHolder,
) : IAmountInvestmentCalculator {
    /**
     * Built by initVolumeCalculators from the instrument's market volume limits and null until
     * then; the nullable helpers near the end turn calls on a null calculator into immediate
     * completion.
     */
    private var marketVolumeCalculator: VolumeCalculator? = null
    /**
     * Pending-order counterpart, built in the same step from the pending volume limits.
     */
    private var pendingVolumeCalculator: VolumeCalculator? = null
    /**
     * Every long-lived subscription is added here; init adds five (two setup chains,
     * syncSecondaryValue, updateOnIncrease and updateOnDecrease), which matches maxSubscriptions.
     */
    private val disposables = CompositeDisposableWithLeakDetector(
        id = "AmountInvestmentCalculator",
        maxSubscriptions = 5,
        logger = logger)
    /**
     * Optional wraps the open price because it may be null and Rx streams cannot carry null; an
     * empty value makes both derivations yield empty.
     */
    private val openPriceStore = BehaviorStore.create<Optional<BigDecimal>>(schedulersFacade.getMainScheduler())
    /**
     * Each recalculate() pushes here; observeSyncTrigger starts with one Unit, so the derivations
     * run once even before any push.
     */
    private val syncRelay = PublishRelay.create<Unit>()
    /**
     * Filled by increase() and decrease() and consumed by the throttled handlers that init starts.
     */
    private val increaseRelay = PublishRelay.create<Unit>()
    private val decreaseRelay = PublishRelay.create<Unit>()
    /**
     * Written only by init; instrumentIdOnce reads it, so the chains built on the id depend on
     * init having run.
     */
    private val instrumentIdStore = BehaviorStore.create<String>(schedulersFacade.getMainScheduler())
    /**
     * The calculator in use for the current execution, published by updateVolumeCalculator after
     * its init values are applied; observeVolumeCalculatorState switches to the state of whichever
     * calculator is here.
     */
    private val volumeInputStore = BehaviorStore.create<VolumeCalculator>(schedulersFacade.getMainScheduler())
    /**
     * Shown price; values arrive through storePrice (roundToCentsHalfUp) or as the empty value
     * from reset, and volumeByPrice derives the volume from it.
     */
    private val priceStore = BehaviorStore.create<Optional<BigDecimal>>(schedulersFacade.getMainScheduler())
    /**
     * Shown volume; values arrive through storeVolume (stripTrailingZerosPlain) or as the empty
     * value from reset, and priceByVolume derives the price from it.
     */
    private val volumeStore = BehaviorStore.create<Optional<BigDecimal>>(schedulersFacade.getMainScheduler())
    /**
     * Current Execution, read by updateVolumeCalculator and getVolumeOrMin to pick the calculator
     * or the minimum volume.
     */
    private val executionStore = BehaviorStore.create<Execution>(schedulersFacade.getMainScheduler())

    /**
     * Every sync trigger resubscribes to the open price, and each volume is multiplied by it, e.g.
     * volume 0.5 × open price 1200 gives 600.0; a missing volume or open price gives empty.
     * distinctUntilChanged uses BigDecimal.equals, which is scale-sensitive, so 600.0 and 600.00
     * both pass. replayingShare keeps one upstream and replays the last value to late subscribers.
     */
    internal val priceByVolume: Observable<Optional<BigDecimal>> by lazy {
            observeSyncTrigger()
                .switchMap { observeOpenPrice() }
                .switchMap { openPrice ->
                    volumeStore.map { volume ->
                        Optional.ofNullable(
                            if (volume.isPresent && openPrice.isPresent) {
                                volume.get().multiply(openPrice.get())
                            } else {
                                null
                            }
                        )
                    }
                }
                .distinctUntilChanged().replayingShare()
        }

    /**
     * Inverse derivation: price ÷ open price to 16 significant digits (DECIMAL64), e.g. 600 ÷ 1200
     * gives 0.5. A zero open price yields empty instead of letting divide throw
     * ArithmeticException.
     */
    private val volumeByPrice: Observable<Optional<BigDecimal>> by lazy {
        observeSyncTrigger()
            .switchMap { observeOpenPrice() }
            .switchMap { openPrice ->
                priceStore.map { price ->
                    Optional.ofNullable(
                        if (price.isPresent && openPrice.isPresent && openPrice.get().signum() != 0) {
                            price.get().divide(openPrice.get(), MathContext.DECIMAL64)
                        } else {
                            null
                        }
                    )
                }
            }
            .distinctUntilChanged()
            .replayingShare()
    }

    /**
     * Volume derived from the price only while observePriceState reports valid; otherwise a single
     * empty value, so a subscriber that stores it clears the derived volume.
     */
    private val priceToVolumeIfValid: Observable<Optional<BigDecimal>> by lazy {
        observePriceState()
            .switchMap { state ->
                if (state.valid) {
                    volumeByPrice
                } else {
                    Observable.just(Optional.empty<BigDecimal>())
                }
            }
            .distinctUntilChanged()
            .replayingShare()
    }

    /**
     * Same gate in the other direction: price derived from the volume only while the volume state
     * is valid, empty otherwise.
     */
    private val volumeToPriceIfValid: Observable<Optional<BigDecimal>> by lazy {
        observeVolumeState()
            .switchMap { state ->
                if (state.valid) {
                    priceByVolume
                } else {
                    Observable.just(Optional.empty<BigDecimal>())
                }
            }
            .distinctUntilChanged()
            .replayingShare()
    }

    /**
     * Steps the active calculator with selectPrevious, then reads the calculator's text value once
     * and stores it parsed; text that does not parse stores empty.
     */
    private fun increaseVolume(): Completable = volumeInputStore.firstOrError()
        .flatMapCompletable { it.selectPrevious() }
        .andThen(
            observeVolumeCalculatorState()
                .firstOrError()
                .map { it.value }
        )
        .flatMapCompletable {
            setVolumeFromText(it)
        }

    /**
     * Builds both calculators from the instrument's first emitted lot settings, each with the
     * function that saves its volume to instrument settings; init chains updateVolumeCalculator
     * after this with andThen so the fields are set first.
     */
    private fun initVolumeCalculators(): Completable = instrumentIdOnce()
        .flatMap { instrumentRepository.observeInstrument(it).firstOrError() }
        .flatMapCompletable { instrument ->
            Completable.fromAction {
                marketVolumeCalculator = VolumeCalculator(
                    listOf(
                        Zone(
                            instrument.lotsSettings.marketVolumeParameters.min,
                            instrument.lotsSettings.marketVolumeParameters.max,
                            instrument.lotsSettings.marketVolumeParameters.step
                        )
                    ),
                    schedulersFacade,
                    logger,
                    ::formatMarketVolume
                )
                pendingVolumeCalculator = VolumeCalculator(
                    listOf(
                        Zone(
                            instrument.lotsSettings.pendingVolumeParameters.min,
                            instrument.lotsSettings.pendingVolumeParameters.max,
                            instrument.lotsSettings.pendingVolumeParameters.step
                        )
                    ),
                    schedulersFacade,
                    logger,
                    ::formatPendingVolume
                )
            }
        }

    /**
     * Handles only the first status (take(1)), so it runs once per init. In Selected it seeds the
     * price from the volume, where no connection or an invalid volume gives empty and so the
     * stepper minimum. Otherwise it seeds the volume from the price, falling back to the
     * instrument minimum for the execution.
     */
    private fun observeAmountInvestmentStatusChange(instrumentId: String): Completable =
        amountInvestmentUseCase
            .observeInvestmentAmount(instrumentId)
            .take(1)
            .switchMapCompletable { newStatus ->
                if (newStatus == AmountInvestmentStatus.Available.Selected) {
                    volumeToPriceIfValid
                        .firstOrDefaultIfNoConnection(Optional.empty())
                        .flatMapCompletable {
                            setPrice(it)
                        }
                } else {
                    priceToVolumeIfValid
                        .firstOrDefaultIfNoConnection(Optional.empty())
                        .flatMapCompletable {
                            setVolumeOrMin(it)
                        }
                }
            }

    /**
     * When the stepper reports invalid, its flags pass through. When valid, validity becomes
     * whether volumeByPrice has a value, so a missing or zero open price marks the price invalid.
     * switchMap drops the inner stream whenever either input changes.
     */
    private fun observePriceState(): Observable<AmountInvestmentCalculatorState> {
        return Observables.combineLatest(
            amountInvestmentPriceStepper.observeState(),
            changingStateHolder.observeChangingState().distinctUntilChanged()
        ).switchMap { (state, changingState) ->
            val isInProgress = changingState.isInProgress
            if (!state.valid) {
                Observable.fromCallable {
                    AmountInvestmentCalculatorState(
                        state.valid,
                        state.decreaseAvailable,
                        state.increaseAvailable,
                        isInProgress,
                    )
                }
            } else {
                volumeByPrice.map { volume ->
                    AmountInvestmentCalculatorState(
                        volume.isPresent,
                        state.decreaseAvailable,
                        state.increaseAvailable,
                        isInProgress,
                    )
                }
            }
        }.distinctUntilChanged()
    }

    /**
     * Each new calculator in volumeInputStore replaces the previous state stream.
     */
    private fun observeVolumeCalculatorState(): Observable<IValueCalculator.State> {
        return volumeInputStore.switchMap { it.state }
    }

    /**
     * Combines the calculator state with the in-progress flag and re-emits only when the resulting
     * state differs from the last one.
     */
    private fun observeVolumeState(): Observable<AmountInvestmentCalculatorState> {
        return Observables.combineLatest(
            observeVolumeCalculatorState(),
            changingStateHolder.observeChangingState().distinctUntilChanged()
        ).map { (state, changingState) ->
            AmountInvestmentCalculatorState(
                state.valid,
                state.previousAvailable,
                state.nextAvailable,
                changingState.isInProgress,
            )
        }.distinctUntilChanged()
    }

    /**
     * Returns null until initVolumeCalculators has run.
     */
    private fun getVolumeCalculator(execution: Execution): VolumeCalculator? =
        when (execution) {
            Execution.INSTANT -> marketVolumeCalculator
            Execution.PENDING -> pendingVolumeCalculator
        }

    /**
     * hide() keeps callers from reaching the store to push values; repeated equal open prices are
     * dropped.
     */
    internal fun observeOpenPrice(): Observable<Optional<BigDecimal>> {
        return openPriceStore.distinctUntilChanged().hide()
    }

    /**
     * Emits once on subscription, then once per recalculate() push, delivered on the main
     * scheduler.
     */
    private fun observeSyncTrigger(): Observable<Unit> = syncRelay
        .observeOn(schedulersFacade.getMainScheduler())
        .hide()
        .startWithItem(Unit)

    /**
     * For each calculator, sets its init volume, then reads its first state once and, if invalid,
     * sets the given default (the instrument minimum, as updateVolumeCalculator passes). The
     * market and pending sequences run concurrently through mergeWith, and a null calculator
     * contributes plain completion.
     */
    private fun applyInitValues(
        initValues: VolumeCalculatorsInitValues,
        marketDefaultVolume: BigDecimal,
        pendingDefaultVolume: BigDecimal
    ): Completable {
        // Evaluated when applyInitValues is called, which happens at subscription after
        // initVolumeCalculators, so the calculator fields are set by then.
        val setMarketVolume = marketVolumeCalculator.setVolumeOrComplete(initValues.marketVolume)

        val updateMarketVolume = marketVolumeCalculator
            ?.state
            ?.firstOrError()
            ?.flatMapCompletable { marketCalculatorState ->
                if (!marketCalculatorState.valid) {
                    marketVolumeCalculator.setVolumeOrComplete(marketDefaultVolume)
                } else {
                    Completable.complete()
                }
            }
            ?: Completable.complete()

        val setPendingVolume = pendingVolumeCalculator.setVolumeOrComplete(initValues.pendingVolume)

        val updatePendingVolume = pendingVolumeCalculator
            ?.state
            ?.firstOrError()
            ?.flatMapCompletable { pendingCalculatorState ->
                if (!pendingCalculatorState.valid) {
                    pendingVolumeCalculator.setVolumeOrComplete(pendingDefaultVolume)
                } else {
                    Completable.complete()
                }
            }
            ?: Completable.complete()

        return setMarketVolume.andThen(updateMarketVolume)
            .mergeWith(setPendingVolume.andThen(updatePendingVolume))
    }

    /**
     * The stepper is updated before priceStore, and the fallback for empty comes from
     * getPriceOrDefault.
     */
    private fun setPrice(price: Optional<BigDecimal>): Completable =
        getPriceOrDefault(price)
            .flatMapCompletable {
                amountInvestmentPriceStepper.setPrice(it)
                    .andThen(storePrice(it))
            }

    private fun storePrice(price: BigDecimal?): Completable = Completable
        .fromAction { priceStore.accept(Optional.ofNullable(price?.roundToCentsHalfUp())) }

    /**
     * Text for which parseDecimal returns null stores empty.
     */
    private fun setVolumeFromText(text: String): Completable {
        val parsed = text.parseDecimal()
        return storeVolume(parsed)
    }

    private fun storeVolume(volume: BigDecimal?): Completable =
        Completable.fromAction {
            volumeStore.accept(Optional.ofNullable(volume?.stripTrailingZerosPlain()))
        }

    /**
     * Any error from setDecimalValue becomes completion, so the storeVolume that
     * setValueForCurrentStatus chains after it still runs.
     */
    private fun setVolume(volume: BigDecimal): Completable = volumeInputStore.firstOrError()
        .flatMapCompletable { it.setDecimalValue(volume) }
        .onErrorComplete()

    /**
     * Unlike setVolume, errors propagate; the chosen volume (given or instrument minimum) goes to
     * the calculator first, then to volumeStore.
     */
    private fun setVolumeOrMin(volume: Optional<BigDecimal>): Completable =
        getVolumeOrMin(volume)
            .flatMapCompletable { volumeOrMin ->
                volumeInputStore
                    .firstOrError()
                    .flatMapCompletable { it.setDecimalValue(volumeOrMin) }
                    .andThen(storeVolume(volumeOrMin))
            }

    /**
     * True only in Selected with an initial value; getVolumeCalculatorsValues relies on this for
     * its !!.
     */
    private fun isSelectedWithValue(
        status: AmountInvestmentStatus,
        initPrimaryValue: BigDecimal?
    ) = status is AmountInvestmentStatus.Available.Selected && initPrimaryValue != null

    /**
     * In Selected, priceStore is the edited side and volumeStore follows each derived volume;
     * otherwise priceStore follows each derived price. A new status switches off the previous
     * chain.
     */
    private fun syncSecondaryValue(): Disposable = instrumentIdOnce()
        .flatMapObservable { amountInvestmentUseCase.observeInvestmentAmount(it) }
        .switchMapCompletable {
            if (it == AmountInvestmentStatus.Available.Selected) {
                priceToVolumeIfValid.switchMapCompletable { volume ->
                    storeVolume(volume.getOrNull())
                }
            } else {
                volumeToPriceIfValid.switchMapCompletable { price ->
                    storePrice(price.getOrNull())
                }
            }
        }
        .subscribeOnIo(schedulersFacade, logger)
        .addTo(disposables)

    /**
     * throttleOn limits bursts of requests, and concatMapCompletable runs each accepted step to
     * completion before the next; the status is read once per step, so each step acts on the
     * current mode.
     */
    private fun updateOnDecrease() {
        decreaseRelay
            .throttleOn(schedulersFacade.getMainScheduler())
            .concatMapCompletable {
                instrumentIdOnce()
                    .flatMap { amountInvestmentUseCase.observeInvestmentAmount(it).firstOrError() }
                    .flatMapCompletable { status ->
                        if (status == AmountInvestmentStatus.Available.Selected) {
                            decreasePrice()
                        } else {
                            decreaseVolume()
                        }
                    }
            }
            .subscribeOnIo(schedulersFacade, logger)
            .addTo(disposables)
    }

    /**
     * Mirror of updateOnDecrease for increase requests.
     */
    private fun updateOnIncrease() {
        increaseRelay
            .throttleOn(schedulersFacade.getMainScheduler())
            .concatMapCompletable {
                instrumentIdOnce()
                    .flatMap { amountInvestmentUseCase.observeInvestmentAmount(it).firstOrError() }
                    .flatMapCompletable { status ->
                        if (status == AmountInvestmentStatus.Available.Selected) {
                            increasePrice()
                        } else {
                            increaseVolume()
                        }
                    }
            }
            .subscribeOnIo(schedulersFacade, logger)
            .addTo(disposables)
    }

    /**
     * Reads the instrument once, then for every execution emission (switchMap cancels the previous
     * one) computes init values, applies them to both calculators and publishes the calculator for
     * that execution. An applyExecution with a new execution therefore re-applies init values
     * before switching calculators.
     */
    private fun updateVolumeCalculator(initPrimaryValue: BigDecimal?): Completable {
        return instrumentIdOnce()
            .flatMap { instrumentRepository.observeInstrument(it).firstOrError() }
            .flatMapCompletable { instrument ->
                observeExecution()
                    .switchMapCompletable { execution ->
                        instrumentIdOnce()
                            .flatMap { instrumentId ->
                                amountInvestmentUseCase
                                    .observeInvestmentAmount(instrumentId)
                                    .firstOrError()
                                    .flatMap { status ->
                                        getVolumeCalculatorsValues(
                                            instrumentId,
                                            isSelectedWithValue(status, initPrimaryValue),
                                            initPrimaryValue
                                        )
                                    }
                            }
                            .flatMapCompletable { initValues ->
                                applyInitValues(
                                    initValues,
                                    instrument.lotsSettings.marketVolumeParameters.min,
                                    instrument.lotsSettings.pendingVolumeParameters.min
                                )
                            }
                            .andThen(
                                Completable.fromAction {
                                    // Published last, so observers of volumeInputStore get a
                                    // calculator that already holds its init value.
                                    getVolumeCalculator(execution)?.let { volumeInputStore.accept(it) }
                                }
                            )
                    }
            }
    }

    /**
     * In Selected with an initial value, that value goes to the stepper as a price and the first
     * volumeByPrice result, empty mapped to zero, is used for both. Any other initial value is
     * used as the volume for both. Otherwise the saved market and pending volumes are read from
     * instrument settings and zipped.
     */
    private fun getVolumeCalculatorsValues(
        instrumentId: String,
        usePrice: Boolean,
        initPrimaryValue: BigDecimal?
    ): Single<VolumeCalculatorsInitValues> = when {
        usePrice -> {
            amountInvestmentPriceStepper
                .setPrice(initPrimaryValue!!)
                .andThen(volumeByPrice.map { it.getOrNull() ?: BigDecimal.ZERO })
                .firstOrError()
                .map { VolumeCalculatorsInitValues(it, it) }
        }

        initPrimaryValue != null -> {
            Single.fromCallable {
                VolumeCalculatorsInitValues(initPrimaryValue, initPrimaryValue)
            }
        }

        else -> {
            instrumentSettingsRepository
                .getInstrumentMarketVolume(instrumentId)
                .firstOrError()
                .zipWith(
                    instrumentSettingsRepository
                        .getInstrumentPendingVolume(instrumentId)
                        .firstOrError()
                )
                .map { (marketVolume, pendingVolume) ->
                    VolumeCalculatorsInitValues(marketVolume, pendingVolume)
                }
        }
    }

    /**
     * Empty falls back to the stepper's minPrice.
     */
    private fun getPriceOrDefault(price: Optional<BigDecimal>): Single<BigDecimal> {
        return Single
            .fromCallable {
                price.getOrNull() ?: AmountInvestmentPriceStepper.minPrice
            }
    }

    /**
     * A present volume is returned as is; otherwise the instrument minimum for the current
     * execution is used, e.g. PENDING gives pendingVolumeParameters.min.
     */
    private fun getVolumeOrMin(volume: Optional<BigDecimal>): Single<BigDecimal> {
        return when {
            volume.isPresent -> Single.fromCallable {
                volume.get()
            }
            else -> instrumentIdOnce()
                .flatMap { instrumentRepository.observeInstrument(it).firstOrError() }
                .zipWith(observeExecution().firstOrError())
                .map { (instrument, execution) ->
                    when (execution) {
                        Execution.INSTANT -> instrument.lotsSettings.marketVolumeParameters.min
                        Execution.PENDING -> instrument.lotsSettings.pendingVolumeParameters.min
                    }
                }
        }
    }

    /**
     * Drops a dot only when it is the last character and the only one: "12." becomes "12" and
     * "1.5" is unchanged. "1.2." also stays unchanged, since the text after its first dot is "2.".
     */
    private fun String.trimTrailingDot() = if (contains('.') && substringAfter('.').isEmpty()) {
        replace(".", "")
    } else {
        this
    }

    /**
     * Steps the stepper down, then reads its new price once and stores it in priceStore.
     */
    private fun decreasePrice(): Completable {
        return amountInvestmentPriceStepper.decreasePrice()
            .andThen(amountInvestmentPriceStepper.getPriceOnce())
            .flatMapCompletable {
                storePrice(it)
            }
    }

    /**
     * Mirror of decreasePrice for increase requests.
     */
    private fun increasePrice(): Completable {
        return amountInvestmentPriceStepper.increasePrice()
            .andThen(amountInvestmentPriceStepper.getPriceOnce())
            .flatMapCompletable {
                storePrice(it)
            }
    }

    /**
     * Volume step for decrease requests: calls selectNext, then stores the calculator's new text
     * value parsed.
     */
    private fun decreaseVolume(): Completable = volumeInputStore.firstOrError()
        .flatMapCompletable { it.selectNext() }
        .andThen(
            observeVolumeCalculatorState()
                .firstOrError()
                .map { it.value }
        )
        .flatMapCompletable {
            setVolumeFromText(it)
        }

    /**
     * Repeated equal executions are dropped, so updateVolumeCalculator does not re-apply init
     * values for the same execution.
     */
    private fun observeExecution(): Observable<Execution> {
        return executionStore.distinctUntilChanged().hide()
    }

    // Without a connection the default value is emitted instead of waiting for the first state.
    private fun <T : Any> Observable<T>.firstOrDefaultIfNoConnection(defaultValue: T): Single<T> {
        // Only the first connection state is read. On SUCCESS the result waits for the receiver's
        // first item; any other state returns the default at once.
        return xapiConnectionStateDataProvider.observeConnectionState()
            .firstOrError()
            .flatMap { connectionState ->
                if (connectionState == ConnectionState.SUCCESS) {
                    this@firstOrDefaultIfNoConnection.firstOrError()
                } else {
                    Single.just(defaultValue)
                }
            }
    }

    /**
     * In Selected with no initial value, seeds the stepper and priceStore with the minimum price;
     * otherwise does nothing.
     */
    private fun getInitAmountInvestmentStatus(
        instrumentId: String,
        hasInitValue: Boolean
    ): Completable {
        return amountInvestmentUseCase
            .observeInvestmentAmount(instrumentId)
            .firstOrError()
            .flatMapCompletable { status ->
                if (status == AmountInvestmentStatus.Available.Selected && !hasInitValue) {
                    setPrice(Optional.empty())
                } else {
                    Completable.complete()
                }
            }
    }

    /**
     * Resolves from instrumentIdStore's first value; the instrument-specific chains start here, so
     * init stores the id before subscribing them.
     */
    internal fun instrumentIdOnce(): Single<String> {
        return instrumentIdStore
            .firstOrError()
    }

    /**
     * Parses the current calculator's value and skips values that parseDecimal rejects; init shows
     * the first accepted one.
     */
    private fun volumeObservable(): Observable<BigDecimal> = observeVolumeCalculatorState()
        .map { Optional.ofNullable(it.value.parseDecimal()) }
        .filter { it.isPresent }
        .map { it.get() }

    // The volume a calculator holds when it is disposed is kept as the instrument's volume for its
    // execution, which init reads back when no initial value is given.
    private fun formatMarketVolume(volume: BigDecimal): Completable = instrumentIdOnce()
        .flatMapCompletable { instrumentSettingsRepository.setOrUpdateInstrumentMarketVolume(it, volume) }

    private fun formatPendingVolume(volume: BigDecimal): Completable = instrumentIdOnce()
        .flatMapCompletable { instrumentSettingsRepository.setOrUpdateInstrumentPendingVolume(it, volume) }

    /**
     * Null-tolerant so clear() works before the calculators exist.
     */
    private fun VolumeCalculator?.cancel() =
        this?.cancel() ?: Completable.complete()

    /**
     * Null-tolerant so applyInitValues completes when a calculator has not been built.
     */
    private fun VolumeCalculator?.setVolumeOrComplete(value: BigDecimal) =
        this?.setDecimalValue(value) ?: Completable.complete()

    /**
     * Re-runs both derivations through observeOpenPrice, where an equal value is dropped.
     */
    override fun setOpenPrice(openPrice: BigDecimal?) {
        openPriceStore.accept(Optional.ofNullable(openPrice))
    }

    /**
     * Feeds the in-progress flag of both state streams.
     */
    override fun setState(newState: ChangingState) {
        changingStateHolder.setChangingState(newState)
    }

    override fun applyExecution(execution: Execution) {
        executionStore.accept(execution)
    }

    /**
     * Re-emits the open price to both derivations, though results equal to the last one are still
     * suppressed by distinctUntilChanged.
     */
    override fun recalculate() {
        syncRelay.accept(Unit)
    }

    /**
     * Read-only view of priceStore.
     */
    override fun observeChangingState(): Observable<Optional<BigDecimal>> {
        return priceStore
            .hide()
    }

    /**
     * Text entry point: "12." parses as 12, and text that parseDecimal returns null for becomes
     * zero before delegating.
     */
    override fun setValueForCurrentStatus(
        value: String,
        updateShowObservable: Boolean
    ): Completable {
        val decimalPrice = value
            .trimTrailingDot()
            .parseDecimal()
            ?: BigDecimal.ZERO

        return setValueForCurrentStatus(
            decimalPrice,
            updateShowObservable
        )
    }

    /**
     * Cancels both calculators and clears the subscriptions concurrently; dispose() only does the
     * latter.
     */
    override fun clear(): Completable = Completable.merge(
        listOf(
            marketVolumeCalculator.cancel(),
            pendingVolumeCalculator.cancel(),
            Completable.fromAction { disposables.clear() })
    )

    /**
     * Applies the value to the edited side for the current status: the stepper price in Selected,
     * otherwise the calculator volume. With updateShowObservable false, priceStore and volumeStore
     * stay untouched.
     */
    override fun setValueForCurrentStatus(
        value: BigDecimal,
        updateShowObservable: Boolean
    ): Completable {
        return instrumentIdOnce()
            .flatMap { amountInvestmentUseCase.observeInvestmentAmount(it).firstOrError() }
            .flatMapCompletable {
                if (it is AmountInvestmentStatus.Available.Selected) {
                    amountInvestmentPriceStepper.setPrice(value).andThen(
                        if (updateShowObservable) {
                            storePrice(value)
                        } else {
                            Completable.complete()
                        }
                    )
                } else {
                    setVolume(value).andThen(
                        if (updateShowObservable) {
                            storeVolume(value)
                        } else {
                            Completable.complete()
                        }
                    )
                }
            }
    }

    override fun init(
        instrumentId: String,
        execution: Execution,
        openPrice: BigDecimal?,
        initPrimaryValue: BigDecimal?
    ) {
        // The stores are filled first so that instrumentIdOnce, observeOpenPrice and
        // observeExecution have values for the chains subscribed below.
        instrumentIdStore.accept(instrumentId)
        openPriceStore.accept(Optional.ofNullable(openPrice))
        executionStore.accept(execution)

        // Creates the calculators, then applies init values and keeps following execution changes.
        initVolumeCalculators()
            .andThen(
                updateVolumeCalculator(initPrimaryValue)
            )
            .subscribeOnIo(schedulersFacade, logger)
            .addTo(disposables)

        (
                if (initPrimaryValue == null) {
                    // Without an initial value, shows the first parseable calculator value; this
                    // chain runs alongside the one above.
                    volumeObservable()
                        .firstOrError()
                        .flatMapCompletable { storeVolume(it) }
                } else {
                    // With an initial value, applies it to the edited side for the current status.
                    setValueForCurrentStatus(
                        value = initPrimaryValue
                    )
                }
                )
            .andThen(getInitAmountInvestmentStatus(instrumentId, initPrimaryValue != null))
            .andThen(observeAmountInvestmentStatusChange(instrumentId))
            .subscribeOnIo(schedulersFacade, logger)
            .addTo(disposables)

        // Three long-lived subscriptions; with the two chains above they reach the leak detector's
        // limit of five.
        syncSecondaryValue()
        updateOnIncrease()
        updateOnDecrease()
    }

    /**
     * Read-only view of volumeStore.
     */
    override fun observeCanSubmit(): Observable<Optional<BigDecimal>> {
        return volumeStore.hide()
    }

    /**
     * Switches between price-side and volume-side state each time the status changes.
     */
    override fun observeVolume(): Observable<AmountInvestmentCalculatorState> {
        return instrumentIdOnce()
            .flatMapObservable { amountInvestmentUseCase.observeInvestmentAmount(it) }
            .switchMap { status ->
                if (status == AmountInvestmentStatus.Available.Selected) {
                    observePriceState()
                } else {
                    observeVolumeState()
                }
            }
    }

    /**
     * In Selected: the stepper price if it has one, else minPrice. Otherwise: the calculator
     * value, or the instrument minimum for the execution when it does not parse.
     */
    override fun getValueForCurrentStatusOrMin(): Single<BigDecimal> {
        return instrumentIdOnce()
            .flatMap { amountInvestmentUseCase.observeInvestmentAmount(it).firstOrError() }
            .flatMap { status ->
                if (status == AmountInvestmentStatus.Available.Selected) {
                    if (amountInvestmentPriceStepper.hasPrice()) {
                        amountInvestmentPriceStepper.getPriceOnce()
                            .map {
                                Optional.of(it)
                            }
                    } else {
                        Single.fromCallable { Optional.empty<BigDecimal>() }
                    }.flatMap { price ->
                        getPriceOrDefault(price)
                    }
                } else {
                    observeVolumeCalculatorState()
                        .firstOrError()
                        .flatMap {
                            getVolumeOrMin(Optional.ofNullable(it.value.parseDecimal()))
                        }
                }
            }
    }

    // The volume calculator's current value (typed input reaches only the calculator, not the
    // volume store), or the instrument minimum when it does not parse.
    override fun getCurrentVolume(): Single<BigDecimal> =
        observeVolumeCalculatorState().firstOrError()
            .flatMap { getVolumeOrMin(Optional.ofNullable(it.value.parseDecimal())) }

    /**
     * Empties both shown values, so derivations reading the stores emit empty.
     */
    override fun reset() {
        priceStore.accept(Optional.empty())
        volumeStore.accept(Optional.empty())
    }

    /**
     * Drops subscriptions only; cancelling the calculators is left to clear().
     */
    override fun dispose() {
        disposables.clear()
    }

    override fun increase() {
        increaseRelay.accept(Unit)
    }

    override fun decrease() {
        decreaseRelay.accept(Unit)
    }

    /**
     * Init volumes for the market and pending calculators, applied together by applyInitValues.
     */
    private data class VolumeCalculatorsInitValues(
        val marketVolume: BigDecimal,
        val pendingVolume: BigDecimal
    )
}
