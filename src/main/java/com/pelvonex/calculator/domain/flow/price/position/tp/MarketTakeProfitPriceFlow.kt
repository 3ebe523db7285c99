/*
 * Computes market take-profit states by forwarding every lifecycle and price call to a
 * VWAPBasedTPSLFlow and mapping its states into MarketTakeProfitState. It gives that inner flow a
 * pips-offset function and a no-go-zone function. The zone function reads the side and barrier
 * price fields each time it runs, so setSide and setBarrierPrice change later zone results without
 * rebuilding the inner flow.
 */
package com.pelvonex.calculator.domain.flow.price.position.tp

import com.pelvonex.bigdecimal.domain.ext.isNullOrZero
import com.pelvonex.calculator.domain.flow.IBigDecimalFlow
import com.pelvonex.calculator.domain.flow.price.NoGoZone
import com.pelvonex.calculator.domain.flow.price.market.IVWAPBasedTPSLFlow
import com.pelvonex.calculator.domain.flow.price.market.VWAPBasedTPSLFlow
import com.pelvonex.calculator.domain.flow.price.market.tp.toMarketTakeProfitState
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.calculator.domain.offsetInPriceToOffsetInPips
import com.pelvonex.instruments.domain.base.model.StepRule
import com.pelvonex.instruments.domain.base.model.instrument.PipsSettings
import com.pelvonex.instruments.domain.calcMinDistanceInPrice
import com.pelvonex.instruments.domain.vwap.model.VWAP
import com.pelvonex.utils.schedulers.ISchedulersFacade

import io.reactivex.rxjava3.core.Observable

import java.math.BigDecimal

class MarketTakeProfitPriceFlow(
    stepRuleList: List<StepRule>,
    private val pipsSettings: PipsSettings,
    minDistanceInPips: BigDecimal,
    schedulersFacade: ISchedulersFacade,
    buyEnabledFunction: (vwap: VWAP, state: IBigDecimalFlow.State) -> Boolean,
    sellEnabledFunction: (vwap: VWAP, state: IBigDecimalFlow.State) -> Boolean,
    noGoZoneFunction: ((vwap: VWAP) -> NoGoZone)? = null
) : IMarketTakeProfitPriceFlow {

    private var side: Side? = null
    private var barrierPrice: BigDecimal? = null
    /**
     * Computed once at construction and used as the reach of the default zone from ask and bid.
     */
    private val minDistanceInPrice: BigDecimal = calcMinDistanceInPrice(minDistanceInPips, pipsSettings)
    
    /**
     * The default zone is clamped to the spread, e.g. bid 1.1000, ask 1.1002, distance 0.0005
     * gives min max(1.0997, 1.1000)=1.1000 and max min(1.1005, 1.1002)=1.1002.
     */
    private val noGoZoneFunction: (vwap: VWAP) -> NoGoZone = noGoZoneFunction ?: { vwap ->
        var noGoZone = NoGoZone(
            maxOf(vwap.askPrice - minDistanceInPrice, vwap.bidPrice),
            minOf(vwap.bidPrice + minDistanceInPrice, vwap.askPrice)
        )
        // Open the zone towards one side, chosen by the side or the barrier price
        val isEnabled = side != null || !barrierPrice.isNullOrZero()
        // With no side and a null or zero barrier, the clamped band is returned unchanged.
        if (isEnabled) {
            if (side != Side.SELL && (barrierPrice == null || barrierPrice!! <= noGoZone.min)) {
                // Example: no side, barrier 1.0990 against zone 1.1000..1.1002 passes both checks,
                // so the lower edge is opened; if neither inner check holds, the zone stays as it
                // is.
                if (side == Side.BUY || (barrierPrice != null && barrierPrice!! < noGoZone.max)) {
                    noGoZone = noGoZone.copy(
                        min = BigDecimal.valueOf(Long.MIN_VALUE)
                    )
                }
            } else {
                // Reached for SELL or for a barrier above min, e.g. 1.1010, so the zone extends
                // upward without limit.
                noGoZone = noGoZone.copy(
                    max = BigDecimal.valueOf(Long.MAX_VALUE)
                )
            }
        }
        noGoZone
    }
    
    /**
     * Declared after noGoZoneFunction so that property is already initialized when passed;
     * reordering would hand over null.
     */
    private val vwapBasedTpslFlow: IVWAPBasedTPSLFlow = VWAPBasedTPSLFlow(
        stepRuleList = stepRuleList,
        pipsSettings = pipsSettings,
        calcCurrentOffsetFunction = { price: BigDecimal, vwap: VWAP, buyEnabled: Boolean, sellEnabled: Boolean ->
            when {
                // Only one enabled side yields an offset, e.g. buy-only price 1.1050 against ask
                // 1.1002 gives 0.0048 before pip conversion; both or neither give zero.
                buyEnabled && !sellEnabled -> offsetInPriceToOffsetInPips(price - vwap.askPrice, pipsSettings)
                !buyEnabled && sellEnabled -> offsetInPriceToOffsetInPips(vwap.bidPrice - price, pipsSettings)
                else -> BigDecimal.ZERO
            }
        },
        buyEnabledFunction = buyEnabledFunction,
        sellEnabledFunction = sellEnabledFunction,
        noGoZoneFunction = this.noGoZoneFunction,
        schedulersFacade = schedulersFacade
    )

    override fun start() {
        vwapBasedTpslFlow.start()
    }

    override fun reset() {
        vwapBasedTpslFlow.reset()
    }

    override fun observeState(): Observable<MarketTakeProfitState> {
        return vwapBasedTpslFlow
            .observeState()
            .map {
                it.toMarketTakeProfitState()
            }
    }

    override fun onVwap(vwap: VWAP) {
        vwapBasedTpslFlow.onVwap(vwap)
    }

    override fun stop() {
        vwapBasedTpslFlow.stop()
    }

    override fun refresh() {
        vwapBasedTpslFlow.clearPrice()
    }

    override fun setPrice(price: BigDecimal?) {
        // Forwards null unchanged to the inner flow.
        vwapBasedTpslFlow.stateForPrice(price)
    }

    override fun clear() {
        vwapBasedTpslFlow.clear()
    }

    override fun setBarrierPrice(barrierPrice: BigDecimal?) {
        // Only stores the value and triggers no recalculation.
        this.barrierPrice = barrierPrice
    }

    /**
     * Not on the interface, so callers need the concrete type, and once set the side cannot return
     * to null.
     */
    fun setSide(side: Side) {
        this.side = side
    }
}
