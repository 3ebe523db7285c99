/*
 * Builds the live state of an order-entry calculator for one instrument by combining reactive
 * streams of instrument data, VWAP prices, volume, execution mode, and the take-profit, stop-loss
 * and pending-price flows. The ICalculator setters push values into relays and stores.
 * Subscriptions started in init route those values to MarketFlow when execution is instant and to
 * PendingFlow otherwise. Commission, margin, swaps and conversion rate are refetched as Singles
 * when volume, open price or resume() fires, and spread and pip value also refresh on VWAP ticks;
 * each result is parked in its own store. One combineLatest over twenty-one streams maps every new
 * combination into a CalculatorState, which the public observables expose until clear() disposes
 * all subscriptions.
 */
package com.pelvonex.xmobile2.domain.usecase.calculator

import com.jakewharton.rx3.replayingShare
import com.jakewharton.rxrelay3.PublishRelay
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.bigdecimal.domain.ext.roundToCents
import com.pelvonex.bigdecimal.domain.ext.roundToCentsHalfUp
import com.pelvonex.bigdecimal.domain.ext.scaleToInstrumentPrecision
import com.pelvonex.bigdecimal.domain.ext.scaleToInstrumentRange
import com.pelvonex.calculator.domain.contract.ICalculateContractValue
import com.pelvonex.calculator.domain.contract.IGetInstrumentContractPrice
import com.pelvonex.calculator.domain.flow.IBigDecimalFlow
import com.pelvonex.calculator.domain.flow.price.IPriceFlow
import com.pelvonex.calculator.domain.flow.price.PriceFlowState
import com.pelvonex.calculator.domain.flow.price.pending.IPendingPriceFlow
import com.pelvonex.calculator.domain.flow.price.pending.sl.PendingStopLossState
import com.pelvonex.calculator.domain.flow.price.pending.tp.PendingTakeProfitState
import com.pelvonex.calculator.domain.flow.price.position.tp.MarketTakeProfitState
import com.pelvonex.calculator.domain.flow.price.pending.PendingPriceState
import com.pelvonex.calculator.domain.flow.price.position.sl.StopLossPriceFlowState
import com.pelvonex.calculator.domain.mapper.IMapToMarketStateFromSessionType
import com.pelvonex.calculator.domain.model.CalculatorState
import com.pelvonex.calculator.domain.model.Execution
import com.pelvonex.calculator.domain.model.OpenPrice
import com.pelvonex.calculator.domain.model.Prices
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.calculator.domain.model.changingvalue.ChangingState
import com.pelvonex.calculator.domain.model.changingvalue.isInProgress
import com.pelvonex.calculator.domain.model.resolveSessionType
import com.pelvonex.calculator.domain.profit.IEstimatedProfitUseCase
import com.pelvonex.calculator.repository.StepRuleRepository
import com.pelvonex.conversionRate.IGetConversionRate
import com.pelvonex.freeFunds.IObserveFreeFundsXapi
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.ISessionTypeUseCase
import com.pelvonex.instruments.IStopLossAvailabilityUseCase
import com.pelvonex.instruments.ITakeProfitAvailabilityUseCase
import com.pelvonex.instruments.IVWAPUseCase
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.base.model.StepRule
import com.pelvonex.instruments.domain.base.model.StepRules
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.instruments.domain.vwap.model.VWAP
import com.pelvonex.legacychart.ICalculator
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.trading.legacy.commission.data.ICommissionRepository
import com.pelvonex.trading.legacy.commission.domain.model.Commission
import com.pelvonex.trading.legacy.margin.data.IMarginRepository
import com.pelvonex.trading.legacy.calculator.pending.ExpirationDate
import com.pelvonex.trading.legacy.promotion.domain.model.Promotion
import com.pelvonex.utils.CompositeDisposableWithLeakDetector
import com.pelvonex.utils.addTo
import com.pelvonex.utils.extensions.observeRelayOn
import com.pelvonex.utils.extensions.subscribeAndObserveOnBackground
import com.pelvonex.utils.extensions.subscribeAndObserveOnIo
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import com.pelvonex.xmobile2.domain.models.swap.SwapInCurrency
import com.pelvonex.xmobile2.domain.usecase.calculator.button.ButtonsState
import com.pelvonex.xmobile2.domain.usecase.calculator.button.IButtonsStateResolver
import com.pelvonex.xmobile2.domain.usecase.calculator.freeFloat.IFreeFloatCalculator
import com.pelvonex.xmobile2.domain.usecase.calculator.volume.IVolumeHandler
import com.pelvonex.xmobile2.domain.usecase.changingvalue.IChangingStateHolder
import com.pelvonex.xmobile2.domain.usecase.changingvalue.skipWhileChanging
import com.pelvonex.xmobile2.domain.usecase.commission.IZeroCommissionLimitedTurnoverUseCase
import com.pelvonex.xmobile2.domain.usecase.promotion.PromotionAvailabilityUseCase
import com.pelvonex.xmobile2.domain.usecase.swap.ISwapUseCase
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.zipWith
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.util.Date
import java.util.Optional
import java.util.concurrent.TimeUnit
import kotlin.jvm.optionals.getOrNull

/**
 * Constructor parameters without val, loginDataUseCase and instrumentsRepository, are read only by
 * property initializers and are not kept as fields; instrumentID selects the one instrument every
 * stream follows.
 */
