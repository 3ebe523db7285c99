/*
 * Wraps a PendingPriceFlow to edit a pending order's open price. The inner flow gets the step
 * rules, pip settings and minimum distance, and the init block gives it the order's operation
 * code. Each inner state is mapped to an OrderOpenPriceState whose pips value is measured from the
 * order's original open price. All interface calls delegate to the inner flow: start calls
 * submitBuy, reset calls submitSell and stop calls refreshSteps.
 */
package com.pelvonex.calculator.domain.flow.price.order.price

import com.jakewharton.rxrelay3.BehaviorRelay
import com.pelvonex.calculator.domain.flow.price.pending.PendingPriceFlow
import com.pelvonex.calculator.domain.flow.price.pending.PendingPriceState
import com.pelvonex.calculator.domain.model.PendingOrder
import com.pelvonex.calculator.domain.model.toOperationCode
import com.pelvonex.calculator.domain.offsetInPriceToOffsetInPips
import com.pelvonex.instruments.domain.base.model.StepRule
import com.pelvonex.instruments.domain.base.model.instrument.PipsSettings
import com.pelvonex.instruments.domain.vwap.model.VWAP
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal

class OrderOpenPricePriceFlow(
    order: PendingOrder,
    stepRuleList: List<StepRule>,
    minDistanceInPips: BigDecimal,
    private val pipsSettings: PipsSettings,
    private val schedulersFacade: ISchedulersFacade
) : IOrderOpenPricePriceFlow {

    /**
     * This stays fixed, so pips are always measured from the order's open price at construction
     * time.
     */
    private val order = order

    private val pendingPriceFlow: PendingPriceFlow =
        PendingPriceFlow(stepRuleList, pipsSettings, minDistanceInPips, schedulersFacade)

    /**
     * The init block must come after pendingPriceFlow is declared, because Kotlin runs
     * initializers in textual order.
     */
    init {
        pendingPriceFlow.setOperationCode(order.toOperationCode())
    }

    private var stateRelay: BehaviorRelay<PendingOrder> = BehaviorRelay.createDefault(order)

    private fun PendingPriceState.toOrderOpenPriceState(): OrderOpenPriceState {
        val offset = price.subtract(order.openPrice)
        // Because the offset is made absolute and then negated, pips is zero or negative. For
        // example, an open price of 1.1000 and a price of 1.1025 give an offset of -0.0025 before
        // conversion to pips.
        val pips = offsetInPriceToOffsetInPips((offset.abs()).negate(), pipsSettings)
        return OrderOpenPriceState(
            price = price,
            valid = valid,
            pips = pips,
            buyEnabled = buyEnabled,
            sellEnabled = sellEnabled,
            prevAvailable = prevAvailable,
            nextAvailable = nextAvailable
        )
    }

    /**
     * Each subscriber gets its own mapping of the inner flow's states.
     */
    override fun observeState(): Observable<OrderOpenPriceState> {
        return pendingPriceFlow.observeState()
            .map { pendingState -> pendingState.toOrderOpenPriceState() }
    }

    override fun updateVwap(vwap: VWAP) {
        pendingPriceFlow.setVwap(vwap)
    }

    override fun start() {
        pendingPriceFlow.submitBuy()
    }

    /**
     * A null price is passed through unchanged, and adjustPrice decides how to handle it.
     */
    override fun updatePrice(price: BigDecimal?) {
        pendingPriceFlow.adjustPrice(price)
    }

    override fun reset() {
        pendingPriceFlow.submitSell()
    }

    override fun stop() {
        pendingPriceFlow.refreshSteps()
    }
}
