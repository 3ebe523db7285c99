/*
 * Everything hangs off one shared, replayed stream of the position. The instrument, close-flag,
 * VWAP and profit streams switch on it. Its first value, with the first instrument, step rules and
 * VWAP, builds a take-profit flow and a stop-loss flow, each lazy and cached. Three subscriptions
 * started in init push later VWAPs and the stored stop-loss levels into those flows and compute
 * spread and pip value once. A combineLatest of ten streams turns each change into a full State
 * through toState. The chart streams and value calculators are derived from that state and from
 * the flows.
 */
package com.pelvonex.trading.legacy.calculator.position

import com.jakewharton.rx3.replayingShare
import com.pelvonex.bigdecimal.domain.ext.nullToZero
import com.pelvonex.bigdecimal.domain.ext.roundToCentsHalfUp
import com.pelvonex.bigdecimal.domain.ext.scaleToInstrumentPrecision
import com.pelvonex.bigdecimal.domain.ext.scaleToInstrumentRange
import com.pelvonex.bigdecimal.domain.ext.stripTrailingZerosPlain
import com.pelvonex.calculator.domain.flow.price.position.sl.PositionStopLossPriceFlow
import com.pelvonex.calculator.domain.flow.price.position.sl.PositionStopLossPriceFlowChangeDetector
import com.pelvonex.calculator.domain.flow.price.position.sl.PositionStopLossState
import com.pelvonex.calculator.domain.flow.price.position.tp.PositionTakeProfitPriceFlow
import com.pelvonex.calculator.domain.flow.price.position.tp.PositionTakeProfitState
import com.pelvonex.calculator.domain.mapper.IMapToMarketStateFromSessionType
import com.pelvonex.calculator.domain.model.MarketState
import com.pelvonex.calculator.domain.model.OpenPosition
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.calculator.domain.openPositions.IOpenPositionsRepository
import com.pelvonex.calculator.domain.profit.IEstimatedProfitUseCase
import com.pelvonex.calculator.domain.value.IValueCalculator
import com.pelvonex.calculator.domain.value.PositionStopLossPriceCalculator
import com.pelvonex.calculator.domain.value.PositionTakeProfitPriceCalculator
import com.pelvonex.calculator.domain.value.PositionTrailingStopCalculator
import com.pelvonex.calculator.repository.StepRuleRepository
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.IStopLossAvailabilityUseCase
import com.pelvonex.instruments.ITakeProfitAvailabilityUseCase
import com.pelvonex.instruments.IVWAPUseCase
import com.pelvonex.instruments.domain.base.model.StepRules
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.instruments.domain.vwap.model.VWAP
import com.pelvonex.legacychart.IRolloverUseCase
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.login.domain.logindata.model.Account
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.trading.legacy.calculator.tpsl.ButtonState
import com.pelvonex.trading.legacy.calculator.tpsl.StopLossState
import com.pelvonex.trading.legacy.calculator.tpsl.TakeProfitState
import com.pelvonex.trading.legacy.calculator.tpsl.TrailingStop
import com.pelvonex.trading.legacy.profit.data.IProfitRepository
import com.pelvonex.utils.CompositeDisposableWithLeakDetector
import com.pelvonex.utils.addTo
import com.pelvonex.utils.extensions.subscribeOnIo
import com.pelvonex.utils.extensions.zipToTriple
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.zipWith
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.util.Date
import java.util.Optional

/**
 * Tracks one open position by id and builds its editable details state from the position,
 * instrument, account, tick, VWAP, profit and the take-profit and stop-loss flows, the way
 * OrderDetailsCalculator does for a pending order. The subscriptions started in init live in
 * disposables until clear().
 */
