/*
 * Immutable take-profit snapshot in which profitInPips is the pip distance from the open price;
 * valid, nextAvailable and prevAvailable go beyond PriceFlowState.
 */
package com.pelvonex.calculator.domain.flow.price.pending.tp

import com.pelvonex.calculator.domain.flow.price.PriceFlowState
import java.math.BigDecimal

data class PendingTakeProfitState(
        override val price: BigDecimal,
        val valid: Boolean,
        override val profitInPips: BigDecimal,
        override val active: Boolean,
        override val buyEnabled: Boolean,
        override val sellEnabled: Boolean,
        val nextAvailable: Boolean,
        val prevAvailable: Boolean
) : PriceFlowState
