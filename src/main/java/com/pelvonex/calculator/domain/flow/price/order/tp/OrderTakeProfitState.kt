/*
 * Immutable state of the order take-profit flow, built from the pending flow's state. Beyond
 * PriceFlowState, it adds validity and the nextAvailable and prevAvailable flags.
 */
package com.pelvonex.calculator.domain.flow.price.order.tp

import com.pelvonex.calculator.domain.flow.price.PriceFlowState
import java.math.BigDecimal

data class OrderTakeProfitState(
    override val price: BigDecimal,
    val valid: Boolean,
    override val profitInPips: BigDecimal,
    override val active: Boolean,
    override val buyEnabled: Boolean,
    override val sellEnabled: Boolean,
    val nextAvailable: Boolean,
    val prevAvailable: Boolean,
) : PriceFlowState
