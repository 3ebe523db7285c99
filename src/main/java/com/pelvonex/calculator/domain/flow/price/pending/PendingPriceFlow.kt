/*
 * Tracks a user-adjustable price for a pending order by handing all stepping and validation to a
 * VWAPBasedTPSLFlow and mapping its state stream into PendingPriceState. The order type decides
 * which prices near the latest ask or bid are forbidden. The zone lambda reads that type each time
 * it runs, so it yields NoGoZone.zero() until setOperationCode is called. The first VWAP seeds the
 * price at its center, and later quotes only feed the delegate.
 */
package com.pelvonex.calculator.domain.flow.price.pending

import com.pelvonex.calculator.domain.flow.IBigDecimalFlow
import com.pelvonex.calculator.domain.flow.price.NoGoZone
import com.pelvonex.calculator.domain.flow.price.market.IVWAPBasedTPSLFlow
import com.pelvonex.calculator.domain.flow.price.market.VWAPBasedTPSLFlow
import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.instruments.domain.base.model.StepRule
import com.pelvonex.instruments.domain.base.model.instrument.PipsSettings
import com.pelvonex.instruments.domain.vwap.model.VWAP
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal

/**
 * Implementation of [IPendingPriceFlow].
 */
class PendingPriceFlow(
        stepRuleList: List<StepRule>,
        pipsSettings: PipsSettings,
        minDistanceInPips: BigDecimal,
        schedulersFacade: ISchedulersFacade) : IPendingPriceFlow {

    /**
     * Stays at the first VWAP received, so its only use is to tell whether the price has been
     * seeded.
     */
    private var vwap: VWAP? = null
    private var operationCode: OperationCode? = null
    /**
     * Converts pips to a price distance; for example, 10 pips with a precisionStep of 0.0001 gives
     * 0.0010.
     */
    private val minDistanceInPrice: BigDecimal = minDistanceInPips.multiply(pipsSettings.precisionStep)
    private val tpslFlow: IVWAPBasedTPSLFlow = VWAPBasedTPSLFlow(
            stepRuleList, pipsSettings,
            { _: BigDecimal, _: VWAP, _: Boolean, _: Boolean -> BigDecimal.ZERO },
            { vwap: VWAP, flowState: IBigDecimalFlow.State -> flowState.current != null && (flowState.current.value.compareTo(vwap.askPrice) >= 0 || flowState.current.value.compareTo(vwap.askPrice) <= 0) },
            { vwap: VWAP, flowState: IBigDecimalFlow.State -> flowState.current != null && (flowState.current.value.compareTo(vwap.bidPrice) >= 0 || flowState.current.value.compareTo(vwap.bidPrice) <= 0) },
            // zone of prices that the pending order of the current type may not be placed in
            { when (operationCode) {
                // For a BUY_STOP with an ask of 1.2000 and a distance of 0.0010, every price up to
                // 1.2010 is forbidden. The Long bounds make the zone open on that side.
                OperationCode.BUY_STOP -> NoGoZone(BigDecimal.valueOf(Long.MIN_VALUE), it.askPrice.add(minDistanceInPrice))
                OperationCode.SELL_LIMIT -> NoGoZone(BigDecimal.valueOf(Long.MIN_VALUE), it.bidPrice.add(minDistanceInPrice))
                // Limit buys are the mirror case: the forbidden zone runs from ask minus the
                // distance upward.
                OperationCode.BUY_LIMIT -> NoGoZone(it.askPrice.subtract(minDistanceInPrice), BigDecimal.valueOf(Long.MAX_VALUE))
                OperationCode.SELL_STOP -> NoGoZone(it.bidPrice.subtract(minDistanceInPrice), BigDecimal.valueOf(Long.MAX_VALUE))
                else -> NoGoZone.zero()
            }
            },
            schedulersFacade
    )

    override fun refreshSteps() {
        tpslFlow.reset()
    }

    override fun observeState(): Observable<PendingPriceState> {
        return tpslFlow.observeState().toPendingState()
    }

    override fun setVwap(vwap: VWAP) {
        tpslFlow.onVwap(vwap)
        // The price is seeded at priceCenter only once, so a user's adjusted price is not
        // overwritten by later quotes.
        if (this.vwap == null) {
            this.vwap = vwap
            tpslFlow.stateForPrice(vwap.priceCenter)
        }
    }

    /**
     * A change takes effect the next time the delegate evaluates the zone, because the lambda
     * reads this field lazily.
     */
    fun setOperationCode(operationCode: OperationCode) {
        this.operationCode = operationCode
    }

    override fun submitBuy() {
        tpslFlow.clearPrice()
    }

    override fun adjustPrice(price: BigDecimal?) {
        tpslFlow.stateForPrice(price)
    }

    override fun submitSell() {
        tpslFlow.clear()
    }

}
