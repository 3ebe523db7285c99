/*
 * Builds the live detail view of one pending order and lets the user edit its open price, take
 * profit, stop loss and expiration. The order stream drives an instrument lookup, a step-rule list
 * and a VWAP stream. From these it builds three price-flow objects, created once and shared. The
 * update subscriptions started in init push each new order, VWAP and open price into those flows.
 * The state stream then combines ten sources into one IOrderDetailsCalculator.State, and the chart
 * streams and value calculators are derived from that state and those same flows.
 */
package com.pelvonex.trading.legacy.calculator.pending

import com.jakewharton.rx3.replayingShare
import com.pelvonex.bigdecimal.domain.ext.roundToCentsHalfUp
import com.pelvonex.bigdecimal.domain.ext.scaleToInstrumentPrecision
import com.pelvonex.bigdecimal.domain.ext.scaleToInstrumentRange
import com.pelvonex.bigdecimal.domain.ext.stripTrailingZerosPlain
import com.pelvonex.calculator.domain.flow.price.order.price.OrderOpenPricePriceFlow
import com.pelvonex.calculator.domain.flow.price.order.price.OrderOpenPriceState
import com.pelvonex.calculator.domain.flow.price.order.sl.OrderStopLossPriceFlow
import com.pelvonex.calculator.domain.flow.price.order.sl.OrderStopLossState
import com.pelvonex.calculator.domain.flow.price.order.tp.OrderTakeProfitPriceFlow
import com.pelvonex.calculator.domain.flow.price.order.tp.OrderTakeProfitState
import com.pelvonex.calculator.domain.mapper.IMapToMarketStateFromSessionType
import com.pelvonex.calculator.domain.model.MarketState
import com.pelvonex.calculator.domain.model.OpenPrice
import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.calculator.domain.model.PendingOrder
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.calculator.domain.model.TradeOrigin
import com.pelvonex.calculator.domain.profit.IEstimatedProfitUseCase
import com.pelvonex.calculator.domain.value.IValueCalculator
import com.pelvonex.calculator.domain.value.OrderOpenPricePriceCalculator
import com.pelvonex.calculator.domain.value.OrderStopLossPriceCalculator
import com.pelvonex.calculator.domain.value.OrderTakeProfitPriceCalculator
import com.pelvonex.calculator.repository.StepRuleRepository
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.domain.base.model.StepRules
import com.pelvonex.instruments.IVWAPUseCase
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.instruments.domain.sessiontype.model.SessionType
import com.pelvonex.instruments.domain.sessiontype.model.SessionTypes
import com.pelvonex.instruments.domain.vwap.model.VWAP
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.login.domain.logindata.model.Account
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.tick.ITicksRepository
import com.pelvonex.tick.model.Tick
import com.pelvonex.trading.legacy.IDetermineOrderForValue
import com.pelvonex.trading.legacy.IMapToOpenPriceByTradeType
import com.pelvonex.trading.legacy.IPendingOrdersUseCase
import com.pelvonex.trading.legacy.calculator.position.SpreadAndPipValueInCurrency
import com.pelvonex.trading.legacy.calculator.tpsl.ButtonState
import com.pelvonex.trading.legacy.calculator.tpsl.ExpirationState
import com.pelvonex.trading.legacy.calculator.tpsl.StopLossState
import com.pelvonex.trading.legacy.calculator.tpsl.TakeProfitState
import com.pelvonex.utils.CompositeDisposableWithLeakDetector
import com.pelvonex.utils.addTo
import com.pelvonex.utils.extensions.combineLatestPair
import com.pelvonex.utils.extensions.subscribeOnIo
import com.pelvonex.utils.extensions.zipToTriple
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import io.reactivex.rxjava3.core.Completable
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
 * Implements IOrderDetailsCalculator for the order identified by orderId, which is used only to
 * open the order-details stream.
 */
