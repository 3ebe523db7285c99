/*
 * Computes take-profit prices relative to an open price by handing stepping, validation and state
 * emission to an OpenPriceBasedTPSLFlow built in the init block. This class gives that delegate
 * two lambdas: a pip-offset calculator and a no-go zone. The no-go zone reads the mutable side and
 * state fields on each call, so setSide and setFlowState change later zones without rebuilding the
 * delegate. States emitted by the delegate are mapped to PendingTakeProfitState.
 */
package com.pelvonex.calculator.domain.flow.price.pending.tp

import com.pelvonex.bigdecimal.domain.ext.divideIfNonZeroHalfUp
import com.pelvonex.calculator.domain.flow.IBigDecimalFlow
import com.pelvonex.calculator.domain.flow.price.NoGoZone
import com.pelvonex.calculator.domain.flow.price.PriceFlowState
import com.pelvonex.calculator.domain.flow.price.pending.IOpenPriceBasedTPSLFlow
import com.pelvonex.calculator.domain.flow.price.pending.OpenPriceBasedTPSLFlow
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.instruments.domain.base.model.StepRule
import com.pelvonex.instruments.domain.base.model.instrument.PipsSettings
import com.pelvonex.instruments.domain.calcMinDistanceInPrice
import com.pelvonex.instruments.domain.vwap.model.VWAP
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal

class PendingTakeProfitPriceFlow(
    stepRuleList: List<StepRule>,
    minDistanceInPips: BigDecimal,
    pipsSettings: PipsSettings,
    buyEnabledFunction: (BigDecimal, IBigDecimalFlow.State) -> Boolean,
    sellEnabledFunction: (BigDecimal, IBigDecimalFlow.State) -> Boolean
) : IPendingTakeProfitPriceFlow {
    /**
     * Computed once at construction and used as the half-width of the no-go zone around the open
     * price.
     */
    private val minDistanceInPrice: BigDecimal = calcMinDistanceInPrice(minDistanceInPips, pipsSettings)
    /**
     * Set only through setFlowState; while it is null and no side is set, the zone stays
     * symmetric.
     */
    private var state: PriceFlowState? = null
    private val openPriceFlow: IOpenPriceBasedTPSLFlow

    private var side: Side? = null
    private val pipScale: BigDecimal = pipsSettings.precisionStep
    private val pipValue: BigDecimal = pipsSettings.pipSize

    // Blocks prices closer to the open price than the minimum distance; once the side is known,
    // the whole range on the losing side of the open price is blocked as well.
    private val noGoZoneFunction: (BigDecimal) -> NoGoZone = { openPrice ->
        var nogoZone = NoGoZone(openPrice - minDistanceInPrice, openPrice + minDistanceInPrice)
        if (side != null || (state?.buyEnabled == true || state?.sellEnabled == true)) {
            // Side is checked before the state flags, so a set side decides the direction.
            // Example: open 1.1000 with min distance 0.0010 gives 1.0990..1.1010; for BUY the
            // lower bound drops to Long.MIN_VALUE, which blocks every price up to 1.1010.
            if (side == Side.BUY || (state?.active == true && state?.buyEnabled == true)) {
                nogoZone = nogoZone.copy(min = BigDecimal.valueOf(Long.MIN_VALUE))
            } else if (side == Side.SELL || (state?.active == true && state?.sellEnabled == true)) {
                nogoZone = nogoZone.copy(max = BigDecimal.valueOf(Long.MAX_VALUE))
            }
        }
        nogoZone
    }


    override fun refreshSteps() {
        openPriceFlow.refreshSteps()
    }

    /**
     * Runs after the property initializers above it, so noGoZoneFunction and both pip values are
     * already set when they are passed in.
     */
    init {
        openPriceFlow = OpenPriceBasedTPSLFlow(
            stepRuleList = stepRuleList,
            precision = pipScale,
            pipsPrecision = pipValue,
            calcCurrentOffsetFunction = { tpslPrice, pendingOpenPrice, buyActive, sellActive ->
                if (!buyActive && !sellActive) {
                    // With no active side there is no direction, so the offset is zero; buy wins
                    // when both sides are active. Example: buy with TP 1.1050, open 1.1000 and pip
                    // size 0.0001 gives 50, while sell subtracts the other way round, so a TP
                    // below open comes out positive.
                    BigDecimal.ZERO
                } else if (buyActive) {
                    (tpslPrice - pendingOpenPrice).divideIfNonZeroHalfUp(pipValue)
                } else {
                    (pendingOpenPrice - tpslPrice).divideIfNonZeroHalfUp(pipValue)
                }
            },
            buyEnabledFunction = buyEnabledFunction,
            sellEnabledFunction = sellEnabledFunction,
            noGoZoneFunction = noGoZoneFunction)
    }

    override fun start() {
        openPriceFlow.deactivate()
    }

    override fun observeState(): Observable<PendingTakeProfitState> {

        return openPriceFlow.observeState().map {
                it.toPendingTakeProfitState()
        }
    }

    override fun onVwap(vwap: VWAP) = openPriceFlow.setVwap(vwap)

    override fun stop() =
        openPriceFlow.activate()

    override fun updatePrice(price: BigDecimal) {
        openPriceFlow.setOpenPrice(price)
    }

    override fun reset() =
        openPriceFlow.selectNext()

    override fun setPrice(price: BigDecimal?) =
        openPriceFlow.adjustPrice(price)

    override fun clear() {
        openPriceFlow.selectPrevious()
    }

    override fun setFlowState(slState: PriceFlowState) {
        this.state = slState
    }

    fun setSide(side: Side) {
        this.side = side
    }
}
