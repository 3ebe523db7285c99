/*
 * Snapshot of a position take-profit picker: the market state's fields plus the profit in pips
 * from the position's open price.
 */
package com.pelvonex.calculator.domain.flow.price.position.tp

import com.pelvonex.calculator.domain.flow.price.PriceFlowState
import java.math.BigDecimal

data class PositionTakeProfitState(
    override val price: BigDecimal,
    val valid: Boolean,
    override val profitInPips: BigDecimal,
    override val active: Boolean,
    override val buyEnabled: Boolean,
    override val sellEnabled: Boolean,
    val nextAvailable: Boolean,
    val prevAvailable: Boolean
) : PriceFlowState
