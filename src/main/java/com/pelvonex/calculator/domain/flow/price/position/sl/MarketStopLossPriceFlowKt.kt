/*
 * Builds the VWAPBasedTPSLFlow used by MarketStopLossPriceFlow. The builder supplies a lambda for
 * the pip offset of a price from the relevant VWAP side and a lambda for the no-go band around the
 * current bid/ask. The enabled functions and schedulers are passed through unchanged.
 */
@file:JvmName("MarketStopLossPriceFlowKt")

package com.pelvonex.calculator.domain.flow.price.position.sl

import com.pelvonex.calculator.domain.flow.IBigDecimalFlow
import com.pelvonex.calculator.domain.flow.price.NoGoZone
import com.pelvonex.calculator.domain.flow.price.market.VWAPBasedTPSLFlow
import com.pelvonex.calculator.domain.offsetInPriceToOffsetInPips
import com.pelvonex.instruments.domain.base.model.StepRule
import com.pelvonex.instruments.domain.base.model.instrument.PipsSettings
import com.pelvonex.instruments.domain.vwap.model.VWAP
import com.pelvonex.utils.schedulers.ISchedulersFacade
import java.math.BigDecimal

fun createFlow(
    stepRuleList: List<StepRule>,
    pipsSettings: PipsSettings,
    minDistanceInPrice: BigDecimal,
    schedulersFacade: ISchedulersFacade,
    buyEnabledFunction: (VWAP, IBigDecimalFlow.State) -> Boolean,
    sellEnabledFunction: (VWAP, IBigDecimalFlow.State) -> Boolean,
) = VWAPBasedTPSLFlow(
    stepRuleList,
    pipsSettings,
    // distance between the price and the VWAP side, converted to pips
    { tpslPrice, vwap, buy, sell ->
        val offset = when {
            // When only buy is enabled, the offset is measured above the bid. When only sell is
            // enabled, it is measured below the ask. Both or neither give zero. For example, with
            // buy only, bid 1.1000 and price 1.1050, 0.0050 is converted to pips.
            buy && !sell -> offsetInPriceToOffsetInPips(tpslPrice - vwap.bidPrice, pipsSettings)
            !buy && sell -> offsetInPriceToOffsetInPips(vwap.askPrice - tpslPrice, pipsSettings)
            else -> BigDecimal.ZERO
        }
        offset
    },
   buyEnabledFunction,
   sellEnabledFunction,
    {
        // The band widens the spread by the minimum distance on each side. For example, bid
        // 1.1000, ask 1.1002 and distance 0.0005 give [1.0995, 1.1007].
        NoGoZone(
            min = it.bidPrice - minDistanceInPrice,
            max = it.askPrice + minDistanceInPrice
        )
    },
    schedulersFacade,
)