class PositionDetailsCalculator(
    private val positionId: String,
    private val openPositionsRepository: IOpenPositionsRepository,
    private val instrumentRepository: IInstrumentRepository,
    private val profitRepository: IProfitRepository,
    loginDataUseCase: ILoginDataUseCase,
    private val stepRuleRepository: StepRuleRepository,
    private val estimatedProfitUseCase: IEstimatedProfitUseCase,
    private val rolloverUseCase: IRolloverUseCase,
    private val schedulersFacade: ISchedulersFacade,
    private val logger: ILogger,
    private val vwapUseCase: IVWAPUseCase,
    private val mapToMarketStateFromSessionType: IMapToMarketStateFromSessionType,
    private val stopLossAvailabilityUseCase: IStopLossAvailabilityUseCase,
    private val takeProfitAvailabilityUseCase: ITakeProfitAvailabilityUseCase,
    private val stringFormatter: IStringFormatter
) : IPositionDetailsCalculator {

    /**
     * Only the three subscriptions from init are added here; subscribers of state, the chart
     * streams and the calculators dispose of their own subscriptions.
     */
    private val disposables = CompositeDisposableWithLeakDetector("PositionDetailsCalculator", logger = logger)
    /**
     * Written once by recalculateSpreadAndPipValueInCurrency and read only through
     * spreadAndPipObservable.
     */
    private val spreadAndPipRelay: BehaviorStore<SpreadAndPipValueInCurrency> =
        BehaviorStore.create(schedulersFacade.getMainScheduler())

    /**
     * replayingShare keeps one upstream subscription for all subscribers and hands the latest
     * position to late subscribers at once. Every derived stream here therefore sees the same
     * position, and the repository stream is subscribed once while any subscriber remains.
     */
    private val positionObservable: Observable<OpenPosition> =
        openPositionsRepository.getPositionsByOrderId(positionId).replayingShare()
    /**
     * switchMap drops the previous instrument stream whenever the position emits, so only the
     * latest position's instrument is followed; the result is shared and replayed like the
     * position.
     */
    private val instrumentObservable: Observable<Instrument> =
        positionObservable
            .switchMap { position -> instrumentRepository.observeInstrument(position.instrumentId) }
            .replayingShare()
    /**
     * The account settings are read per subscription and turned into an Observable so they can
     * join combineLatest.
     */
    private val accountObservable = loginDataUseCase.getSettings().toObservable()
    /**
     * Each of these takes only the first value and fails with NoSuchElementException if its stream
     * completes before emitting; they seed the flows, the calculators and the spread calculation.
     */
    private val positionSingle = positionObservable.firstOrError()
    private val instrumentSingle = instrumentObservable.firstOrError()
    /**
     * The rule must be a StepRules, or the cast fails and the Single errors. cache makes the
     * lookup run once, and both price flows share its steps.
     */
    private val stepRuleListSingle =
        instrumentSingle
            .flatMap { instrument ->
                stepRuleRepository
                    .observeRule(instrument.stepRuleId.toString())
                    .firstOrError()
                    .map { rule -> (rule as StepRules).steps }
            }.cache()

    /**
     * True once this position is missing from the open positions. It starts false so state can
     * emit before that list arrives.
     */
    private val isCloseObservable =
        positionObservable
            .switchMap { position ->
                openPositionsRepository
                    .getOpenPositions()
                    .map { positions -> positions.none { it.position == position.position } }
            }
            .startWithItem(false)

    /**
     * Recomputed when the instrument or the position volume changes.
     */
    private val vwapObservable: Observable<VWAP> =
        Observables
            .combineLatest(instrumentObservable, positionObservable.map(VwapMapper))
            .switchMap { (instrument, volume) -> vwapUseCase.create(instrument.code, volume) }
            .replayingShare()
    /**
     * The first VWAP, used to seed both flows and the spread calculation; later VWAPs reach the
     * flows through updateVWAPInFlows.
     */
    private val vwapSingle = vwapObservable.firstOrError()

    /**
     * Starts with no profit, so state can emit before the first profit arrives.
     */
    private val profitObservable =
        positionObservable
            .switchMap { position -> profitRepository.observeProfitByPositionId(position.position) }
            .map { PositionProfit(it) }
            .startWithItem(PositionProfit(null))

    /**
     * A single lookup of the instrument's next rollover date, with an empty Optional standing for
     * a missing date. The stream starts empty so state need not wait for it, then emits the
     * looked-up date and completes. After that, combineLatest keeps using this last value.
     */
    private val rolloverNextDateObservable: Observable<Optional<Date>> =
        instrumentSingle
            .flatMap { instrument -> rolloverUseCase.getNextRolloverDate(instrument.code) }
            .map { rollover -> Optional.ofNullable(rollover.next) }
            .toObservable()
            .startWithItem(Optional.empty())

    /**
     * Starts with both values null, so the currency amounts in toState stay null until the one-off
     * calculation arrives; distinctUntilChanged drops a value equal to the previous one.
     */
    private val spreadAndPipObservable =
        spreadAndPipRelay.distinctUntilChanged().startWithItem(SpreadAndPipValueInCurrency(null, null))

    /**
     * Built once and cached, so state, the value calculators and the VWAP updates share one flow.
     */
    private val takeProfitPriceFlowSingle: Single<PositionTakeProfitPriceFlow> by lazy {
        // zip waits for the first instrument, step rules and position, builds the flow, and
        // applies the first VWAP before cache stores it. The lazy delegate builds this Single on
        // first access, which happens while takeProfitStateObservable is initialized.
        instrumentSingle.zipWith(stepRuleListSingle)
            .zipToTriple(positionSingle)
            .map { (instrument, stepRules, position) ->
                PositionTakeProfitPriceFlow(
                    position, stepRules, instrument.pipsSettings, instrument.stopLevel, schedulersFacade, logger
                )
            }
            .zipWith(vwapSingle)
            .map { (flow, vwap) -> flow.also { it.onVwap(vwap) } }
            .cache()
    }

    /**
     * Built the same way as the take-profit flow, but wrapped in a change detector and seeded
     * through updateVwap; cache keeps one wrapper shared by the state stream, the calculators and
     * the init subscriptions.
     */
    private val stopLossPriceFlowSingle: Single<PositionStopLossPriceFlowChangeDetector> by lazy {
        instrumentSingle.zipWith(stepRuleListSingle)
            .zipToTriple(positionSingle)
            .map { (instrument, stepRules, position) ->
                PositionStopLossPriceFlowChangeDetector(
                    PositionStopLossPriceFlow(
                        positionId = positionId,
                        side = position.side,
                        stepRuleList = stepRules,
                        minDistanceInPips = instrument.stopLevel,
                        pipsSettings = instrument.pipsSettings,
                        schedulersFacade = schedulersFacade,
                        openPositionsRepository = openPositionsRepository,
                        // Deactivation leaves the levels as they are; the change detector around
                        // the flow re-checks the change flag.
                        accept = {}
                    ),
                    schedulersFacade,
                    logger
                )
            }
            .zipWith(vwapSingle)
            .map { (flow, vwap) -> flow.also { it.updateVwap(vwap) } }
            .cache()
    }

    /**
     * flatMapObservable follows the one cached flow, and distinctUntilChanged keeps equal
     * consecutive states from rebuilding State.
     */
    private val takeProfitStateObservable =
        takeProfitPriceFlowSingle.flatMapObservable { it.observeState() }.distinctUntilChanged()
    private val stopLossStateObservable =
        stopLossPriceFlowSingle.flatMapObservable { it.observeStopLoss() }.distinctUntilChanged()

    /**
     * lazy plus cache gives one calculator instance, built on the first request and handed to
     * every later caller.
     */
    private val takeProfitCalculatorSingle: Single<IValueCalculator> by lazy {
        takeProfitPriceFlowSingle
            .map { flow -> PositionTakeProfitPriceCalculator(flow, schedulersFacade, logger) as IValueCalculator }
            .cache()
    }
    /**
     * Before construction, a separate subscription reads the flow's current stop-loss state as the
     * initial value; the calculator also receives the live stop-loss stream.
     */
    private val stopLossCalculatorSingle: Single<IValueCalculator> by lazy {
        stopLossPriceFlowSingle
            .flatMap { flow ->
                flow.observeStopLoss().firstOrError().map { initial ->
                    PositionStopLossPriceCalculator(flow, flow.observeStopLoss(), initial, schedulersFacade, logger) as IValueCalculator
                }
            }
            .cache()
    }
    /**
     * Receives the flow and only the initial stop-loss state, read the same way as for the
     * stop-loss calculator; one instance serves both trailing-stop accessors.
     */
    private val trailingStopCalculatorSingle: Single<IValueCalculator> by lazy {
        stopLossPriceFlowSingle
            .flatMap { flow ->
                flow.observeStopLoss().firstOrError().map { initial ->
                    PositionTrailingStopCalculator(flow, initial, schedulersFacade, logger) as IValueCalculator
                }
            }
            .cache()
    }

    /**
     * Must stay below every property it uses: initializers run in textual order.
     */
    init {
        // Subscribes at construction, before anyone observes state, so building this calculator
        // already starts the repository, flow and VWAP work these steps need.
        updateVWAPInFlows()
        updatePositionInStopLossPriceFlow()
        // Called only here, so spread and pip value are never recomputed after a later VWAP or
        // volume change.
        recalculateSpreadAndPipValueInCurrency()
    }

    /**
     * combineLatest emits only after all sources have emitted once. The list order must match the
     * indices read in toState.
     */
    private val state: Observable<IPositionDetailsCalculator.State> =
        Observable.combineLatest(
            listOf(
                instrumentObservable,
                positionObservable,
                accountObservable,
                takeProfitStateObservable,
                stopLossStateObservable,
                spreadAndPipObservable,
                isCloseObservable,
                vwapObservable,
                profitObservable,
                rolloverNextDateObservable
            ),
            Function { values: Array<Any> -> values.toState() }
        ).replayingShare()

    /**
     * The chart proxy reads the chart data's streams in declaration order as take profit, alert
     * price, open price and stop loss, each an Optional that is empty while the level is off.
     */
    override val services: Observable<Any> =
        state.map { Optional.ofNullable(it.takeProfit.price.takeIf { _ -> it.takeProfit.isActive }) }
            .distinctUntilChanged()
            .cast(Any::class.java)
    /**
     * The stop-loss price while the level is active, otherwise an empty Optional. Equal values are
     * dropped so that only changes of the shown line reach the chart, and the cast fits the
     * interface's Observable<Any>.
     */
    override val quotes: Observable<Any> =
        state.map { Optional.ofNullable(it.stopLoss.price.takeIf { _ -> it.stopLoss.isActive }) }
            .distinctUntilChanged()
            .cast(Any::class.java)
    /**
     * Taken from the position rather than from state, so it can emit before the full state is
     * ready; Optional.of means the open price is always present.
     */
    override val candles: Observable<Any> =
        positionObservable.map { Optional.of(it.openPrice) }
            .distinctUntilChanged()
            .cast(Any::class.java)

    /**
     * A position has no alert price: completes without emitting.
     */
    override val allPositions: Observable<Any> = Observable.empty()

    /**
     * The take-profit value calculator, built once.
     */
    override fun fetchTakeProfitCalculator(): Single<IValueCalculator> = takeProfitCalculatorSingle

    /**
     * The trailing-stop value calculator, for the trailing-stop dialog.
     */
    override fun observeTrailingStopDialogCalculator(): Observable<IValueCalculator> =
        trailingStopCalculatorSingle.toObservable()

    /**
     * The trailing-stop value calculator, for the step buttons and the switch.
     */
    override fun observeTrailingStopCalculator(): Observable<IValueCalculator> =
        trailingStopCalculatorSingle.toObservable()

    /**
     * The stop-loss value calculator, for the step buttons and the switch.
     */
    override fun observeStopLossCalculator(): Observable<IValueCalculator> =
        stopLossCalculatorSingle.toObservable()

    /**
     * The stop-loss value calculator, for the stop-loss dialog.
     */
    override fun observeStopLossDialogCalculator(): Observable<IValueCalculator> =
        stopLossCalculatorSingle.toObservable()

    /**
     * The shared state: its first subscriber starts all ten sources, and later subscribers get the
     * last State at once.
     */
    override fun getState(): Observable<IPositionDetailsCalculator.State> = state

    override fun clear() {
        // Stops only the init subscriptions. The flows then receive no more VWAPs or stored
        // stop-loss levels, while existing state subscriptions keep running until their owners
        // dispose of them.
        disposables.clear()
    }

    /**
     * Every later VWAP reaches both flows; the first call repeats the VWAP set at construction.
     */
    private fun updateVWAPInFlows() {
        // The two flow Singles each emit once, so after the first round every VWAP emission
        // re-delivers the same two flows together with the new VWAP.
        Observable
            .combineLatest(
                listOf(
                    takeProfitPriceFlowSingle.toObservable(),
                    stopLossPriceFlowSingle.toObservable(),
                    vwapObservable
                ),
                Function { values: Array<Any> ->
                    Triple(
                        values[0] as PositionTakeProfitPriceFlow,
                        values[1] as PositionStopLossPriceFlowChangeDetector,
                        values[2] as VWAP
                    )
                }
            )
            .subscribeOnIo(schedulersFacade, logger, onNext = { (takeProfitFlow, stopLossFlow, vwap) ->
                takeProfitFlow.onVwap(vwap)
                stopLossFlow.updateVwap(vwap)
            })
            .addTo(disposables)
    }

    /**
     * The position's stored stop loss and trailing offset reach the stop-loss flow whenever they
     * change; this goes around the change detection, so remote updates never count as edits.
     */
    private fun updatePositionInStopLossPriceFlow() {
        // Pairs the stored stop loss, passed through nullToZero, with the trailing offset.
        // distinctUntilChanged passes only a pair that differs from the last one. switchMapSingle
        // waits for the flow and drops a pending wait when newer levels arrive.
        positionObservable
            .map { position -> position.sl.nullToZero() to position.offset }
            .distinctUntilChanged()
            .switchMapSingle { levels -> stopLossPriceFlowSingle.map { flow -> flow to levels } }
            .subscribeOnIo(schedulersFacade, logger, onNext = { (flow, levels) ->
                flow.setStopLossAndOffset(levels.first, levels.second)
            })
            .addTo(disposables)
    }

    /**
     * Runs once from init. Spread and pip value come from the profit of a volume of 10 between bid
     * and ask, rescaled to the position volume.
     */
    private fun recalculateSpreadAndPipValueInCurrency() {
        // Every input here is a first value, so the result describes the position as it was at
        // construction.
        val volumeSingle = positionSingle.map { it.volume }
        // cache is needed because this Single is consumed twice below; without it the estimated
        // profit would be requested twice. For example, a profit of 20 for volume 10 on a position
        // of volume 2 gives 20 × 2 / 10 = 4. DECIMAL32 keeps seven significant digits.
        val correctedProfitSingle = vwapSingle.zipWith(instrumentSingle)
            .flatMap { (vwap, instrument) ->
                estimatedProfitUseCase.calculateEstimatedProfit(
                    instrument.code,
                    vwap.bidPrice,
                    vwap.askPrice,
                    side = Side.BUY,
                    volume = BigDecimal(10)
                )
            }
            .zipWith(volumeSingle)
            .map { (profit, volume) ->
                profit.multiply(volume, MathContext.DECIMAL32)
                    .divide(BigDecimal(10), MathContext.DECIMAL32)
            }
            .cache()
        // The bid-ask spread in pips, computed by the VWAP from the instrument's pip position.
        val spreadInPipsSingle = vwapSingle.zipWith(instrumentSingle)
            .map { (vwap, instrument) -> vwap.spread(instrument.pipsSettings.pipPosition) }
        // Pip value is the spread in currency divided by the spread in pips: 4 in currency over 2
        // pips gives 2. The pair is zipped as (pipValue, spread) but stored as (spread, pipValue),
        // which is the order toState destructures.
        spreadInPipsSingle.zipWith(correctedProfitSingle)
            .map { (spreadInPips, spreadInCurrency) ->
                if (spreadInPips.signum() == 0) {
                    // A zero spread gives a pip value of zero instead of a division by zero.
                    BigDecimal.ZERO
                } else {
                    // DECIMAL32 rounds the quotient to seven significant digits; for example, 1 /
                    // 3 gives 0.3333333.
                    spreadInCurrency.divide(spreadInPips, MathContext.DECIMAL32)
                }
            }
            .zipWith(correctedProfitSingle)
            .subscribeOnIo(
                schedulersFacade = schedulersFacade,
                logger = logger,
                onSuccess = { (pipValue, spread) ->
                    spreadAndPipRelay.accept(SpreadAndPipValueInCurrency(spread, pipValue))
                })
            .addTo(disposables)
    }

    /**
     * The indices mirror the list order in state.
     */
    @SuppressWarnings("MagicNumber")
    private fun Array<Any>.toState(): IPositionDetailsCalculator.State {
        // A source list and cast list that disagree fail here with ClassCastException on the first
        // emission, so both must be reordered together.
        val instrument = get(0) as Instrument
        val position = get(1) as OpenPosition
        val account = get(2) as Account
        val takeProfitState = get(3) as PositionTakeProfitState
        val stopLossState = get(4) as PositionStopLossState
        // Only the pip value is used here; the spread in currency is ignored.
        val (_, pipValueInCurrency) = get(5) as SpreadAndPipValueInCurrency
        // True once this position has left the open positions; it is reported as externalClose.
        val isClose = get(6) as Boolean
        val vwap = get(7) as VWAP
        // Null until the first profit arrives, because the profit stream starts empty.
        val profit = (get(8) as PositionProfit).profit
        @Suppress("UNCHECKED_CAST")
        val rolloverNextDate = (get(9) as Optional<Date>).orElse(null)

        // A buy position closes at bid, a sell position at ask.
        val marketPrice = (if (position.side == Side.BUY) vwap.bidPrice else vwap.askPrice)
            .setScale(instrument.pipsSettings.precision, RoundingMode.HALF_UP)
        // The account currency labels every money value in this state; the instrument's currency
        // appears only in conversionCurrencies.
        val currency = account.currency

        // Pips times pip value, rounded through roundToCentsHalfUp; null while the pip value is
        // still unknown. For example, 15 pips at a pip value of 2 gives 30.
        fun BigDecimal.inCurrency(): BigDecimal? =
            pipValueInCurrency?.multiply(this, MathContext.DECIMAL32)?.roundToCentsHalfUp()

        // The price is scaled to the instrument's precision and the pip distance to its range, and
        // the currency amount comes from that distance; visibility and editability come from the
        // take-profit availability checks.
        val takeProfit = TakeProfitState(
            price = takeProfitState.price.scaleToInstrumentPrecision(instrument),
            profitInPips = takeProfitState.profitInPips.scaleToInstrumentRange(instrument),
            profitInCurrency = takeProfitState.profitInPips.inCurrency(),
            isVisible = takeProfitAvailabilityUseCase.isTakeProfitAvailable(instrument),
            isAvailable = takeProfitAvailabilityUseCase.isTakeProfitModifiable(instrument),
            isActive = takeProfitState.active,
            isValid = takeProfitState.valid,
            currency = currency
        )
        // Built like the take-profit state, but with the stop-loss availability checks.
        val stopLoss = StopLossState(
            price = stopLossState.price.scaleToInstrumentPrecision(instrument),
            profitInPips = stopLossState.profitInPips.scaleToInstrumentRange(instrument),
            profitInCurrency = stopLossState.profitInPips.inCurrency(),
            isVisible = stopLossAvailabilityUseCase.isStopLossAvailable(instrument),
            isAvailable = stopLossAvailabilityUseCase.isStopLossModifiable(instrument),
            isActive = stopLossState.active,
            isValid = stopLossState.valid,
            currency = currency
        )
        // Shown only where the instrument enables trailing stops, and editable exactly when the
        // stop loss is.
        val trailingStop = TrailingStop(
            value = stopLossState.trailingStopOffset,
            visible = instrument.trailingStopEnabled,
            available = stopLossAvailabilityUseCase.isStopLossModifiable(instrument),
            active = stopLossState.trailingStopEnabled
        )
        // Compares the stored position with the locally edited flow states, using the instrument's
        // pips settings.
        val isModified = PositionDetailsCalculatorModificationDetector(
            position, takeProfitState, stopLossState, instrument.pipsSettings
        ).isModified
        // The session type with lobby decides both whether a change may be sent and the market
        // state below.
        val sessionType = instrument.sessionTypes.sessionTypeWithLobby
        // The first value says whether anything was edited, the second whether sending the edit is
        // allowed for this session type.
        val buttonState = ButtonState(
            isModified,
            PositionDetailsCalculatorModificationDetector.isModificationAllowed(isModified, sessionType)
        )
        // Net profit stays null until the first profit arrives.
        val basic = IPositionDetailsCalculator.PositionBasicDetails(
            type = position.side,
            volume = position.volume.stripTrailingZerosPlain(),
            openPrice = position.openPrice.scaleToInstrumentPrecision(instrument),
            profit = profit?.netProfit,
            currency = currency
        )
        // While profit is null, net profit percent and gross profit fall back to zero, but
        // currentConversion stays null.
        val details = IPositionDetailsCalculator.PositionExtendedDetails(
            marketPrice = marketPrice,
            openTime = position.openTime,
            expiration = position.expiration,
            openCommission = position.openCommission,
            closeCommission = position.closeCommission,
            netProfitPercent = profit?.netProfitPercent ?: BigDecimal.ZERO,
            grossProfit = profit?.grossProfit ?: BigDecimal.ZERO,
            margin = position.margin,
            swap = position.swap,
            positionId = position.position,
            orderId = position.order,
            comment = position.comment,
            contractValue = position.nominalValue,
            openOrigin = position.openOrigin,
            currentConversion = profit?.currentConversion,
            openConversion = position.openConversion,
            conversionCurrencies = IPositionDetailsCalculator.CurrencyPair(instrument.currency, currency),
            rolloverValue = position.rollover,
            rolloverNextDate = rolloverNextDate
        )
        // A session type the mapper cannot map is shown as a closed market.
        return IPositionDetailsCalculator.State(
            positionId = position.position,
            externalClose = isClose,
            instrumentId = instrument.code,
            instrumentName = instrument.name,
            instrumentCategory = instrument.category,
            instrumentFriendlyName = instrument.friendlyName,
            assetClass = instrument.assetClass,
            assetClassLocalizedName =
                stringFormatter.getString(instrument.assetClass.getNameRes(instrument.category)),
            description = instrument.friendlyDescription,
            pipPosition = instrument.pipsSettings.pipPosition,
            precision = instrument.pipsSettings.precision,
            stopLoss = stopLoss,
            takeProfit = takeProfit,
            trailingStop = trailingStop,
            basic = basic,
            details = details,
            buttonState = buttonState,
            marketState = mapToMarketStateFromSessionType.map(sessionType) ?: MarketState.CLOSED
        )
    }
}