class Calculator(
    private val ipaxExecutor: IpaxExecutor,
    private val instrumentID: String,
    private val logger: ILogger,
    private val marginRepository: IMarginRepository,
    private val commissionRepository: ICommissionRepository,
    loginDataUseCase: ILoginDataUseCase,
    private val buttonsStateResolver: IButtonsStateResolver,
    private val schedulersFacade: ISchedulersFacade,
    private val stepRuleRepository: StepRuleRepository,
    private val observeFreeFundsXapi: IObserveFreeFundsXapi,
    private val freeFloatCalculator: IFreeFloatCalculator,
    instrumentsRepository: IInstrumentRepository,
    private val getConversionRate: IGetConversionRate,
    private val calculateContractValue: ICalculateContractValue,
    private val estimatedProfitUseCase: IEstimatedProfitUseCase,
    private val zeroCommissionLimitedTurnoverUseCase: IZeroCommissionLimitedTurnoverUseCase,
    private val swapUseCase: ISwapUseCase,
    private val volumeHandler: IVolumeHandler,
    private val vwapUseCase: IVWAPUseCase,
    private val changingStateHolder: IChangingStateHolder,
    private val getInstrumentContractPrice: IGetInstrumentContractPrice,
    private val sessionTypeUseCase: ISessionTypeUseCase,
    private val mapToMarketStateFromSessionType: IMapToMarketStateFromSessionType,
    private val stopLossAvailabilityUseCase: IStopLossAvailabilityUseCase,
    private val takeProfitAvailabilityUseCase: ITakeProfitAvailabilityUseCase,
    private val stringFormatter: IStringFormatter,
) : ICalculator {

    // Every subscription made in init and by the setters is added here, so clear() disposes them
    // together.
    private val disposables = CompositeDisposableWithLeakDetector("Calculator", 29, logger = logger)

    // replayingShare keeps one upstream subscription and replays the latest instrument to late
    // subscribers, so the many streams built on it do not each subscribe to the repository again.
    private val instrumentObservable = instrumentsRepository
        .observeInstrument(instrumentID)
        .replayingShare()

    // Takes the first instrument and caches it for good; later instrument updates reach
    // instrumentObservable but never this Single, so commission, the default state and step rules
    // all use that first value.
    private val instrumentSingle = instrumentObservable
        .firstOrError()
        .cache()

    // Starts as Execution.INSTANT so every stream that switches on execution has a value before
    // setExecution is first called.
    private val executionStore = BehaviorStore
        .createDefault(Execution.INSTANT, schedulersFacade.getMainScheduler())

    // Reads whatever execution is current at each subscription; it is not cached.
    private val executionSingle: Single<Execution> = executionStore.firstOrError()

    private val recalculateRelay: PublishRelay<Unit> = PublishRelay.create()

    // Explicit recalculation signal moved to the main scheduler; startWithItem makes it count as
    // fired once, so the spread combination does not wait for a first resume() call.
    private val recalculateObservable = recalculateRelay
        .observeOn(schedulersFacade.getMainScheduler())
        .hide()
        .startWithItem(Unit)

    // Each distinct execution asks the volume handler for its volume flow; switchMapSingle drops a
    // request still pending when the execution changes again, and replayingShare lets
    // volumeFlowStateObservable reuse the result.
    private val volumeFlowObservable = executionStore
        .distinctUntilChanged()
        .switchMapSingle { execution -> volumeHandler.getVolumeFlow(execution) }
        .replayingShare()

    // Follows the state of whichever volume flow is current, switching when execution changes; it
    // fills the volume-state slot of the combined state.
    private val volumeFlowStateObservable = volumeFlowObservable
        .switchMap { volumeFlow -> volumeFlow.observeState() }

    // Volume for the current execution. Duplicates are removed before skipWhenChangingValue holds
    // values back during user edits; the result drives VWAP, contract value, recalculation and
    // every Single that reads volume.
    private val volumeObservable = executionStore
        .distinctUntilChanged()
        .switchMap { execution -> volumeHandler.observeVolume(execution) }
        .distinctUntilChanged()
        .skipWhenChangingValue()
        .replayingShare()

    // A new VWAP stream is created for each instrument and volume pair, and switchMap cancels the
    // one built for the previous pair.
    private val vwapObservable = Observables
        .combineLatest(instrumentObservable, volumeObservable)
        .switchMap { (instrument, volume) ->
            vwapUseCase.create(instrument.code, volume)
        }
        .replayingShare()

    // Account currency from the login settings, turned into an Observable so it can join the
    // combined state.
    private val accountCurrencyObservable: Observable<String> = loginDataUseCase.getSettings()
        .toObservable()
        .map { loginData -> loginData.currency }

    // Looks up the step rules of the first instrument once and caches the step list; the result is
    // cast to StepRules, so any other rule type fails this Single with ClassCastException.
    private val stepRuleListSingle: Single<List<StepRule>> = instrumentSingle
        .flatMap { instrument ->
            stepRuleRepository.observeRule(instrument.stepRuleId.toString())
                .firstOrError()
                .map { stepRules -> (stepRules as StepRules).steps }
        }
        .cache()

    // Latest replayed VWAP at the time of subscription; not cached, so each subscriber gets the
    // VWAP current then.
    private val vwapSingle = vwapObservable.firstOrError()

    // Bid, centre and ask taken from each VWAP, shared and replayed so contract value, conversion
    // rate and spread read the same latest prices.
    private val pricesObservable: Observable<Prices> = vwapObservable
        .map { vwap -> Prices(vwap.bidPrice, vwap.priceCenter, vwap.askPrice) }
        .replayingShare()

    override val prices: Observable<Any> = pricesObservable.cast(Any::class.java)

    // Latest computed CalculatorState; updateState is its only writer, and every public state view
    // below reads from it.
    private val calculatorStateStore = BehaviorStore
        .create<CalculatorState>(schedulersFacade.getMainScheduler())

    // Apart from volumeStore, the stores from here on have no initial value;
    // grandStateMergingFunction gives each a placeholder with null fields so combineLatest can
    // emit before the first real value arrives.
    private val expirationDateStore = BehaviorStore
        .create<ExpirationDate>(schedulersFacade.getMainScheduler())

    private val swapStore = BehaviorStore
        .create<SwapInCurrency>(schedulersFacade.getMainScheduler())

    private val commissionWithPromotionStore = BehaviorStore
        .create<CommissionWithPromotion>(schedulersFacade.getMainScheduler())

    private val marginStore = BehaviorStore
        .create<Margin>(schedulersFacade.getMainScheduler())

    private val conversionRateStore = BehaviorStore
        .create<ConversionRate>(schedulersFacade.getMainScheduler())

    private val spreadAndPipValueInCurrencyStore = BehaviorStore
        .create<SpreadAndPipValueInCurrency>(schedulersFacade.getMainScheduler())

    private val contractValueStore = BehaviorStore
        .create<ContractValue>(schedulersFacade.getMainScheduler())

    // Volumes requested through setVolume; observeSetVolume forwards each one to the handler
    // together with the execution current at that moment.
    private val volumeStore = BehaviorStore
        .create<BigDecimal>(schedulersFacade.getMainScheduler())

    // Each Unit relay carries single step requests; the matching observe function resolves the
    // target flow and applies the step there.
    private val increaseTakeProfitRelay: PublishRelay<Unit> = PublishRelay.create()
    private val decreaseTakeProfitRelay: PublishRelay<Unit> = PublishRelay.create()

    // Price requests travel as Optional because RxJava 3 relays reject null; an empty Optional is
    // passed on as a null price.
    private val setTakeProfitRelay: PublishRelay<Optional<BigDecimal>> = PublishRelay.create()

    private val increaseStopLossRelay: PublishRelay<Unit> = PublishRelay.create()
    private val decreaseStopLossRelay: PublishRelay<Unit> = PublishRelay.create()

    private val setStopLossRelay: PublishRelay<Optional<BigDecimal>> = PublishRelay.create()
    private val increaseTrailingStopRelay: PublishRelay<Unit> = PublishRelay.create()
    private val decreaseTrailingStopRelay: PublishRelay<Unit> = PublishRelay.create()
    private val increasePendingPriceRelay: PublishRelay<Unit> = PublishRelay.create()
    private val decreasePendingPriceRelay: PublishRelay<Unit> = PublishRelay.create()

    // Pending open-price requests, consumed after a 300 ms delay by observePendingPriceChanges.
    private val pendingPriceRelay = PublishRelay
        .create<Optional<BigDecimal>>()

    private val calculatorState: Observable<CalculatorState> = calculatorStateStore

    override val statusMessages: Observable<Any> = calculatorState.cast(Any::class.java)

    // Take-profit price of each state, wrapped in Optional so a missing price can be emitted;
    // distinctUntilChanged passes only real price changes.
    override val allPositions: Observable<Any> = calculatorState
        .map { state -> state.takeProfit }
        .map { takeProfit -> Optional.ofNullable(takeProfit.price) }
        .distinctUntilChanged()
        .replayingShare()
        .cast(Any::class.java)

    // Same pattern as allPositions, for the stop-loss price.
    override val candles: Observable<Any> = calculatorState
        .map { state -> state.stopLoss }
        .map { stopLoss -> Optional.ofNullable(stopLoss.price) }
        .distinctUntilChanged()
        .replayingShare()
        .cast(Any::class.java)

    // Duplicates are dropped on the OpenPrice object, which also carries validity, so a change in
    // validity alone emits the same price again; the price then waits out user edits. The merged
    // state sets no open price for instant execution, so it is empty then.
    private val openPrice: Observable<Optional<BigDecimal>> = calculatorState
        .map { state -> Optional.ofNullable(state.openPrice) }
        .distinctUntilChanged()
        .map { openPrice -> openPrice.map { it.price } }
        .skipWhenChangingValue()
        .replayingShare()

    override val quotes: Observable<Any> = openPrice.cast(Any::class.java)

    // Emits nothing and completes at once.
    override val services: Observable<Any> = Observable.empty()

    // Both flows receive this Calculator before the later properties and the init block have run.
    private val marketFlow = MarketFlow(this, schedulersFacade, logger)

    private val pendingFlow = PendingFlow(this, schedulersFacade, logger)

    // Written by updateSide and read by updateContractValueInComputationResult at each emission;
    // it is not a stream, so a side change takes effect only with the next price, open price,
    // volume or instrument value.
    private var side: Side = Side.UNKNOWN

    // These map values to Unit so unrelated streams can merge as plain triggers; share keeps a
    // single upstream subscription for all recalculators.
    private val volumeChange = volumeObservable
        .map { }
        .share()

    private val openPriceChange = openPrice
        .map { }
        .share()

    private val vwapChange = vwapObservable
        .map { }
        .share()

    // Fires on any volume or open-price change or on resume(); commission, conversion rate, margin
    // and swaps recompute on it. It has no starting item, so nothing recomputes until volume or
    // open price first arrives.
    private val recalculationTrigger = Observable
        .merge(
            volumeChange,
            openPriceChange,
            recalculateRelay,
        )
        .share()

    // updateState runs first so the default state is built as soon as the first instrument and
    // execution are known. The properties alerts and autoRoll are declared after this block with
    // initializers, so they are still unset while it runs.
    init {
        updateState()
        recalculateAll()
        updateVWAPInTpslFlows()
        observeMarketFlow()
        observePendingFlow()
        observeOpenPriceUpdates()
        observePendingPriceUpdates()
        updateContractValueInComputationResult()
        observeExecution()
        observeIncreaseTakeProfit()
        observeDecreaseTakeProfit()
        observeTakeProfitChanges()
        observeIncreaseStopLoss()
        observeDecreaseStopLoss()
        observeStopLossChanges()
        observeIncreaseTrailingStop()
        observeDecreaseTrailingStop()
        observeIncreasePendingPrice()
        observeDecreasePendingPrice()
        observePendingPriceChanges()
        observeSide()
        observeSetVolume()
    }

    // Emits a value only while no value is being changed by the user
    private fun <T : Any> Observable<T>.skipWhenChangingValue(): Observable<T> {
        // switchMap subscribes to the changing-state stream again for each new value and drops the
        // wait for the previous one; the value is passed on each time the filtered stream emits,
        // so it can appear more than once.
        return switchMap { value ->
            changingStateHolder.observeChangingState()
                .skipWhileChanging()
                .map { value }
        }
    }

    // concatMapCompletable applies steps one at a time in arrival order, so each rapid request
    // builds on the result of the previous one.
    private fun observeDecreasePendingPrice() {
        decreasePendingPriceRelay.observeRelayOn(schedulersFacade.getMainScheduler())
            .concatMapCompletable {
                pendingFlow.decreaseOpenPrice()
            }
            .subscribeAndObserveOnBackground(schedulersFacade, logger)
            .addTo(disposables)
    }

    // Resolves the flow for the current execution per request, then runs its stop-loss decrement;
    // flatMapCompletable lets several decrements run at once, unlike the concatMap used for
    // trailing stop and pending price.
    private fun observeDecreaseStopLoss() {
        decreaseStopLossRelay.observeRelayOn(schedulersFacade.getMainScheduler())
            .flatMapSingle {
                flowSingle
            }
            .flatMapCompletable {
                it.decreaseStopLoss()
            }
            .subscribeAndObserveOnIo(schedulersFacade, logger)
            .addTo(disposables)
    }

    // Same shape as observeDecreaseStopLoss, for the take-profit decrement.
    private fun observeDecreaseTakeProfit() {
        decreaseTakeProfitRelay.observeRelayOn(schedulersFacade.getMainScheduler())
            .flatMapSingle {
                flowSingle
            }
            .flatMapCompletable {
                it.decreaseTakeProfit()
            }
            .subscribeAndObserveOnIo(schedulersFacade, logger)
            .addTo(disposables)
    }

    // Always targets MarketFlow, whatever the execution; steps run one at a time.
    private fun observeDecreaseTrailingStop() {
        decreaseTrailingStopRelay.observeRelayOn(schedulersFacade.getMainScheduler())
            .concatMapCompletable {
                marketFlow.decreaseTrailingStop()
            }
            .subscribeAndObserveOnIo(schedulersFacade, logger)
            .addTo(disposables)
    }

    // Counterpart of observeDecreasePendingPrice, always on PendingFlow.
    private fun observeIncreasePendingPrice() {
        increasePendingPriceRelay.observeRelayOn(schedulersFacade.getMainScheduler())
            .concatMapCompletable {
                pendingFlow.increaseOpenPrice()
            }
            .subscribeAndObserveOnBackground(schedulersFacade, logger)
            .addTo(disposables)
    }

    // Same shape as observeDecreaseStopLoss, as an increment.
    private fun observeIncreaseStopLoss() {
        increaseStopLossRelay.observeRelayOn(schedulersFacade.getMainScheduler())
            .flatMapSingle {
                flowSingle
            }
            .flatMapCompletable {
                it.increaseStopLoss()
            }
            .subscribeAndObserveOnIo(schedulersFacade, logger)
            .addTo(disposables)
    }

    private fun observeIncreaseTakeProfit() {
        increaseTakeProfitRelay.observeRelayOn(schedulersFacade.getMainScheduler())
            .flatMapSingle {
                flowSingle
            }
            .flatMapCompletable {
                it.increaseTakeProfit()
            }
            .subscribeAndObserveOnIo(schedulersFacade, logger)
            .addTo(disposables)
    }

    private fun observeIncreaseTrailingStop() {
        increaseTrailingStopRelay.observeRelayOn(schedulersFacade.getMainScheduler())
            .concatMapCompletable {
                marketFlow.increaseTrailingStop()
            }
            .subscribeAndObserveOnIo(schedulersFacade, logger)
            .addTo(disposables)
    }

    // switchMapCompletable cancels a volume update still running when a newer volume arrives, so
    // only the latest request is sure to finish; execution is read once per volume.
    private fun observeSetVolume() {
        volumeStore.switchMapCompletable { volume ->
            executionSingle.flatMapCompletable { execution ->
                volumeHandler.setVolume(volume, execution)
            }
        }.subscribeAndObserveOnBackground(schedulersFacade, logger)
            .addTo(disposables)
    }

    // Side is derived again only when the pair of enabled flags changes.
    private fun observeSide() {
        calculatorState
            .map { state -> state.sellButtonState.isEnabled to state.buyButtonState.isEnabled }
            .distinctUntilChanged()
            .subscribeAndObserveOnBackground(schedulersFacade, logger) {
                updateSide(it.first, it.second)
            }.addTo(disposables)
    }

    // The stop-loss price flow is resolved once per execution emission, and the relay subscription
    // is rebuilt around it, so prices go to the flow of the latest execution.
    // BackpressureStrategy.LATEST keeps only the newest unprocessed price when the consumer lags.
    private fun observeStopLossChanges() {
        getCalculatorFlow()
            .switchMapSingle { flow -> flow.stopLossPriceFlowSingle }
            .switchMapCompletable { stopLossFlow ->
                setStopLossRelay.observeRelayOn(schedulersFacade.getMainScheduler(), BackpressureStrategy.LATEST)
                    .concatMapCompletable { price -> Completable.fromAction { stopLossFlow.setPrice(price.getOrNull()) } }
            }
            .subscribeAndObserveOnBackground(schedulersFacade, logger)
            .addTo(disposables)
    }

    // Unlike stop loss, the take-profit price flow Single is subscribed again for every price;
    // prices are applied in order through concatMapCompletable.
    private fun observeTakeProfitChanges() {
        getCalculatorFlow()
            .switchMapCompletable { flow ->
                setTakeProfitRelay.observeRelayOn(schedulersFacade.getMainScheduler(), BackpressureStrategy.LATEST)
                    .concatMapCompletable { price ->
                        flow.takeProfitPriceFlowSingle.flatMapCompletable { Completable.fromAction { it.setPrice(price.getOrNull()) } }
                    }
            }
            .subscribeAndObserveOnBackground(schedulersFacade, logger)
            .addTo(disposables)
    }

    // Each trigger starts a fresh fetch and cancels one in flight. The amount is negated before
    // storing, so a fetched 2.50 is stored as -2.50; the promotion is kept next to it.
    private fun recalculateCommission() {
        val flow = recalculationTrigger
            .switchMapSingle {
                commissionSingle
            }

        flow.subscribeAndObserveOnBackground(schedulersFacade, logger) { commission ->
            commissionWithPromotionStore.accept(CommissionWithPromotion(commission.value.negate(), commission.promotion))
        }.addTo(disposables)
    }

    // The stored rate converts contract value into the account currency in the combined state.
    private fun recalculateConversionRate() {
        recalculationTrigger
            .switchMapSingle { conversionRateSingle }
            .subscribeAndObserveOnBackground(schedulersFacade, logger) { conversionRate ->
                conversionRateStore.accept(ConversionRate(conversionRate))
            }.addTo(disposables)
    }

    // Margin is recomputed for a buy at the current volume and open price, or mid price when there
    // is no open price.
    private fun recalculateMargin() {
        recalculationTrigger
            .switchMapSingle { marginSingle }
            .subscribeAndObserveOnBackground(schedulersFacade, logger) { margin ->
                marginStore.accept(Margin(margin))
            }.addTo(disposables)
    }

    // Each call adds its own subscriptions to recalculationTrigger, so each call adds another set
    // of fetches.
    private fun recalculateAllAmounts() {
        recalculateConversionRate()
        recalculateMargin()
        recalculateCommission()
        recalculateSwaps()
    }

    private fun recalculateAll() {
        recalculateAllAmounts()
        recalculateSpreadAndPipValueInCurrency()
    }

    // combineLatest waits until volume and VWAP have both emitted once, then recomputes on every
    // volume change, VWAP tick or resume(); a new trigger cancels a computation still running. The
    // Single yields pip value first and the store takes spread first.
    private fun recalculateSpreadAndPipValueInCurrency() {
        Observables.combineLatest(volumeChange, vwapChange, recalculateObservable)
            .switchMapSingle { spreadAndPipValueSingle }
            .subscribeAndObserveOnBackground(schedulersFacade, logger) { (pipValue, spread) ->
                spreadAndPipValueInCurrencyStore.accept(SpreadAndPipValueInCurrency(spread, pipValue))
            }.addTo(disposables)
    }

    // Swaps for the current open price and volume, refreshed on the recalculation trigger.
    private fun recalculateSwaps() {
        recalculationTrigger
            .switchMapSingle { swapSingle }
            .subscribeAndObserveOnBackground(schedulersFacade, logger) { swap ->
                swapStore.accept(swap)
            }.addTo(disposables)
    }

    // Side is BUY or SELL only when exactly one button is enabled: buy on and sell off gives BUY;
    // both on or both off give UNKNOWN.
    private fun updateSide(sellEnabled: Boolean, buyEnabled: Boolean) {
        side = when {
            buyEnabled && !sellEnabled -> Side.BUY
            sellEnabled && !buyEnabled -> Side.SELL
            else -> Side.UNKNOWN
        }
    }

    // These four functions keep the MarketFlow and PendingFlow update streams running until
    // clear(); each Disposable is already in disposables, and init ignores the returned value.
    private fun observeMarketFlow(): Disposable {
        return marketFlow.updateMarketSlStateInMarketTpFlow()
            .subscribeAndObserveOnBackground(schedulersFacade, logger)
            .addTo(disposables)
    }

    private fun observePendingFlow(): Disposable {
        return pendingFlow.updatePendingSlStateInPendingTpFlow()
            .subscribeAndObserveOnBackground(schedulersFacade, logger)
            .addTo(disposables)
    }

    private fun observePendingPriceUpdates(): Disposable {
        return pendingFlow.updateOpenPriceInPendingTpslFlows()
            .subscribeAndObserveOnBackground(schedulersFacade, logger)
            .addTo(disposables)
    }

    private fun observeOpenPriceUpdates(): Disposable {
        return pendingFlow.updatePendingTpStateInPendingSlFlow()
            .subscribeAndObserveOnBackground(schedulersFacade, logger)
            .addTo(disposables)
    }

    // Contract price is picked from ask, bid or mid by the current side and, when present, the
    // open price; contract value then follows from volume, contract size and profit mode.
    // Recomputed whenever prices, open price, volume or instrument emit.
    private fun updateContractValueInComputationResult() {
        Observables.combineLatest(pricesObservable, openPrice, volumeObservable, instrumentObservable) { prices, openPrice, volume, instrument ->
                val contractPrice = getInstrumentContractPrice.getContractPrice(
                    prices.ask,
                    prices.bid,
                    prices.mid,
                    side,
                    openPrice.getOrNull(),
                    instrument.assetClass,
                )
                calculateContractValue.calculate(
                    volume,
                    instrument.contractSize,
                    instrument.profitMode,
                    contractPrice,
                )
            }
            .subscribeAndObserveOnBackground(schedulersFacade, logger) { contractValue ->
                contractValueStore.accept(ContractValue(contractValue))
            }.addTo(disposables)
    }

    // Emits a default state from the first instrument and execution, then the full merged state;
    // concatWith subscribes to the merge only after the default is emitted, so the default is
    // always this stream's first value.
    private fun updateState() {
        instrumentSingle
            .zipWith(executionSingle)
            .map { (instrument, execution) ->
                val isTrading = sessionTypeUseCase.isTradingSession(instrument.sessionTypes.resolveSessionType(execution))
                val marketState = mapToMarketStateFromSessionType.map(instrument.sessionTypes.resolveSessionType(execution))
                createDefaultCalculatorState(stringFormatter, instrument, isTrading, marketState)
            }
            .toObservable()
            .concatWith(
                grandStateMergingFunction()
            )
            .subscribeAndObserveOnBackground(schedulersFacade, logger) {
                calculatorStateStore
                    .accept(it)
            }.addTo(disposables)
    }

    // Resolves the flow once, at subscription time: MarketFlow for instant execution, PendingFlow
    // otherwise.
    private val flowSingle: Single<CalculatorFlow<*, *>>
        get() = getCalculatorFlow()
            .firstOrError()

    // Not deduplicated, so even a repeated execution yields the flow again and restarts any
    // switchMap built on it.
    private fun getCalculatorFlow(): Observable<CalculatorFlow<*, *>> {
        return executionStore
            .map<CalculatorFlow<*, *>> { execution -> if (execution.isInstant) marketFlow else pendingFlow }
    }

    // Each flow Single resolves once and then holds, so once all six sources have emitted, every
    // VWAP tick pushes the new VWAP to all five flows. vwapObservable must stay last, because
    // updateVWAPInFlows reads the VWAP from the end of the list.
    private fun updateVWAPInTpslFlows() {
        Observable.combineLatest(
            listOf(
                marketFlow.takeProfitPriceFlowSingle.toObservable(),
                marketFlow.stopLossPriceFlowSingle.toObservable(),
                pendingFlow.takeProfitPriceFlowSingle.toObservable(),
                pendingFlow.stopLossPriceFlowSingle.toObservable(),
                pendingFlow.pendingPriceFlowSingle.toObservable(),
                vwapObservable,
            )
        ) { values -> values.toList() }
            .subscribeAndObserveOnBackground(schedulersFacade, logger) { values ->
                updateVWAPInFlows(values)
            }
            .addTo(disposables)
    }

    // The last value is the VWAP; every flow before it takes it.
    private fun updateVWAPInFlows(values: List<Any>) {
        val vwap = values.last() as VWAP
        // Flows are matched by interface, so a flow receives onVwap, setVwap or both depending on
        // which of the two interfaces it implements.
        values.filterIsInstance<IPriceFlow<*>>().forEach { it.onVwap(vwap) }
        values.filterIsInstance<IPendingPriceFlow>().forEach { it.setVwap(vwap) }
    }

    // Every execution emission, including the initial INSTANT, resets the volume for that
    // execution; a later switch cancels a reset still running.
    private fun observeExecution() {
        executionStore
            .switchMapCompletable { execution ->
                volumeHandler.resetVolume(execution)
            }.subscribeAndObserveOnBackground(schedulersFacade, logger)
            .addTo(disposables)
    }

    // A getter, so each use builds a fresh Single: commission for the first instrument at the
    // current volume and open price, or mid price when there is no open price.
    private val commissionSingle: Single<Commission>
        get() = Singles.zip(instrumentSingle, volumeSingle, openPriceSingle)
            .flatMap { (instrument, volume, price) ->
                commissionRepository.fetchCommission(
                    instrument.code,
                    price,
                    volume
                )
            }

    // Contract price is taken with Side.UNKNOWN while the rate is requested for a buy; all four
    // inputs are read once from their current values.
    private val conversionRateSingle: Single<BigDecimal>
        get() =
            Single.zip(
                pricesObservable.firstOrError(),
                openPrice.firstOrError(),
                volumeSingle,
                instrumentSingle,
            ) { prices, openPrice, volume, instrument ->
                getInstrumentContractPrice
                    .getContractPrice(
                        prices.ask,
                        prices.bid,
                        prices.mid,
                        Side.UNKNOWN,
                        openPrice.getOrNull(),
                        instrument.assetClass
                    ) to volume
            }.flatMap {
                val (price, volume) = it
                getConversionRate.getConversionRate(
                    instrumentID,
                    volume,
                    price,
                    Side.BUY,
                )
            }

    private val marginSingle: Single<BigDecimal>
        get() =
            Singles.zip(
                volumeSingle,
                openPriceSingle
            ).flatMap { (volume, openPrice) ->
                marginRepository.calculateMargin(
                    instrumentID,
                    volume,
                    openPrice,
                    Side.BUY,
                )
            }

    // Used only as the fallback when there is no open price.
    private val midSingle: Single<BigDecimal>
        get() = pricesObservable
            .firstOrError()
            .map { it.mid }

    // Returns the open price when present, e.g. a pending order at 1.2500 gives 1.2500; when it is
    // empty, as for instant execution, the current mid price is used instead.
    private val openPriceSingle: Single<BigDecimal>
        get() {
            return openPrice
                .firstOrError()
                .flatMap { openPrice ->
                    if (openPrice.isPresent) {
                        Single.fromCallable { openPrice.get() }
                    } else {
                        midSingle
                    }
                }
        }

    // Instant execution asks whether a stop loss can be set on the instrument, other executions
    // whether it is available; the take-profit check below follows the same split.
    private fun isStopLossAvailable(execution: Execution, instrument: Instrument): Boolean {
        return if (execution.isInstant) {
            stopLossAvailabilityUseCase.canSetStopLoss(instrument)
        } else {
            stopLossAvailabilityUseCase.isStopLossAvailable(instrument)
        }
    }

    private fun isTakeProfitAvailable(execution: Execution, instrument: Instrument): Boolean {
        return if (execution.isInstant) {
            takeProfitAvailabilityUseCase.canSetTakeProfit(instrument)
        } else {
            takeProfitAvailabilityUseCase.isTakeProfitAvailable(instrument)
        }
    }

    // Returns pip value and spread in currency, both built on correctedProfitSingle, which is
    // cached within one evaluation so the profit is fetched once. Example: a profit of 30 for 10
    // lots at volume 2 gives 30 × 2 / 10 = 6; with a VWAP spread of 1.5 pips the pip value is 6 /
    // 1.5 = 4.
    private val spreadAndPipValueSingle: Single<Pair<BigDecimal, BigDecimal>>
        get() {
            val pipsCount = 10
            // The spread's cost: the profit of 10 lots bought at the first prices' bid and closed at
            // their ask.
            val estimatedProfitSingle = pricesObservable.firstOrError().flatMap { prices ->
                estimatedProfitUseCase.calculateEstimatedProfit(
                    instrumentID,
                    prices.bid,
                    prices.ask,
                    Side.BUY,
                    BigDecimal(10),
                )
            }
            // MathContext.DECIMAL32 keeps 7 significant digits and rounds HALF_EVEN.
            val correctedProfitSingle = Singles.zip(
                estimatedProfitSingle,
                volumeSingle
            )
                .map { (profit, volume) ->
                    profit.multiply(volume).divide(BigDecimal(pipsCount), MathContext.DECIMAL32)
                }
                .cache()

            // The pip value is the spread in currency divided by the spread in pips; a zero spread
            // gives a zero pip value.
            val pipValueInCurrencySingle = Singles.zip(
                vwapSingle,
                instrumentSingle,
                correctedProfitSingle
            ).map { (vwap, instrument, spreadInCurrency) ->
                val spreadInPips = vwap.spread(instrument.pipsSettings.pipPosition)
                if (spreadInPips.signum() == 0) BigDecimal.ZERO else spreadInCurrency.divide(spreadInPips, MathContext.DECIMAL32)
            }

            return Singles.zip(pipValueInCurrencySingle, correctedProfitSingle)
        }

    // Swap for the current open price, or mid price when there is none, and the current volume,
    // each read once.
    private val swapSingle: Single<SwapInCurrency>
        get() {
            return Singles.zip(openPriceSingle, volumeSingle)
                .flatMap { (openPrice, volume) ->
                    swapUseCase.getSwap(
                        instrumentID,
                        openPrice,
                        volume,
                    )
                }
        }

    // Current volume, read once; it waits while no volume has passed the changing-value filter.
    private val volumeSingle: Single<BigDecimal>
        get() = volumeObservable.firstOrError()

    // Every input is deduplicated and, where many streams share it, replayed. combineLatest emits
    // only after all inputs have emitted once, so sources that might stay silent get a
    // startWithItem placeholder.
    private fun grandStateMergingFunction(): Observable<CalculatorState> {
        val instrumentRelay = instrumentObservable.distinctUntilChanged().replayingShare()
        val vwapRelay = vwapObservable.distinctUntilChanged().replayingShare()
        val volumeFlowStateRelay = volumeFlowStateObservable.distinctUntilChanged().replayingShare()
        val executionRelay = executionStore.distinctUntilChanged().replayingShare()
        val accountCurrencyRelay = accountCurrencyObservable.distinctUntilChanged()
        // Sell and buy free float both start at zero, so buttons and the state can resolve before
        // the real figures arrive.
        val sellFreeFloatRelay = freeFloatCalculator.freeFloat(instrumentID, ipaxExecutor)
            .startWithItem(BigDecimal.ZERO)
            .distinctUntilChanged()
            .replayingShare()
        val buyFreeFloatRelay = freeFloatCalculator.shares(instrumentID, ipaxExecutor)
            .startWithItem(BigDecimal.ZERO)
            .distinctUntilChanged()
            .replayingShare()
        // Take-profit and stop-loss state follow the flow for the current execution; each
        // execution emission resolves the flow again and switches to its state stream.
        val takeProfitStateRelay = getCalculatorFlow()
            .switchMapSingle { flow -> flow.takeProfitPriceFlowSingle }
            .switchMap<PriceFlowState> { takeProfitFlow -> takeProfitFlow.observeState() }
            .distinctUntilChanged()
            .replayingShare()
        val stopLossStateRelay = getCalculatorFlow()
            .switchMapSingle { flow -> flow.stopLossPriceFlowSingle }
            .switchMap<PriceFlowState> { stopLossFlow -> stopLossFlow.observeState() }
            .distinctUntilChanged()
            .replayingShare()
        // Trailing-stop state always comes from MarketFlow's stop-loss flow, whatever the
        // execution.
        val marketTrailingStateRelay = marketFlow.stopLossPriceFlowSingle
            .flatMapObservable { stopLossFlow -> stopLossFlow.observeState() }
            .distinctUntilChanged()
            .replayingShare()
        val pendingPriceFlowStateRelay = pendingFlow.pendingPriceFlowSingle
            .flatMapObservable { pendingPriceFlow -> pendingPriceFlow.observeState() }
            .distinctUntilChanged()
            .replayingShare()
        // Placeholders hold null amounts, with Promotion.Invalid for commission, until a first
        // real value is stored.
        val swapRelay = swapStore.distinctUntilChanged()
            .startWithItem(SwapInCurrency(null, null))
        val commissionRelay = commissionWithPromotionStore.distinctUntilChanged()
            .startWithItem(CommissionWithPromotion(null, Promotion.Invalid))
        val marginRelay = marginStore.distinctUntilChanged()
            .startWithItem(Margin(null))
        val conversionRateRelay = conversionRateStore.distinctUntilChanged()
            .startWithItem(ConversionRate(null))
        // Free funds wrapped in Optional so a null can travel through the stream; empty until the
        // first value.
        val freeMarginRelay = observeFreeFundsXapi()
            .map { freeFunds -> Optional.ofNullable(freeFunds) }
            .startWithItem(Optional.empty())
        val expirationDateRelay = expirationDateStore.distinctUntilChanged()
            .startWithItem(ExpirationDate(null))
        val contractValueRelay = contractValueStore.distinctUntilChanged()
            .startWithItem(ContractValue(null))
        val spreadAndPipValueRelay = spreadAndPipValueInCurrencyStore.distinctUntilChanged()
            .startWithItem(SpreadAndPipValueInCurrency(null, null))

        // Market buttons depend on the trailing-stop state, pending buttons on stop loss and
        // pending price; only the set chosen by execution is subscribed at a time.
        val marketButtonsState = Observables.combineLatest(
            instrumentRelay,
            vwapRelay,
            sellFreeFloatRelay,
            buyFreeFloatRelay,
            takeProfitStateRelay,
            marketTrailingStateRelay,
        ) { instrument, vwap, sellFreeFloat, buyFreeFloat, takeProfitState, trailingStopState ->
            buttonsStateResolver.resolveMarketButtons(
                instrument,
                vwap,
                buyFreeFloat,
                sellFreeFloat,
                takeProfitState,
                trailingStopState
            )
        }.distinctUntilChanged()

        val pendingButtonsState = Observables.combineLatest(
            instrumentRelay,
            vwapRelay,
            sellFreeFloatRelay,
            buyFreeFloatRelay,
            takeProfitStateRelay,
            stopLossStateRelay,
            pendingPriceFlowStateRelay,
        ) { instrument, vwap, sellFreeFloat, buyFreeFloat, takeProfitState, stopLossState, pendingPriceState ->
            buttonsStateResolver.resolvePendingButtons(
                instrument,
                vwap,
                buyFreeFloat,
                sellFreeFloat,
                takeProfitState,
                stopLossState,
                pendingPriceState
            )
        }.distinctUntilChanged()

        // A switch subscribes to the other button stream afresh; the replayed relays let it
        // resolve from the latest values at once.
        val buttonsStateRelay = executionRelay
            .switchMap { execution -> if (execution.isInstant) marketButtonsState else pendingButtonsState }
            .distinctUntilChanged()

        val changingStateRelay = changingStateHolder.observeChangingState().distinctUntilChanged()

        // This order is the index contract of getCalculatorStateFunction, from the instrument at
        // index 0 to the changing state at index 20; adding, removing or moving an entry needs the
        // same change in the casts there, or a cast fails at runtime.
        val observables = listOf(
            instrumentRelay,
            accountCurrencyRelay,
            executionRelay,
            takeProfitStateRelay,
            stopLossStateRelay,
            marketTrailingStateRelay,
            swapRelay,
            commissionRelay,
            marginRelay,
            conversionRateRelay,
            spreadAndPipValueRelay,
            sellFreeFloatRelay,
            buyFreeFloatRelay,
            vwapRelay,
            pendingPriceFlowStateRelay,
            volumeFlowStateRelay,
            expirationDateRelay,
            contractValueRelay,
            freeMarginRelay,
            buttonsStateRelay,
            changingStateRelay,
        )
        return Observable.combineLatest(observables, getCalculatorStateFunction())
    }

    // The casts rely on the list order in grandStateMergingFunction; any exception is logged and
    // rethrown, which ends the combined state stream with that error.
    private fun getCalculatorStateFunction(): (Array<Any>) -> CalculatorState {
        return { arr: Array<Any> ->
            fun scaleToPrecision(value: BigDecimal, instrument: Instrument): BigDecimal =
                value.scaleToInstrumentPrecision(instrument)

            fun scaleToRange(value: BigDecimal, instrument: Instrument): BigDecimal =
                value.scaleToInstrumentRange(instrument)

            try {
                val instrument = arr[0] as Instrument
                val accountCurrency = arr[1] as String
                val execution = arr[2] as Execution
                val takeProfitState = arr[3] as PriceFlowState
                val stopLossState = arr[4] as PriceFlowState
                val trailingStopState = arr[5] as StopLossPriceFlowState
                val swap = arr[6] as SwapInCurrency
                val commission = arr[7] as CommissionWithPromotion
                val margin = arr[8] as Margin
                val conversionRate = arr[9] as ConversionRate
                val spreadAndPipValue = arr[10] as SpreadAndPipValueInCurrency
                val sellFreeFloat = arr[11] as BigDecimal
                val buyFreeFloat = arr[12] as BigDecimal
                val vwap = arr[13] as VWAP
                val pendingPriceState = arr[14] as PendingPriceState
                val volumeState = arr[15] as IBigDecimalFlow.State
                val expirationDate = arr[16] as ExpirationDate
                val contractValue = arr[17] as ContractValue
                @Suppress("UNCHECKED_CAST")
                val freeMargin = arr[18] as Optional<BigDecimal>
                val buttonsState = arr[19] as ButtonsState
                val changingState = arr[20] as ChangingState

                // Money value of each distance is pip value × profit in pips, e.g. 4 × 25 = 100;
                // null while the pip-value placeholder is still null.
                val takeProfitValue =
                    spreadAndPipValue.pipValue?.multiply(takeProfitState.profitInPips, MathContext.DECIMAL32)
                val stopLossValue =
                    spreadAndPipValue.pipValue?.multiply(stopLossState.profitInPips, MathContext.DECIMAL32)

                val categoryName = stringFormatter.getString(instrument.assetClass.getNameRes(instrument.category))
                val volumeParameters = if (execution.isInstant) instrument.lotsSettings.marketVolumeParameters else instrument.lotsSettings.pendingVolumeParameters
                val minVolume = volumeState.current?.value ?: volumeParameters.min
                val maxVolume = volumeState.current?.value ?: volumeParameters.max
                // Volume counts as invalid while the volume flow has no current value.
                val isVolumeValid = volumeState.current?.valid ?: false
                val marketState = mapToMarketStateFromSessionType.map(instrument.sessionTypes.resolveSessionType(execution))

                // Contract value times conversion rate, rounded to cents with
                // RoundingMode.CEILING, e.g. 1000.123 × 1.1 = 1100.1353 gives 1100.14; null if
                // either value is missing.
                val contractValueInAccountCurrency = if (conversionRate.value != null) {
                    contractValue.contractValue
                        ?.multiply(conversionRate.value)
                        ?.roundToCents(RoundingMode.CEILING)
                } else {
                    null
                }
                val nominalValueInAccountCurrency = if (conversionRate.value != null) {
                    contractValue.contractValue
                        ?.multiply(conversionRate.value)
                        ?.roundToCents(RoundingMode.CEILING)
                } else {
                    null
                }
                // Promotion cap and remaining nominal are filled only for a zero-commission
                // promotion and are null otherwise.
                val zeroCommission = commission.promotion as? Promotion.ZeroCommission

                // The first flag is false for the STC and STK asset classes and true for every
                // other class.
                val details = CalculatorState.Details(
                    instrument.assetClass != AssetClass.STC && instrument.assetClass != AssetClass.STK,
                    margin.value,
                    freeMargin.getOrNull(),
                    spreadAndPipValue.spread,
                    vwap.spread(instrument.pipsSettings.pipPosition),
                    contractValue.contractValue,
                    contractValueInAccountCurrency,
                    commission.value,
                    spreadAndPipValue.pipValue,
                    swap.getBuy(),
                    swap.getSell(),
                    accountCurrency,
                    instrument.currency,
                    contractValue.contractValue,
                    nominalValueInAccountCurrency,
                    conversionRate.value,
                    zeroCommissionLimitedTurnoverUseCase.isZeroCommissionApplicable(
                        instrument.assetClass,
                        commission.value
                    ),
                    PromotionAvailabilityUseCase
                        .isPromotionAvailable(instrument.assetClass, commission.promotion),
                    zeroCommission?.promotionCap,
                    zeroCommission?.nominalValuePromotionLeft,
                    execution.isInstant,
                    changingState.isInProgress,
                )

                // Expiration date and open price reach the state only for pending execution;
                // instant execution gets null for both.
                val expiration = if (execution.isPending) expirationDate else null
                val pendingOpenPrice = OpenPrice(
                    scaleToPrecision(pendingPriceState.price, instrument),
                    pendingPriceState.valid
                )

                // The price is scaled to instrument precision and reported only while the take
                // profit is active; pips are scaled to the instrument range.
                val takeProfitAdditions = CalculatorState.Additions(
                    scaleToPrecision(takeProfitState.price, instrument).takeIf { takeProfitState.active },
                    scaleToRange(takeProfitState.profitInPips, instrument),
                    takeProfitValue?.roundToCentsHalfUp(),
                    instrument.isSlOrTpAvailable(),
                    isTakeProfitAvailable(execution, instrument),
                    takeProfitState.active,
                    takeProfitState.isValid,
                    accountCurrency
                )
                val stopLossAdditions = CalculatorState.Additions(
                    scaleToPrecision(stopLossState.price, instrument).takeIf { stopLossState.active },
                    scaleToRange(stopLossState.profitInPips, instrument),
                    stopLossValue?.roundToCentsHalfUp(),
                    instrument.isSlOrTpAvailable(),
                    isStopLossAvailable(execution, instrument),
                    stopLossState.active,
                    stopLossState.isValid,
                    accountCurrency
                )

                // For instant execution the first flag needs an active stop loss on an instrument
                // with trailing stop enabled, the second also needs an out-of-range stop loss, and
                // the third also needs the flow's own trailing switch. Example: active, invalid,
                // instrument enabled, flow off gives true, true, false.
                val trailingStop = if (execution.isInstant) {
                    val trailingStopValue = trailingStopState.trailingStopOffset.takeIf { execution.isInstant }
                    val isStopLossOutOfRange = !stopLossState.isValid
                    CalculatorState.TrailingStop(
                        trailingStopValue?.let { scaleToRange(it, instrument) },
                        stopLossState.active && instrument.trailingStopEnabled,
                        stopLossState.active && isStopLossOutOfRange && instrument.trailingStopEnabled,
                        stopLossState.active && isStopLossOutOfRange && instrument.trailingStopEnabled &&
                            trailingStopState.trailingStopEnabled
                    )
                } else {
                    CalculatorState.TrailingStop(null, false, false, false)
                }

                CalculatorState(
                    instrument.code,
                    instrument.instrumentId,
                    instrument.name,
                    instrument.friendlyName,
                    instrument.assetClass,
                    categoryName,
                    instrument.friendlyDescription,
                    instrument.pipsSettings.precision,
                    instrument.pipsSettings.pipPosition,
                    execution,
                    minVolume,
                    maxVolume,
                    isVolumeValid,
                    if (execution.isPending) pendingOpenPrice else null,
                    expiration?.date,
                    details,
                    stopLossAdditions,
                    takeProfitAdditions,
                    trailingStop,
                    buttonsState.buy,
                    buttonsState.sell,
                    marketState,
                )
            } catch (th: Exception) {
                logger.logErrorMessage(
                    th,
                    "New Order calcualtor marging function error"
                )
                throw th
            }
        }
    }

    // Each request is delayed 300 ms on the main scheduler and then applied in order; the delay
    // shifts values without dropping any, and LATEST keeps the newest if applying falls behind.
    private fun observePendingPriceChanges() {
        pendingPriceRelay
            .observeRelayOn(schedulersFacade.getMainScheduler(), BackpressureStrategy.LATEST)
            .delay(300, TimeUnit.MILLISECONDS, schedulersFacade.getMainScheduler())
            .concatMapCompletable { optional ->
                pendingFlow.setOpenPrice(optional.getOrNull())
            }
            .subscribeAndObserveOnIo(schedulersFacade, logger)
            .addTo(disposables)
    }

    // Feeds the pending open price; null becomes an empty Optional and reaches setOpenPrice as
    // null.
    override fun setBidPrice(price: BigDecimal?) {
        pendingPriceRelay.accept(Optional.ofNullable(price))
    }

    override fun setExpirationDate(expirationDate: Date?) {
        expirationDateStore.accept(ExpirationDate(expirationDate))
    }

    // Each call requests one stop-loss decrement on the flow of the current execution.
    override fun cancel() {
        decreaseStopLossRelay.accept(Unit)
    }

    // Switches take profit on or off on the flow resolved now; the completed subscription stays in
    // disposables.
    override fun setAutoRollActive(isActive: Boolean) {
        flowSingle.flatMapCompletable { calculatorFlow ->
            calculatorFlow.activeTakeProfit(isActive)
        }.subscribeAndObserveOnBackground(schedulersFacade, logger)
            .addTo(disposables)
    }

    // Each call requests one take-profit increment on the flow of the current execution.
    override fun pause() {
        increaseTakeProfitRelay.accept(Unit)
    }

    // Each call requests one pending-price decrement, always on PendingFlow.
    override fun refresh() {
        decreasePendingPriceRelay.accept(Unit)
    }

    // This state gates skipWhenChangingValue, so volume and open-price updates are held while a
    // change is in progress.
    override fun setChangingState(newState: ChangingState) {
        changingStateHolder.setChangingState(newState)
    }

    // Toggles the trailing stop on MarketFlow regardless of execution.
    override fun setTradingActive(isActive: Boolean) {
        marketFlow.activeTrailingStop(isActive).subscribeAndObserveOnBackground(schedulersFacade, logger)
            .addTo(disposables)
    }

    // Asks the flow of the current execution for its stop-loss source, resolved per subscription.
    override val multiplier: Single<Any>
        get() = flowSingle.flatMap { calculatorFlow -> calculatorFlow.createStopLossSource() }

    // A new execution switches the target flow, resets volume and rebuilds the volume and VWAP
    // streams.
    override fun setExecution(execution: Execution) {
        executionStore.accept(execution)
    }

    override fun resume() {
        recalculateRelay.accept(Unit)
    }

    // Feeds a take-profit price; see observeTakeProfitChanges.
    override fun setAskPrice(price: BigDecimal?) {
        setTakeProfitRelay.accept(Optional.ofNullable(price))
    }

    // Asks the flow of the current execution for its take-profit source, resolved per
    // subscription.
    override val tradedVolume: Single<Any>
        get() = flowSingle.flatMap { calculatorFlow -> calculatorFlow.createTakeProfitSource() }

    // Disposes every subscription; relays then have no subscribers, and a PublishRelay drops
    // values with none, so the relay-based setters do nothing afterwards.
    override fun clear() {
        disposables.clear()
    }

    // Each call requests one pending-price increment on PendingFlow.
    override fun start() {
        increasePendingPriceRelay.accept(Unit)
    }

    // Each call requests one take-profit decrement on the flow of the current execution.
    override fun stop() {
        decreaseTakeProfitRelay.accept(Unit)
    }

    // Sets volume directly on the handler and returns the Completable unsubscribed, unlike
    // setVolume, which goes through volumeStore.
    override fun placeOrder(volume: BigDecimal, execution: Execution): Completable {
        return volumeHandler.setVolume(volume, execution)
    }

    override fun subscribe() {
        // Each call requests one stop-loss increment on the flow of the current execution.
        increaseStopLossRelay.accept(Unit)
    }

    fun getInstrumentSingle(): Single<Instrument> = instrumentSingle

    // Forwarded to the handler by observeSetVolume.
    override fun setVolume(volume: BigDecimal) {
        volumeStore.accept(volume)
    }

    // Initialized only after init has run, from MarketFlow's trailingStopOffsetCalculator.
    override val alerts: Single<Any> = marketFlow.trailingStopOffsetCalculator.cast(Any::class.java)

    fun getStepRuleSingle(): Single<List<StepRule>> = stepRuleListSingle

    // Each call requests one trailing-stop decrement on MarketFlow.
    override fun unsubscribe() {
        decreaseTrailingStopRelay.accept(Unit)
    }

    override fun setAlertsActive(isActive: Boolean) {
        flowSingle.flatMapCompletable { calculatorFlow ->
            calculatorFlow.activeStopLoss(isActive)
        }.subscribeAndObserveOnIo(schedulersFacade, logger)
            .addTo(disposables)
    }

    fun getVwapSingle(): Single<VWAP> = vwapSingle

    // Initialized only after init has run, from PendingFlow's priceCalculatorSingle.
    override val autoRoll: Single<Any> = pendingFlow.priceCalculatorSingle.cast(Any::class.java)

    // Each call requests one trailing-stop increment on MarketFlow.
    override fun reset() {
        increaseTrailingStopRelay.accept(Unit)
    }

    // Stop-loss price requests reach the stop-loss flow of the current execution through
    // observeStopLossChanges.
    override fun setLastPrice(price: BigDecimal?) {
        setStopLossRelay.accept(Optional.ofNullable(price))
    }

    // Whether a take-profit or stop-loss state's price lies within its allowed range.
    private val PriceFlowState.isValid: Boolean
        get() = when (this) {
            is MarketTakeProfitState -> valid
            is StopLossPriceFlowState -> valid
            is PendingStopLossState -> valid
            is PendingTakeProfitState -> valid
            else -> true
        }
}
