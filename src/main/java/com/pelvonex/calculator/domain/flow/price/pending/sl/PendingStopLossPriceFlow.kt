/*
 * Wraps an OpenPriceBasedTPSLFlow and gives it a stop-loss offset formula and a no-go-zone
 * function, then forwards the price, step and lifecycle calls to it. The order side and the
 * take-profit state are stored here and read again each time the zone is computed. Emitted states
 * are mapped to PendingStopLossState.
 */
package com.pelvonex.calculator.domain.flow.price.pending.sl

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

class PendingStopLossPriceFlow(
    stepRuleList: List<StepRule>,
    minDistanceInPips: BigDecimal,
    pipsSettings: PipsSettings,
    buyEnabledFunction: (BigDecimal, IBigDecimalFlow.State) -> Boolean,
    sellEnabledFunction: (BigDecimal, IBigDecimalFlow.State) -> Boolean,
) : IPendingStopLossPriceFlow {

    /**
     * Converted once from pips using the pip settings, this is the half-width of the no-go zone
     * around the open price.
     */
    private val minDistanceInPrice = calcMinDistanceInPrice(minDistanceInPips, pipsSettings)
    private val pipSize = pipsSettings.precisionStep
    /**
     * Used as the divisor that turns a price difference into pips in the offset formula below.
     */
    private val pipValue = pipsSettings.pipSize
    /**
     * The zone function reads side and tpState on every call, so setSide and setTpState only
     * change later calculations. Neither setter calls the wrapped flow.
     */
    private var side: Side? = null
    private var tpState: PriceFlowState? = null
    /**
     * Starts from the symmetric zone [open - d, open + d]; with open 1.1000 and d 0.0010 that is
     * [1.0990, 1.1010]. It stays symmetric when no side is set and no TP state is buy- or
     * sell-enabled.
     */
    private val noGoZoneFunction: (BigDecimal) -> NoGoZone = { openPrice ->
        val min = openPrice.subtract(minDistanceInPrice)
        val max = openPrice.add(minDistanceInPrice)
        var noGoZone = NoGoZone(min, max)
        val currentSide = side
        val currentTpState = tpState

        if (currentSide != null || (currentTpState != null && (currentTpState.buyEnabled || currentTpState.sellEnabled))) {
            // BUY
            if (currentSide == Side.BUY || (currentTpState?.active == true && currentTpState.buyEnabled)) {
                // The buy branch is tested first. A BUY side, or an active TP state that is
                // buy-enabled, raises the top to Long.MAX_VALUE, giving [1.0990,
                // 9223372036854775807] in the example. An active buy-enabled TP state takes this
                // branch even when the side is SELL.
                noGoZone = noGoZone.copy(max = BigDecimal.valueOf(Long.MAX_VALUE))

            } else if (currentSide == Side.SELL || (currentTpState?.active == true && currentTpState.sellEnabled)) {
                //SELL
                noGoZone = noGoZone.copy(min = BigDecimal.valueOf(Long.MIN_VALUE))
            }
        }
        noGoZone

    }

    private val openPriceFlow: IOpenPriceBasedTPSLFlow = OpenPriceBasedTPSLFlow(
        stepRuleList,
        pipSize,
        pipValue,
        calcCurrentOffsetFunction = { tpslPrice, pendingOpenPrice, trailing, pipsValueEnabled ->
            when {
                // With neither trailing nor the pips value enabled, the offset is reported as
                // zero.
                !trailing && !pipsValueEnabled -> BigDecimal.ZERO
                // Trailing measures SL minus open; otherwise it is open minus SL. For example,
                // open 1.1000, SL 1.0950 and pipValue 0.0001 give 50.
                trailing -> tpslPrice.subtract(pendingOpenPrice).divideIfNonZeroHalfUp(pipValue)
                else -> pendingOpenPrice.subtract(tpslPrice).divideIfNonZeroHalfUp(pipValue)
            }
        },
        buyEnabledFunction,
        sellEnabledFunction,
        noGoZoneFunction
    )


    override fun start() {
        openPriceFlow.deactivate()
    }

    /**
     * Each wrapped state is converted here, so currentOffset reaches subscribers as profitInPips.
     */
    override fun observeState(): Observable<PendingStopLossState> = openPriceFlow.observeState().map { it.toPendingStopLossState() }


    override fun onVwap(vwap: VWAP) {
        openPriceFlow.setVwap(vwap)
    }

    override fun stop() {
        openPriceFlow.activate()
    }

    override fun updatePrice(price: BigDecimal) {
        openPriceFlow.setOpenPrice(price)
    }

    override fun reset() {
        openPriceFlow.selectNext()
    }

    override fun setPrice(price: BigDecimal?) {
        openPriceFlow.adjustPrice(price)
    }

    override fun clear() {
        openPriceFlow.selectPrevious()
    }

    override fun refreshSteps() {
        openPriceFlow.refreshSteps()
    }

    override fun setTpState(tpState: PriceFlowState) {
        this.tpState = tpState
    }

    fun setSide(side: Side) {
        this.side = side
    }
}
