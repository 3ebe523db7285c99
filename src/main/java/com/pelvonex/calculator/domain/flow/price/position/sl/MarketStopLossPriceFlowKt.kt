@file:JvmName("MarketStopLossPriceFlowKt")

package com.pelvonex.calculator.domain.flow.price.position.sl

import com.pelvonex.calculator.domain.flow.price.NoGoZone
import com.pelvonex.calculator.domain.flow.price.market.VWAPBasedTPSLFlow
import com.pelvonex.calculator.domain.getOffsetInPriceToOffsetInPips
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
    buyEnabledFunction: (VWAP, BigDecimal) -> Boolean,
    sellEnabledFunction: (VWAP, BigDecimal) -> Boolean,
) = VWAPBasedTPSLFlow(
    stepRuleList,
    pipsSettings,
    // distance between the price and the VWAP side, converted to pips
    { tpslPrice, vwap, buy, sell ->
        val offset = when {
            // Buy-only: price 1.1050 with lower 1.1000 gives 0.0050 in price, then converted to
            // pips. Sell-only measures from upper down to the price.
            buy && !sell -> getOffsetInPriceToOffsetInPips(tpslPrice - vwap.lower, pipsSettings)
            !buy && sell -> getOffsetInPriceToOffsetInPips(vwap.upper - tpslPrice, pipsSettings)
            else -> BigDecimal.ZERO
        }
        offset
    },
   buyEnabledFunction,
   sellEnabledFunction,
    {
        // Widens the VWAP band by minDistanceInPrice on each side. For example, lower 1.1000,
        // upper 1.1010 and distance 0.0005 give 1.0995 to 1.1015.
        NoGoZone(
            min = it.lower - minDistanceInPrice,
            max = it.upper + minDistanceInPrice
        )
    },
    schedulersFacade,
)
