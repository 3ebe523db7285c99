/*
 * Adapts a pending take-profit price flow to an existing pending order. It wraps a
 * PendingTakeProfitPriceFlow, gives it buy and sell rules based on a minimum distance, and
 * forwards each interface call to it. On construction it sets the order's side. It then waits for
 * the wrapped flow's first state before it applies the open price and either fixes the order's
 * take profit or starts the flow. Observed states are the wrapped states copied field by field.
 */
package com.pelvonex.calculator.domain.flow.price.order.tp

import com.jakewharton.rxrelay3.BehaviorRelay
import com.pelvonex.bigdecimal.domain.ext.isPositive
import com.pelvonex.calculator.domain.flow.price.pending.tp.PendingTakeProfitPriceFlow
import com.pelvonex.calculator.domain.flow.price.pending.tp.PendingTakeProfitState
import com.pelvonex.calculator.domain.model.PendingOrder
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

class OrderTakeProfitPriceFlow(
    private val order: PendingOrder,
    stepRuleList: List<StepRule>,
    minDistanceInPips: BigDecimal,
    pipsSettings: PipsSettings,
    private val schedulers: ISchedulersFacade,
    private val logger: ILogger,
) : IOrderTakeProfitPriceFlow {

    /**
     * Holds the subscription made in setupPriceFlowAfterInitialState.
     */
    private val disposables = CompositeDisposableWithLeakDetector("OrderTakeProfitPriceFlow", logger = logger)

    private val pendingFlow = PendingTakeProfitPriceFlow(
        stepRuleList = stepRuleList,
        minDistanceInPips = minDistanceInPips,
        pipsSettings = pipsSettings,
        buyEnabledFunction = { price, state ->
            state.current?.let {
                (price + calcMinDistanceInPrice(
                    minDistanceInPips,
                    pipsSettings
                )) < it.value
            } ?: false
        },
        sellEnabledFunction = { price, state ->
            state.current?.let {
                (price - calcMinDistanceInPrice(
                    minDistanceInPips,
                    pipsSettings
                )) > it.value
            } ?: false
        }
    )

    /**
     * Runs before orderRelay below is initialized, because Kotlin initializes in declaration
     * order, so the setup must read only the constructor's order.
     */
    init {
        setupPriceFlowAfterInitialState()
    }

    private var orderRelay = BehaviorRelay.createDefault(order)

    // once the first state arrives, applies the order's open price and either its take profit or starts the flow
    private fun setupPriceFlowAfterInitialState() {
        pendingFlow.setSide(order.side)
        // take(1) reacts only to the first emitted state, so the open price and take profit are
        // applied once even though the flow keeps emitting.
        pendingFlow.observeState().take(1).subscribeOnIo(schedulers, logger) {
            pendingFlow.updatePrice(order.openPrice)
            // An order that already has a positive take profit keeps it fixed with the flow
            // stopped, and otherwise the flow starts on its own.
            if (order.tp.isPositive()) {
                pendingFlow.stop()
                pendingFlow.setPrice(order.tp)
            } else {
                pendingFlow.start()
            }
        }.addTo(disposables)
    }

    fun updateOrder(pendingOrder: PendingOrder) {
        orderRelay.accept(pendingOrder)
    }

    private fun PendingTakeProfitState.toState() = OrderTakeProfitState(
        price = price,
        valid = valid,
        profitInPips = profitInPips,
        active = active,
        buyEnabled = buyEnabled,
        sellEnabled = sellEnabled,
        nextAvailable = nextAvailable,
        prevAvailable = prevAvailable
    )

    override fun refreshSteps() {
        pendingFlow.refreshSteps()
    }

    override fun start() {
        pendingFlow.start()
    }

    override fun observeState(): Observable<OrderTakeProfitState> {
        // Each wrapped state is copied into an OrderTakeProfitState with the same field values.
        return pendingFlow.observeState().map { it.toState() }
    }

    override fun onVwap(vwap: VWAP) {
        pendingFlow.onVwap(vwap)
    }

    override fun stop() {
        pendingFlow.stop()
    }

    override fun setOpenPrice(openPrice: BigDecimal?) {
        // Does nothing for a null open price.
        openPrice?.let{ pendingFlow.updatePrice(openPrice) }
    }

    override fun reset() {
        pendingFlow.reset()
    }

    override fun setPrice(price: BigDecimal?) {
        pendingFlow.setPrice(price)
    }

    override fun clear() {
        pendingFlow.clear()
    }
}
