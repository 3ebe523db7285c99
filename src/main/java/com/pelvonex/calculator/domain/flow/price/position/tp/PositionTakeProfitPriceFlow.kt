/*
 * Drives a take-profit picker for one open position by wrapping MarketTakeProfitPriceFlow with
 * side-specific rules. Buy and sell are enabled only beyond a minimum distance from the live bid
 * or ask, and a no-go zone blocks prices too close to the market. At construction it waits for the
 * market flow's first state, then either pins the position's stored take-profit or starts live
 * tracking. Emitted states gain a profit in pips measured from the open price, and the other calls
 * are forwarded to the market flow.
 */
package com.pelvonex.calculator.domain.flow.price.position.tp

import com.jakewharton.rxrelay3.BehaviorRelay
import com.pelvonex.bigdecimal.domain.ext.nullToZero
import com.pelvonex.calculator.domain.flow.price.NoGoZone
import com.pelvonex.calculator.domain.model.OpenPosition
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.calculator.domain.offsetInPriceToOffsetInPips
import com.pelvonex.instruments.domain.calcMinDistanceInPrice
import com.pelvonex.instruments.domain.base.model.StepRule
import com.pelvonex.instruments.domain.base.model.instrument.PipsSettings
import com.pelvonex.instruments.domain.vwap.model.VWAP
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.CompositeDisposableWithLeakDetector
import com.pelvonex.utils.addTo
import com.pelvonex.utils.extensions.subscribeOnIo
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal

internal class PositionTakeProfitPriceFlow(
    private val position: OpenPosition,
    stepRuleList: List<StepRule>,
    private val pipsSettings: PipsSettings,
    minDistanceInPips: BigDecimal,
    private val schedulersFacade: ISchedulersFacade,
    private val logger: ILogger,
) : IPositionTakeProfitPriceFlow {
    private val disposables = CompositeDisposableWithLeakDetector(
        id = "PositionTakeProfitPriceFlow",
        logger = logger
    )

    /**
     * Converted once from pips to a price offset; the enable rules and the no-go zone below add it
     * to or subtract it from the quote.
     */
    private val minDistanceInPrice = calcMinDistanceInPrice(
        minDistanceInPips,
        pipsSettings,
    )

    private val marketPriceFlow: MarketTakeProfitPriceFlow = MarketTakeProfitPriceFlow(
        stepRuleList = stepRuleList,
        pipsSettings = pipsSettings,
        minDistanceInPips = minDistanceInPips,
        schedulersFacade = schedulersFacade,
        buyEnabledFunction = { vwap, state ->
            val current = state.current ?: return@MarketTakeProfitPriceFlow false
            maxOf(vwap.bidPrice + minDistanceInPrice, vwap.bidPrice) < current.value
        },
        sellEnabledFunction = { vwap, state ->
            val current = state.current ?: return@MarketTakeProfitPriceFlow false
            minOf(vwap.askPrice - minDistanceInPrice, vwap.askPrice) > current.value
        },
        noGoZoneFunction = { vwap ->
            when (position.side) {
                // A short position's take-profit must lie below ask minus the distance, so
                // everything from there upward is blocked; a long position mirrors this, blocking
                // everything up to bid plus the distance.
                Side.SELL -> NoGoZone(vwap.askPrice - minDistanceInPrice, Long.MAX_VALUE.toBigDecimal())
                Side.BUY -> NoGoZone(Long.MIN_VALUE.toBigDecimal(), vwap.bidPrice + minDistanceInPrice)
                else -> NoGoZone(vwap.bidPrice, vwap.askPrice)
            }
        }
    )

    /**
     * Placed after marketPriceFlow because initializers run in declaration order, so the wrapped
     * flow exists before it is configured here.
     */
    init {
        setupMarketPriceFlowAfterInitialState(position)
    }

    private var positionRelay = BehaviorRelay.createDefault<OpenPosition>(position)

    /**
     * Positive when the level lies in the profit direction: a buy opened at 1.1000 with level
     * 1.1050 gives the pip count of 0.0050, and a sell at those prices gives its negation.
     */
    private fun calculateProfitInPips(state: MarketTakeProfitState): BigDecimal {
        return if (position.side == Side.BUY) {
            offsetInPriceToOffsetInPips(state.price - position.openPrice, pipsSettings)
        } else {
            offsetInPriceToOffsetInPips(position.openPrice - state.price, pipsSettings)
        }
    }

    private fun setupMarketPriceFlowAfterInitialState(position: OpenPosition) {
        marketPriceFlow.setSide(position.side)
        // Only the first emitted state triggers the seeding, so later states never re-apply it.
        marketPriceFlow.observeState().take(1)
            .subscribeOnIo(schedulersFacade, logger) {
                // A null or non-positive stored take-profit counts as absent and starts live
                // tracking; a positive one stops tracking first, so incoming quotes cannot move
                // the pinned level.
                if (position.tp.nullToZero() > BigDecimal.ZERO) {
                    marketPriceFlow.stop()
                    marketPriceFlow.setPrice(position.tp)
                } else {
                    marketPriceFlow.start()
                }
            }.addTo(disposables)
    }

    private fun MarketTakeProfitState.toPositionState(): PositionTakeProfitState = PositionTakeProfitState(
        price = this.price,
        valid = this.valid,
        profitInPips = calculateProfitInPips(this),
        active = this.active,
        buyEnabled = this.buyEnabled,
        sellEnabled = this.sellEnabled,
        nextAvailable = this.nextAvailable,
        prevAvailable = this.prevAvailable
    )

    /**
     * The default level when the text is no number: the zones' minimum, as the stop loss's dispose
     * gives it.
     */
    override fun refresh() {
        marketPriceFlow.reset()
    }

    override fun start() {
        marketPriceFlow.start()
    }

    override fun observeState(): Observable<PositionTakeProfitState> =
        marketPriceFlow.observeState().map {
            it.toPositionState()
        }

    override fun onVwap(vwap: VWAP) {
        marketPriceFlow.onVwap(vwap)
    }

    override fun stop() {
        marketPriceFlow.stop()
    }

    /**
     * One step up (the calculator's selectPrevious, the "+"), as the stop loss's reset steps; the
     * market flow's own reset goes to the zones' minimum, which never moved the level on.
     */
    override fun reset() {
        marketPriceFlow.refresh()
    }

    override fun setPrice(price: BigDecimal?) {
        marketPriceFlow.setPrice(price)
    }

    override fun clear() {
        marketPriceFlow.clear()
    }

    fun setBarrierPrice(barrierPrice: BigDecimal?) {
        marketPriceFlow.setBarrierPrice(barrierPrice)
    }
}
