/*
 * Base for a price-stepping flow driven by VWAP quotes: each VWAP rebuilds the step zones of
 * priceFlow around a no-go zone and is then stored in vwapStore. Prices enter priceFlow through
 * stateForPrice, which returns the resulting step state. calcState turns that state and a VWAP
 * into the published State with offset, spread and navigation flags. calcStateFromVwaps and
 * adjustCurrentByVwap carry the chosen price along when the quote moves, and applyPriceDistance
 * places the price from a pip distance. Observation, lifecycle and the remaining interface calls
 * are left to subclasses.
 */
package com.pelvonex.calculator.domain.flow.price.market

import com.pelvonex.calculator.domain.flow.BigDecimalFlow
import com.pelvonex.calculator.domain.flow.IBigDecimalFlow
import com.pelvonex.calculator.domain.flow.price.NoGoZone
import com.pelvonex.calculator.domain.flow.price.market.tp.factory.TPSLFlowFactory
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.instruments.domain.base.model.StepRule
import com.pelvonex.instruments.domain.base.model.instrument.PipsSettings
import com.pelvonex.instruments.domain.offsetInPipsToOffsetInPrice
import com.pelvonex.instruments.domain.vwap.model.VWAP
import com.pelvonex.utils.Optional
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import java.math.BigDecimal

/**
 * calcCurrentOffsetFunction is called with price, VWAP, buy flag and sell flag in that order;
 * noGoZoneFunction defaults to the band from each VWAP's bid to its ask.
 */