class OrderDetailsCalculator(
    orderId: Int,
    private val pendingOrdersUseCase: IPendingOrdersUseCase,
    private val instrumentRepository: IInstrumentRepository,
    loginDataUseCase: ILoginDataUseCase,
    private val stepRuleRepository: StepRuleRepository,
    private val ticksRepository: ITicksRepository,
    private val schedulersFacade: ISchedulersFacade,
    private val estimatedProfitUseCase: IEstimatedProfitUseCase,
    private val logger: ILogger,
    private val vwapUseCase: IVWAPUseCase,
    private val mapToOpenPriceByTradeType: IMapToOpenPriceByTradeType,
    private val mapToMarketStateFromSessionType: IMapToMarketStateFromSessionType,
    private val stringFormatter: IStringFormatter,
    private val determineOrderForValue: IDetermineOrderForValue
) : IOrderDetailsCalculator {

    /**
     * Holds every subscription started in init, so they all share one disposal point.
     */
    private val disposables = CompositeDisposableWithLeakDetector("OrderDetailsCalculator", logger = logger)
    /**
     * Has no default value, so it emits nothing until recalculateSpreadAndPipValueInCurrency
     * succeeds; spreadAndPipObservable supplies a null pair until then.
     */
    private val spreadAndPipRelay: BehaviorStore<SpreadAndPipValueInCurrency> =
        BehaviorStore.create(schedulersFacade.getMainScheduler())
    /**
     * replayingShare keeps a single upstream subscription to the order details and replays the
     * latest order to each new subscriber, so the many chains below do not each open their own.
     */
    private val pendingOrderObservable =
        pendingOrdersUseCase.observeOrderDetails(orderId).replayingShare()
    /**
     * switchMap drops the previous instrument subscription whenever a new order arrives, so the
     * instrument follows the order's current instrumentId.
     */
    private val instrumentObservable: Observable<Instrument> =
        pendingOrderObservable
            .switchMap { order ->
                instrumentRepository.observeInstrument(order.instrumentId)
            }
            .replayingShare()
    /**
     * The account settings are fetched once; the state reads only the account currency from them.
     */
    private val accountObservable = loginDataUseCase.getSettings().toObservable()
    /**
     * Takes the instrument from the first order only; the flows and the spread calculation are
     * built from this snapshot, not from later instruments.
     */
    private val instrumentSingle = instrumentObservable.firstOrError()
    /**
     * The repository result is cast to StepRules, so any other rule type fails this Single. cache
     * makes the lookup run once for all three flows.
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
     * Starts with a null date so that state can emit before the order arrives. Both
     * setExpirationDate and updateExpirationDateInModifiedExpirationDateRelay write here, and
     * whichever writes last wins.
     */
    private val expirationDateRelay: BehaviorStore<ExpirationDate> =
        BehaviorStore.createDefault(
            ExpirationDate(null),
            schedulersFacade.getMainScheduler()
        )
    /**
     * Emits true once the order number no longer appears among all pending orders, meaning the
     * order was closed elsewhere. The leading false lets state emit before that list loads.
     */
    private val isCloseObservable =
        pendingOrderObservable
            .switchMap { order ->
                pendingOrdersUseCase
                    .observeAllPendingOrders()
                    .map { orders -> orders.none { it.order == order.order } }
            }
            .startWithItem(false)
    private val pendingOrderSingle = pendingOrderObservable.firstOrError()
    /**
     * Rebuilds the VWAP whenever the instrument code or the order volume changes. The previous
     * VWAP stream is dropped through switchMap.
     */
    private val vwapObservable =
        Observables
            .combineLatest(
                instrumentObservable,
                pendingOrderObservable.map { it.volume }
            )
            .switchMap { (instrument, volume) ->
                vwapUseCase.create(instrument.code, volume)
            }
            .replayingShare()
    private val vwapSingle = vwapObservable.firstOrError()
    /**
     * Lazy and cached, so exactly one open-price flow exists. It is built from the first
     * instrument, step rules and order, and is seeded with the first VWAP before anyone sees it.
     * Later VWAP and price changes reach it through the init subscriptions.
     */
    private val orderOpenPricePriceFlow: Single<OrderOpenPricePriceFlow> by lazy {
        instrumentSingle.zipWith(stepRuleListSingle)
            .zipToTriple(pendingOrderSingle)
            .map { (instrument, stepRules, order) ->
                OrderOpenPricePriceFlow(order, stepRules, instrument.stopLevel, instrument.pipsSettings, schedulersFacade)
            }
            .zipWith(vwapSingle)
            .map { (flow, vwap) -> flow.also { it.updateVwap(vwap) } }
            .cache()
    }
    /**
     * Same construction as the open-price flow, but it gets its VWAP through onVwap and also
     * receives the logger. It is shared by the take-profit calculator, the state and the update
     * subscriptions.
     */
    private val orderTakeProfitPriceFlowSingle: Single<OrderTakeProfitPriceFlow> by lazy {
        instrumentSingle.zipWith(stepRuleListSingle)
            .zipToTriple(pendingOrderSingle)
            .map { (instrument, stepRules, order) ->
                OrderTakeProfitPriceFlow(order, stepRules, instrument.stopLevel, instrument.pipsSettings, schedulersFacade, logger)
            }
            .zipWith(vwapSingle)
            .map { (flow, vwap) -> flow.also { it.onVwap(vwap) } }
            .cache()
    }
    /**
     * A single shared stop-loss flow, built the same way as the take-profit flow.
     */
    private val orderStopLossPriceFlowSingle: Single<OrderStopLossPriceFlow> by lazy {
        instrumentSingle.zipWith(stepRuleListSingle)
            .zipToTriple(pendingOrderSingle)
            .map { (instrument, stepRules, order) ->
                OrderStopLossPriceFlow(order, stepRules, instrument.stopLevel, instrument.pipsSettings, schedulersFacade, logger)
            }
            .zipWith(vwapSingle)
            .map { (flow, vwap) -> flow.also { it.onVwap(vwap) } }
            .cache()
    }
    /**
     * distinctUntilChanged keeps repeated flow states from rebuilding the whole order state.
     */
    private val orderTakeProfitStateObservable =
        orderTakeProfitPriceFlowSingle.flatMapObservable { it.observeState() }.distinctUntilChanged()
    private val orderStopLossStateObservable =
        orderStopLossPriceFlowSingle.flatMapObservable { it.observeState() }.distinctUntilChanged()
    /**
     * The leading null pair keeps state from waiting on the spread calculation; currency profits
     * stay null until real values arrive.
     */
    private val spreadAndPipObservable =
        spreadAndPipRelay.distinctUntilChanged().startWithItem(SpreadAndPipValueInCurrency(null, null))

    /**
     * Kotlin runs property initializers and init blocks in textual order, so this block must stay
     * below the fields it reads. It subscribes eagerly, so the flows and the spread calculation
     * start as soon as the calculator is constructed.
     */
    init {
        updatePendingPriceInPriceFlows()
        updateVWAPInFlows()
        updateOrderInTakeProfitPriceFlow()
        updateOrderInStopLossPriceFlow()
        updateExpirationDateInModifiedExpirationDateRelay()
        recalculateSpreadAndPipValueInCurrency()
    }

    /**
     * The list order is a contract: toState reads each value by index, so inserting or reordering
     * a source means updating the casts there. combineLatest emits only after all ten sources have
     * emitted at least once, and it then rebuilds the full state on any change.
     */
    override val state: Observable<IOrderDetailsCalculator.State> =
        Observable.combineLatest(
            listOf(
                instrumentObservable,
                pendingOrderObservable,
                accountObservable,
                orderTakeProfitStateObservable,
                orderStopLossStateObservable,
                spreadAndPipObservable,
                isCloseObservable,
                pendingOrderObservable
                    .switchMap { order ->
                        ticksRepository.findByInstrumentId(order.instrumentId)
                    },
                expirationDateRelay,
                orderOpenPricePriceFlow.flatMapObservable { it.observeState() }
            ),
            Function { values: Array<Any> ->
                values.toState()
            }
        )

    /**
     * The chart proxy reads the chart data's streams in declaration order as take profit, alert
     * price, open price and stop loss, each an Optional that is empty while the level is off.
     */
    override val services: Observable<Any> =
        state.map { it.takeProfit }
            .map { Optional.ofNullable(it.price.takeIf { _ -> it.isActive }) }
            .distinctUntilChanged()
            .cast(Any::class.java)
    /**
     * Mirrors services for the stop loss: it carries the price while the level is active, and
     * otherwise an empty Optional.
     */
    override val quotes: Observable<Any> =
        state.map { it.stopLoss }
            .map { Optional.ofNullable(it.price.takeIf { _ -> it.isActive }) }
            .distinctUntilChanged()
            .cast(Any::class.java)

    /**
     * Converts the state's open price into the chart's open-price form for the order's trade type.
     * The first Optional is always empty here and the second always holds the price.
     */
    override val candles: Observable<Any> =
        Observables.combineLatest(state, pendingOrderObservable)
            .map { (state, pendingOrder) ->
                mapToOpenPriceByTradeType.mapToOpenPrice(
                    pendingOrder.tradeType,
                    Optional.empty(),
                    Optional.of(state.openPrice.price)
                )
            }
            .distinctUntilChanged()
            .cast(Any::class.java)

    /**
     * Never emits and completes at once, so consumers get no position data from an order-details
     * screen.
     */
    override val allPositions: Observable<Any> = Observable.empty()

    /**
     * Each call creates a new calculator, but all of them wrap the same cached stop-loss flow, so
     * edits made through any of them appear in state.
     */
    override fun loadStopLossCalculator(): Single<IValueCalculator> {
        return orderStopLossPriceFlowSingle.map { flow ->
            OrderStopLossPriceCalculator(
                priceFlow = flow,
                schedulersFacade = schedulersFacade,
                logger = logger
            )
        }
    }

    /**
     * Wraps the shared take-profit flow. Its price changes reach state through
     * orderTakeProfitStateObservable.
     */
    override fun loadTakeProfitCalculator(): Single<IValueCalculator> {
        return orderTakeProfitPriceFlowSingle.map { flow ->
            OrderTakeProfitPriceCalculator(
                priceFlow = flow,
                schedulersFacade = schedulersFacade,
                logger = logger
            )
        }
    }

    /**
     * Wraps the shared open-price flow. Prices edited through it are fed on to the take-profit and
     * stop-loss flows by updatePendingPriceInPriceFlows.
     */
    override fun loadValueData(): Single<IValueCalculator> {
        return orderOpenPricePriceFlow.map { flow ->
            OrderOpenPricePriceCalculator(
                priceFlow = flow,
                schedulersFacade = schedulersFacade,
                logger = logger
            )
        }
    }

    /**
     * Overwrites the edited expiration. A later order update that carries a different expiration
     * replaces it again.
     */
    override fun setExpirationDate(expirationDate: Date?) {
        expirationDateRelay.accept(ExpirationDate(expirationDate))
    }

    /**
     * Derives the spread and the pip value in account currency from the first VWAP, instrument and
     * order volume, and publishes them once. Example: a profit of 25 for volume 10 with order
     * volume 2 gives 25*2/10 = 5. With a spread of 2.5 pips, the pip value is 5/2.5 = 2.
     */
    private fun recalculateSpreadAndPipValueInCurrency() {
        val volumeSingle =
            pendingOrderObservable.map { it.volume }.firstOrError()
        // Profit estimated for a volume of 10, rescaled to the order volume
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
        // Measures the VWAP spread at the instrument's pip position, so the division below yields
        // value per pip.
        val spreadInPipsSingle = vwapSingle.zipWith(instrumentSingle)
            .map { (vwap, instrument) ->
                vwap.spread(instrument.pipsSettings.pipPosition)
            }
        // cache on correctedProfitSingle means this zip and the one below share a single profit
        // estimate.
        spreadInPipsSingle.zipWith(correctedProfitSingle)
            .map { (spreadInPips, spreadInCurrency) ->
                if (spreadInPips.signum() == 0) {
                    // A zero spread would make the division throw, so the pip value is reported as
                    // zero instead.
                    BigDecimal.ZERO
                } else {
                    // DECIMAL32 keeps seven significant digits, so the division cannot fail on a
                    // non-terminating quotient such as 1/3.
                    spreadInCurrency.divide(spreadInPips, MathContext.DECIMAL32)
                }
            }
            .zipWith(correctedProfitSingle)
            .subscribeOnIo(
                schedulersFacade = schedulersFacade,
                logger = logger,
                onSuccess = { (pipValue, spread) ->
                    spreadAndPipRelay
                        .accept(
                            SpreadAndPipValueInCurrency(
                                spread,
                                pipValue
                            )
                        )
                })
            .addTo(disposables)
    }

    /**
     * Copies the order's expiration into the editable relay only when it changes, so repeated
     * identical updates leave a user-chosen date alone.
     */
    private fun updateExpirationDateInModifiedExpirationDateRelay() {
        pendingOrderObservable
            .map { ExpirationDate(it.expiration) }
            .distinctUntilChanged()
            .subscribeOnIo(
                schedulersFacade = schedulersFacade,
                logger = logger,
                onNext = { date ->
                    expirationDateRelay.accept(date)
                }
            )
            .addTo(disposables)
    }

    /**
     * Passes every new order to the stop-loss flow. switchMapCompletable cancels an update that is
     * still waiting for the flow when a newer order arrives.
     */
    private fun updateOrderInStopLossPriceFlow() {
        pendingOrderObservable
            .switchMapCompletable { order ->
                orderStopLossPriceFlowSingle.flatMapCompletable { flow -> Completable.fromAction { flow.updateOrder(order) } }
            }
            .subscribeOnIo(schedulersFacade, logger)
            .addTo(disposables)
    }

    /**
     * Same as for the stop loss: each order update reaches the shared take-profit flow.
     */
    private fun updateOrderInTakeProfitPriceFlow() {
        pendingOrderObservable
            .switchMapCompletable { order ->
                orderTakeProfitPriceFlowSingle.flatMapCompletable { flow -> Completable.fromAction { flow.updateOrder(order) } }
            }
            .subscribeOnIo(schedulersFacade, logger)
            .addTo(disposables)
    }

    /**
     * Sets up two steps. The first feeds each distinct order open price into the open-price flow.
     * The second forwards every open-price state to the take-profit and stop-loss flows, so their
     * levels are measured from the current, possibly edited, open price.
     */
    private fun updatePendingPriceInPriceFlows() {
        pendingOrderObservable
            .map { it.openPrice }
            .distinctUntilChanged()
            .combineLatestPair(orderOpenPricePriceFlow.toObservable())
            .subscribeOnIo(schedulersFacade, logger, onNext = { (price, flow) ->
                flow.updatePrice(price)
            })
            .addTo(disposables)
        // combineLatest waits until both flows exist and the first open-price state arrives. From
        // then on it fires only on open-price state changes, because the flow Singles emit once.
        Observable
            .combineLatest(
                listOf(
                    orderTakeProfitPriceFlowSingle.toObservable(),
                    orderStopLossPriceFlowSingle.toObservable(),
                    orderOpenPricePriceFlow.flatMapObservable { it.observeState() }
                ),
                Function { values: Array<Any> ->
                    Triple(
                        values[0] as OrderTakeProfitPriceFlow,
                        values[1] as OrderStopLossPriceFlow,
                        values[2] as OrderOpenPriceState
                    )
                }
            )
            .subscribeOnIo(schedulersFacade, logger, onNext = { (takeProfitFlow, stopLossFlow, openPriceState) ->
                takeProfitFlow.setOpenPrice(openPriceState.price)
                stopLossFlow.updatePrice(openPriceState.price)
            })
            .addTo(disposables)
    }

    /**
     * Sends every VWAP to all three flows. The first VWAP was already applied when the flows were
     * built; later ones follow volume or instrument changes.
     */
    private fun updateVWAPInFlows() {
        Observable
            .combineLatest(
                listOf(
                    orderTakeProfitPriceFlowSingle.toObservable(),
                    orderStopLossPriceFlowSingle.toObservable(),
                    orderOpenPricePriceFlow.toObservable(),
                    vwapObservable
                ),
                Function { values: Array<Any> ->
                    Pair(
                        Triple(
                            values[0] as OrderTakeProfitPriceFlow,
                            values[1] as OrderStopLossPriceFlow,
                            values[2] as OrderOpenPricePriceFlow
                        ),
                        values[3] as VWAP
                    )
                }
            )
            .subscribeOnIo(schedulersFacade, logger, onNext = { (flows, vwap) ->
                flows.first.onVwap(vwap)
                flows.second.onVwap(vwap)
                flows.third.updateVwap(vwap)
            })
            .addTo(disposables)
    }

    /**
     * Turns the combined values into a State, with indices matching the source list in state.
     */
    @SuppressWarnings("MagicNumber")
    private fun Array<Any>.toState(): IOrderDetailsCalculator.State {
        val instrument: Instrument = get(0) as Instrument
        val pendingOrder: PendingOrder = get(1) as PendingOrder
        val account: Account = get(2) as Account
        val takeProfitState: OrderTakeProfitState = get(3) as OrderTakeProfitState
        val stopLossState: OrderStopLossState = get(4) as OrderStopLossState
        val (spreadInCurrency: BigDecimal?, pipValueInCurrency: BigDecimal?) =
            get(5) as SpreadAndPipValueInCurrency
        val isClose: Boolean = get(6) as Boolean
        val tick: Tick = get(7) as Tick
        val modifiedExpirationDate: ExpirationDate = get(8) as ExpirationDate
        val orderFlowState: OrderOpenPriceState = get(9) as OrderOpenPriceState

        // Scales to the instrument precision with HALF_UP rounding; for example, with precision 3,
        // 1.23456 becomes 1.235.
        fun BigDecimal.roundDown() =
            this.setScale(instrument.pipsSettings.precision, RoundingMode.HALF_UP)

        val takeProfitProfitInPips = takeProfitState.profitInPips
        val stopLossProfitInPips = stopLossState.profitInPips

        // Shows the ask for buy orders and the bid for all other sides.
        val tickPriceByInstrumentPips: BigDecimal =
            (if (pendingOrder.side == Side.BUY) tick.ask else tick.bid)
                .roundDown()
        val isMarket: Boolean = pendingOrder.tradeType.isMarket
        val isStcOrStk: Boolean = instrument.assetClass.isStcOrStk
        val isValueOrder: Boolean = determineOrderForValue.isValueOrder(pendingOrder)

        val orderNumber = pendingOrder.order
        val instrumentCode = instrument.code
        val instrumentName = instrument.name
        val instrumentFriendlyName = instrument.friendlyName
        val instrumentCategory = instrument.category
        val assetClassName =
            stringFormatter.getString(instrument.assetClass.getNameRes(instrument.category))
        val instrumentDescription = instrument.friendlyDescription
        val precision: Int = instrument.pipsSettings.precision
        val pipPosition: Int = instrument.pipsSettings.pipPosition
        // The open price comes from the flow state, not from the order, so it reflects the user's
        // edits.
        val openPrice: OpenPrice =
            OpenPrice(price = orderFlowState.price.scaleToInstrumentPrecision(instrument), true)
        // The mapper may return null; the State construction below then falls back to
        // MarketState.CLOSED.
        val marketState: MarketState? =
            mapToMarketStateFromSessionType.map(instrument.sessionTypes.sessionType)
        // Compares the order with the current flow states and edited expiration to decide whether
        // there are unsaved edits.
        val isModified = OrderDetailsCalculatorModificationDetector
            .isModified(
                order = pendingOrder,
                orderFlowState = orderFlowState,
                takeProfitState = takeProfitState,
                stopLossState = stopLossState,
                modifiedExpirationDate = modifiedExpirationDate
            )
        // Market orders check the session type with lobby, and other orders check the plain
        // session type.
        val isActive = !isClosedSession(isMarket, instrument.sessionTypes)
        val buttonState = ButtonState(isModified, isActive)
        val operationCode: OperationCode =
            OperationCode.of(
                side = pendingOrder.side,
                tradeType = pendingOrder.tradeType
            )
        val pendingPrice: BigDecimal = orderFlowState.price.scaleToInstrumentPrecision(instrument)
        val volume = pendingOrder.volume.stripTrailingZerosPlain()
        val orderDetailsState = IOrderDetailsCalculator.OrderBasicDetails(
            type = operationCode,
            volume = volume,
            isOrderForValue = isValueOrder,
            pendingPrice = pendingPrice
        )
        val takeProfitPrice: BigDecimal =
            takeProfitState.price.scaleToInstrumentPrecision(instrument)
        val isTakeProfitAvailable: Boolean = instrument.isSlOrTpAvailable()
        val isTakeProfitActive: Boolean = takeProfitState.active
        val isTakeProfitModifiable: Boolean =
            pendingOrdersUseCase.isModifiable(instrument, pendingOrder.tradeType)
        val takeProfitCurrency: String = account.currency
        val roundedTakeProfitProfitInPips: BigDecimal =
            takeProfitProfitInPips.scaleToInstrumentRange(instrument)
        // Stays null until the pip value is known. Example: a pip value of 2 times 12.5 pips gives
        // 25, then rounded half up to cents, 25.00.
        val takeProfitProfitInCurrency: BigDecimal? =
            pipValueInCurrency?.multiply(takeProfitProfitInPips, MathContext.DECIMAL32)
                ?.let {
                    it.roundToCentsHalfUp()
                }
        // When neither buy nor sell is enabled, the level counts as valid only if it matches the
        // order. An active level must equal the order's tp, and an inactive level yields null,
        // which matches only an order without a tp.
        val isTakeProfitValid =
            if (takeProfitState.buyEnabled || takeProfitState.sellEnabled) {
                true
            } else {
                takeProfitState.takeIf { it.active }?.price == pendingOrder.tp
            }
        val takeProfit = TakeProfitState(
            price = takeProfitPrice,
            profitInPips = roundedTakeProfitProfitInPips,
            profitInCurrency = takeProfitProfitInCurrency,
            isVisible = isTakeProfitAvailable,
            isAvailable = isTakeProfitModifiable,
            isActive = isTakeProfitActive,
            isValid = isTakeProfitValid,
            currency = takeProfitCurrency
        )
        val stopLossPrice: BigDecimal = stopLossState.price.scaleToInstrumentPrecision(instrument)
        val isStopLossAvailable: Boolean = instrument.isSlOrTpAvailable()
        val isStopLossActive: Boolean = stopLossState.active
        // Availability for the stop loss comes from isDeletable, while the take profit uses
        // isModifiable.
        val isStopLossDeletable: Boolean =
            pendingOrdersUseCase.isDeletable(instrument, pendingOrder.tradeType)
        val stopLossCurrency: String = account.currency
        val roundedStopLossProfitInPips: BigDecimal =
            stopLossProfitInPips.scaleToInstrumentRange(instrument)
        // Same conversion as for the take profit: pips times pip value, rounded to cents, null
        // while the pip value is unknown.
        val stopLossProfitInCurrency: BigDecimal? =
            pipValueInCurrency?.multiply(stopLossProfitInPips, MathContext.DECIMAL32)
                ?.let {
                    it.roundToCentsHalfUp()
                }
        // Same rule as the take profit, checked against the order's sl.
        val isStopLossValid =
            if (stopLossState.buyEnabled || stopLossState.sellEnabled) {
                true
            } else {
                stopLossState.takeIf { it.active }?.price == pendingOrder.sl
            }
        val stopLoss = StopLossState(
            price = stopLossPrice,
            profitInPips = roundedStopLossProfitInPips,
            profitInCurrency = stopLossProfitInCurrency,
            isVisible = isStopLossAvailable,
            isAvailable = isStopLossDeletable,
            isActive = isStopLossActive,
            isValid = isStopLossValid,
            currency = stopLossCurrency
        )
        // A missing open time becomes the epoch, Date(0), so the field is never null.
        val openTime: Date = pendingOrder.openTime ?: Date(0)
        val expiration: Date? = pendingOrder.expiration
        // The flag is set only for market orders on instruments that are not stocks.
        val orderValue = ValueData(
            pendingOrder.margin,
            isMarket && !isStcOrStk
        )
        val comment: String? = pendingOrder.comment
        // Value orders show their cash quantity and all other orders their nominal value, each
        // with its own asset-class flag.
        val volumeValue = if (isValueOrder) {
            ValueData(
                pendingOrder.cashQuantity,
                isStcOrStk
            )
        } else {
            ValueData(
                pendingOrder.nominalValue,
                isMarket && isStcOrStk
            )
        }
        val openOrigin: TradeOrigin = pendingOrder.openOrigin
        val orderExtendedDetails = IOrderDetailsCalculator.OrderExtendedDetails(
            marketPrice = tickPriceByInstrumentPips,
            openTime = openTime,
            expiration = expiration,
            margin = orderValue,
            orderId = pendingOrder.order,
            comment = comment,
            orderValue = volumeValue,
            openOrigin = openOrigin
        )
        val assetClass: AssetClass = instrument.assetClass
        val expirationDate: Date? = modifiedExpirationDate.date
        // Expiration can be edited only for non-market trade types; support for the type is
        // checked separately by the use case.
        val isTradeTypeSupported = pendingOrdersUseCase.isTradeTypeSupported(pendingOrder.tradeType)
        val isEditable = !pendingOrder.tradeType.isMarket
        val expirationState =
            ExpirationState(expirationDate, isTradeTypeSupported, isEditable)
        // initialState keeps the unedited order, which sits alongside the edited prices and
        // expiration above.
        val orderState = IOrderDetailsCalculator.State(
            orderId = orderNumber,
            externalClose = isClose,
            instrumentId = instrumentCode,
            instrumentName = instrumentName,
            instrumentFriendlyName = instrumentFriendlyName,
            instrumentCategory = instrumentCategory,
            assetClass = assetClass,
            assetClassLocalizedName = assetClassName,
            description = instrumentDescription,
            pipPosition = pipPosition,
            precision = precision,
            openPrice = openPrice,
            expirationState = expirationState,
            takeProfit = takeProfit,
            stopLoss = stopLoss,
            basic = orderDetailsState,
            details = orderExtendedDetails,
            buttonState = buttonState,
            marketState = marketState ?: MarketState.CLOSED,
            initialState = pendingOrder
        )
        return orderState
    }

    /**
     * Returns true only when the selected session type equals SessionType.CLOSED; any other value
     * counts as open.
     */
    private fun isClosedSession(isMarket: Boolean, sessionTypes: SessionTypes): Boolean {
        val type = if (isMarket) {
            sessionTypes.sessionTypeWithLobby
        } else {
            sessionTypes.sessionType
        }
        return type == SessionType.CLOSED
    }
}
