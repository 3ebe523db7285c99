/*
 * Builds the details TP/SL delegate for a step-rule list. It supplies two functions: one converts
 * a candidate price into a pip offset from the VWAP, and one gives the price band around the VWAP
 * that is invalid for the position's side.
 */
package com.pelvonex.calculator.domain.flow.price.market.sl

import com.pelvonex.calculator.domain.flow.price.NoGoZone
import com.pelvonex.calculator.domain.flow.price.position.tp.DetailsVWAPBasedTPSLFlow
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.calculator.domain.offsetInPriceToOffsetInPips
import com.pelvonex.instruments.domain.base.model.StepRule
import com.pelvonex.instruments.domain.base.model.instrument.PipsSettings
import com.pelvonex.utils.schedulers.ISchedulersFacade
import java.math.BigDecimal

internal fun List<StepRule>.createFlow(
    pipsSettings: PipsSettings,
    side: Side,
    minDistanceInPrice: BigDecimal,
    schedulersFacade: ISchedulersFacade,
) = DetailsVWAPBasedTPSLFlow(
    stepRuleList = this,
    toTPSLFunction = { tpslPrice, vwap, buyEnabled, sellEnabled ->
        when {
            // Buy only: the offset is measured from the bid. For example, price 1.1050 and bid
            // 1.1000 give 0.0050 in price, converted to pips.
            buyEnabled && !sellEnabled -> {
                offsetInPriceToOffsetInPips(tpslPrice - vwap.bidPrice, pipsSettings)
            }
            // Sell only: the offset is measured from the ask, down to the price. When both sides
            // or neither are enabled, the offset is zero.
            !buyEnabled && sellEnabled -> {
                offsetInPriceToOffsetInPips(vwap.askPrice - tpslPrice, pipsSettings)
            }
            else -> BigDecimal.ZERO
        }
    },
    invalidateBoundaries = { vwap ->
        NoGoZone(vwap.bidPrice - minDistanceInPrice, vwap.askPrice + minDistanceInPrice).run {
            when (side) {
                // For BUY the upper bound is pushed to Long.MAX_VALUE, so only the lower bound
                // follows the VWAP. SELL does the mirror on the lower bound.
                Side.BUY -> copy(max = BigDecimal.valueOf(Long.MAX_VALUE))
                Side.SELL -> copy(min = BigDecimal.valueOf(Long.MIN_VALUE))
                // Throws IllegalStateException only when the boundaries are computed, not when the
                // flow is built.
                Side.UNKNOWN -> error("This should never be happen, get rid of Side.UNKNOWN")
            }
        }
    },
    side = side,
    pipsSettings = pipsSettings,
    schedulersFacade = schedulersFacade,
)
