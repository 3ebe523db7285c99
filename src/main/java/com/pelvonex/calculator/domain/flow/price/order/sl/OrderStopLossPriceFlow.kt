/*
 * Wraps a PendingStopLossPriceFlow for the stop loss of an existing pending order. Every interface
 * call is forwarded to that inner flow, and its states are mapped to OrderStopLossState. At
 * construction it sets the order's side and waits for the first inner state. It then feeds in the
 * order's open price and either fixes the price at the order's stop loss or starts the flow.
 */
package com.pelvonex.calculator.domain.flow.price.order.sl

import com.jakewharton.rxrelay3.BehaviorRelay
import com.pelvonex.bigdecimal.domain.ext.isPositive
import com.pelvonex.calculator.domain.flow.price.pending.sl.PendingStopLossPriceFlow
import com.pelvonex.calculator.domain.flow.price.pending.sl.PendingStopLossState
import com.pelvonex.calculator.domain.model.PendingOrder
import com.pelvonex.instruments.domain.base.model.StepRule
import com.pelvonex.instruments.domain.base.model.instrument.PipsSettings
import com.pelvonex.instruments.domain.calcMinDistanceInPrice
import com.pelvonex.instruments.domain.vwap.model.VWAP
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.CompositeDisposableWithLeakDetector
import com.pelvonex.utils.addTo
import com.pelvonex.utils.extensions.subscribeOnIo
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal

class OrderStopLossPriceFlow(
    private val order: PendingOrder,
    stepRuleList: List<StepRule>,
    minDistanceInPips: BigDecimal,
    pipsSettings: PipsSettings,
    private val schedulersFacade: ISchedulersFacade,
    private val logger: ILogger
) : IOrderStopLossPriceFlow  {

    private val disposables = CompositeDisposableWithLeakDetector(id = "OrderStopLossPriceFlow", logger = logger)

    /**
     * Both checks are false while no current price exists. Buy needs bid plus the minimum distance
     * to exceed the current price; sell needs bid minus it to be below. E.g. bid 1.1000, distance
     * 0.0010, current 1.1020: buy 1.1010 > 1.1020 is false, sell 1.0990 < 1.1020 is true.
     */
    private val priceFlow = PendingStopLossPriceFlow(
        stepRuleList, minDistanceInPips, pipsSettings,
        buyEnabledFunction = { bid, priceFlowState ->
            priceFlowState.current.takeIf { it != null }?.let { current ->
                bid.add(calcMinDistanceInPrice(minDistanceInPips, pipsSettings)) > current.value
            } ?: false
        },
        sellEnabledFunction = { bid, priceFlowState ->
            priceFlowState.current.takeIf { it != null }?.let { current ->
                bid.subtract(calcMinDistanceInPrice(minDistanceInPips, pipsSettings)) < current.value
            } ?: false
        }
    )

    private var orderRelay: BehaviorRelay<PendingOrder> = BehaviorRelay.createDefault(order)

    init {
        setupPriceFlowAfterInitialState()
    }

    private fun setupPriceFlowAfterInitialState() {
        // The side is set before any state is observed, so the first emission already reflects it.
        priceFlow.setSide(order.side)
        priceFlow.observeState()
                .take(1)
                .subscribeOnIo(schedulersFacade, logger) {
                    // The open price is passed here even if null, whereas updatePrice skips a null
                    // value.
                    priceFlow.updatePrice(order.openPrice)
                    // A positive stop loss is applied as a fixed price on a stopped flow; without
                    // one, the flow is started instead.
                    if ((order.sl).isPositive()) {
                        priceFlow.stop()
                        priceFlow.setPrice(order.sl)
                    } else {
                        priceFlow.start()
                    }
                }
                .addTo(disposables)
    }

    /**
     * The fields are copied by position, so this argument order must match the OrderStopLossState
     * constructor.
     */
    private fun PendingStopLossState.toOrderStopLossState() = OrderStopLossState(price, valid, profitInPips, active, buyEnabled, sellEnabled, prevAvailable, nextAvailable)

    override fun refreshSteps() {
        priceFlow.refreshSteps()
    }

    override fun start() {
        priceFlow.start()
    }

    override fun observeState(): Observable<OrderStopLossState> {
        // Every inner emission is converted, including those caused by the initial setup.
        return priceFlow.observeState().map { it.toOrderStopLossState() }
    }

    override fun onVwap(vwap: VWAP) {
        priceFlow.onVwap(vwap)
    }

    override fun stop() {
        priceFlow.stop()
    }

    override fun updatePrice(openPrice: BigDecimal?) {
        // A null open price is not passed on.
        openPrice?.let { priceFlow.updatePrice(it) }
    }

    override fun reset() {
        priceFlow.reset()
    }

    override fun setPrice(price: BigDecimal?) {
        priceFlow.setPrice(price)
    }

    override fun clear() {
        priceFlow.clear()
    }

    fun updateOrder(pendingOrder: PendingOrder) = orderRelay.accept(pendingOrder)
}
