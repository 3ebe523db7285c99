/*
 * Combines a stepped price selector, an active flag, the latest VWAP and an optional open price
 * into one observable State. Setting the open price builds step zones around a no-go zone at that
 * price and feeds them to the selector. Stepping and adjusting rebuild the zones from the stored
 * open price. Nothing is emitted until a VWAP has been set, because every combined source must
 * emit first.
 */
package com.pelvonex.calculator.domain.flow.price.pending

import com.jakewharton.rxrelay3.BehaviorRelay
import com.pelvonex.calculator.domain.flow.IBigDecimalFlow
import com.pelvonex.calculator.domain.flow.Zone
import com.pelvonex.calculator.domain.flow.price.NoGoZone
import com.pelvonex.calculator.domain.flow.price.pending.tp.factory.PendingTPSLFlowFactory
import com.pelvonex.instruments.domain.base.model.StepRule
import com.pelvonex.instruments.domain.vwap.model.VWAP
import com.pelvonex.utils.extensions.combineLatestQuadruple
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import java.math.BigDecimal

class OpenPriceBasedTPSLFlow(
    private val stepRuleList: List<StepRule>,
    private val precision: BigDecimal,
    private val pipsPrecision: BigDecimal,
    private val calcCurrentOffsetFunction: (BigDecimal, BigDecimal, Boolean, Boolean) -> BigDecimal,
    private val buyEnabledFunction: (BigDecimal, IBigDecimalFlow.State) -> Boolean,
    private val sellEnabledFunction: (BigDecimal, IBigDecimalFlow.State) -> Boolean,
    private val noGoZoneFunction: (BigDecimal) -> NoGoZone = PriceToNoGoZone
) : IOpenPriceBasedTPSLFlow {

    private val tpslFlowFactory = PendingTPSLFlowFactory()
    /**
     * Shared by every setter below; its state supplies the current, prev and next steps read in
     * observeState.
     */
    private val bigDecimalFlow: IBigDecimalFlow = tpslFlowFactory.createFlow(stepRuleList, precision, null)
    private val vwapRelay = BehaviorRelay.create<VWAP>()
    private val activeRelay = BehaviorRelay.createDefault(false)
    /**
     * Starts with an empty OpenPrice, so the offset stays zero and buy and sell stay disabled
     * until setOpenPrice is called.
     */
    private val openPriceRelay = BehaviorRelay.createDefault(OpenPrice())

    override fun observeState(): Observable<IOpenPriceBasedTPSLFlow.State> {
        return Observables
            .combineLatestQuadruple(bigDecimalFlow.observeState(), activeRelay, vwapRelay, openPriceRelay)
            .map { (state, isActive, vwap, openPrice) ->
                val price = state.current?.value ?: openPrice.value ?: vwap.priceCenter
                val sellEnabled = if (openPrice.value != null) sellEnabledFunction(openPrice.value, state) else false
                val buyEnabled = if (openPrice.value != null) buyEnabledFunction(openPrice.value, state) else false
                val valid = state.current?.valid ?: false
                val currentOffset = if (openPrice.value != null)
                    calcCurrentOffsetFunction(price, openPrice.value, buyEnabled, sellEnabled)
                else
                    BigDecimal.ZERO
                val spread = vwap.spread(pipsPrecision.scale())
                // With no selected step both directions report available, so stepping is offered
                // before any step is chosen.
                val nextAvailable = state.next != null || state.current == null
                val prevAvailable = state.prev != null || state.current == null
                IOpenPriceBasedTPSLFlow.State(
                    price, valid, currentOffset, isActive, buyEnabled, sellEnabled, spread,
                    prevAvailable, nextAvailable
                )
            }
            .distinctUntilChanged()
    }

    override fun setVwap(vwap: VWAP) {
        vwapRelay.accept(vwap)
    }

    override fun activate() {
        activeRelay.accept(true)
    }

    override fun deactivate() {
        activeRelay.accept(false)
    }

    override fun setOpenPrice(price: BigDecimal) {
        // Zones are built from the argument rather than from the relay, because the relay still
        // holds the previous open price at this point.
        val pricedSteps = currentPricedSteps(price)
        bigDecimalFlow.accept(zoneList = pricedSteps)
        openPriceRelay.accept(OpenPrice(price))
    }

    override fun refreshSteps() {
        // Does nothing until an open price exists, since currentSteps is null before then.
        currentSteps()?.let(bigDecimalFlow::acceptMin)
    }

    override fun selectPrevious() {
        bigDecimalFlow.acceptPrev(currentPrice(), currentSteps())
    }

    override fun adjustPrice(newPrice: BigDecimal?) {
        bigDecimalFlow.accept(newPrice, currentSteps())
    }

    override fun selectNext() {
        bigDecimalFlow.acceptNext(currentPrice(), currentSteps())
    }

    private fun currentPrice(): BigDecimal {
        // Subscribes afresh and blocks for the first combined State, so it returns only after a
        // VWAP has been set.
        return observeState().firstOrError().blockingGet().price
    }

    private fun currentPricedSteps(price: BigDecimal) = tpslFlowFactory.createZoneList(stepRuleList, precision, noGoZoneFunction(price), bigDecimalFlow)

    /**
     * Null when no open price has been set; otherwise the zones are rebuilt from the stored price
     * on each call.
     */
    private fun currentSteps(): List<Zone>? = openPriceRelay.value?.value?.let(::currentPricedSteps)
}