abstract class AVWAPBasedTPSLFlow(
    private val stepRuleList: List<StepRule>,
    private val pipsSettings: PipsSettings,
    private val calcCurrentOffsetFunction: (BigDecimal, VWAP, Boolean, Boolean) -> BigDecimal,
    private val noGoZoneFunction: (VWAP) -> NoGoZone = { vwap -> NoGoZone(vwap.bidPrice, vwap.askPrice) },
    schedulersFacade: ISchedulersFacade,
) : IVWAPBasedTPSLFlow {

    private val tpslFlowFactory = TPSLFlowFactory()

    // Step flow built from the step rules and precision; its zone list is replaced on every VWAP.
    protected val priceFlow: BigDecimalFlow =
        tpslFlowFactory
            .createFlow(stepRuleList, pipsSettings.precisionStep, null)

    
    protected val vwapStore = BehaviorStore.create<VWAP>(schedulersFacade.getMainScheduler())
    
    // Starts as false until a value is accepted.
    protected val enabledStore = BehaviorStore.createDefault(defaultValue = false, schedulersFacade.getMainScheduler())

    // Zones are rebuilt before the VWAP is stored, so subscribers to vwapStore find priceFlow
    // already on the new zones.
    override fun onVwap(vwap: VWAP) {
        priceFlow.accept(zoneList = buildTpSlSteps(vwap))
        vwapStore.accept(vwap)
    }

    override fun stateForPrice(price: BigDecimal?): IBigDecimalFlow.State {
        return priceFlow.accept(value = price)
    }

    // Without a first (previous) VWAP the state comes back unchanged. Otherwise a present current
    // value is shifted by adjustCurrentByVwap, or the new VWAP's priceCenter is used, and the
    // result goes through stateForPrice, which also updates priceFlow.
    fun calcStateFromVwaps(vwaps: VWAPS, state: IBigDecimalFlow.State): IBigDecimalFlow.State {
        return vwaps
            .first
            ?.let { prevVWAP ->
                val currentValue = state.current?.value
                val newVwap = vwaps.second
                return@let stateForPrice(
                    currentValue?.let { adjustCurrentByVwap(prevVWAP, state, newVwap, it) }
                        ?: vwaps.second.priceCenter
                )
            }
            ?: state
    }

    // Shifts the current price by how far the VWAP boundaries moved
    fun adjustCurrentByVwap(
        prevVWAP: VWAP,
        state: IBigDecimalFlow.State,
        vwap: VWAP,
        current: BigDecimal
    ): BigDecimal {
        // state.current must be non-null or the !! throws. Above the previous bid the ask move
        // wins, even if the price is also below the previous ask. Example: previous ask 1.2010,
        // new ask 1.2015, current 1.2050 gives diff -0.0005 and result 1.2055.
        val diff =
            when {
                prevVWAP.bidPrice < state.current!!.value -> prevVWAP.askPrice.subtract(vwap.askPrice)
                prevVWAP.askPrice > state.current.value -> prevVWAP.bidPrice.subtract(vwap.bidPrice)
                else -> BigDecimal.ZERO
            }
        return current.subtract(diff)
    }

    fun calcState(
        state: IBigDecimalFlow.State,
        vwap: VWAP,
        active: Boolean,
        isSellEnabled: Boolean,
        isBuyEnabled: Boolean,
        side: Optional<Side> = Optional.empty(),
    ): IVWAPBasedTPSLFlow.State {
        // With no current step value, the VWAP's priceCenter stands in as the price.
        val price = state.current?.value ?: vwap.priceCenter


        // An explicit side turns that side on even when its flag is false; it never turns the
        // other side off.
        val sellEnabled = side.getRawValue() == Side.SELL || isSellEnabled
        val buyEnabled = side.getRawValue() == Side.BUY || isBuyEnabled
        val valid = state.current?.valid ?: false
        val currentOffset = calcCurrentOffsetFunction(price, vwap, buyEnabled, sellEnabled)
        val spread = vwap.spread(pipsSettings.pipPosition)
        // With no current value both directions are reported available; otherwise each depends on
        // whether the state has a neighbouring step.
        val nextEnabled = state.next != null || state.current == null
        val prevEnabled = state.prev != null || state.current == null


        return IVWAPBasedTPSLFlow.State(
            price = price,
            valid = valid,
            currentOffset = currentOffset,
            active = active,
            buyEnabled = buyEnabled,
            sellEnabled = sellEnabled,
            spread = spread,
            prevAvailable = prevEnabled,
            nextAvailable = nextEnabled,
        )
    }

    // Zone list for the given VWAP, built around that VWAP's no-go zone and bound to priceFlow.
    fun buildTpSlSteps(vwap: VWAP) =
        tpslFlowFactory
            .createZoneList(
                stepRuleList = stepRuleList,
                precision = pipsSettings.precisionStep,
                noGoZone = noGoZoneFunction(vwap),
                flow = priceFlow
            )

    fun applyPriceDistance(
        priceDistanceInPips: BigDecimal?,
        state: IBigDecimalFlow.State,
        vwap: VWAP,
        isBuy: Boolean,
        isSell: Boolean
    ) {
        // A null or zero distance only re-applies the current value, or null when there is none.
        if (priceDistanceInPips == null || priceDistanceInPips.compareTo(BigDecimal.ZERO) == 0) {
            stateForPrice(state.current?.value)
            return
        }
        // From here state.current must be non-null. The offset already present is taken off the
        // requested distance: 10 pips requested with a 4-pip offset moves the price by 6 pips
        // converted to price. 3 requested with a 5-pip offset gives -2, moving the price the
        // opposite way.
        val currentOffset = calcCurrentOffsetFunction(state.current!!.value, vwap, isBuy, isSell).abs()
        val newPriceDistanceInPrice =
            offsetInPipsToOffsetInPrice(priceDistanceInPips.abs() - currentOffset.abs(), pipsSettings)
        // Buy moves the price down and sell moves it up; when both flags are set, buy wins.
        val curr = when {
            isBuy -> {
                state.current.value - newPriceDistanceInPrice
            }

            isSell -> {
                state.current.value + newPriceDistanceInPrice
            }

            else -> {
                state.current.value
            }
        }
        // The returned state is discarded; the effect is that priceFlow now holds the new value.
        stateForPrice(curr)
    }
}
