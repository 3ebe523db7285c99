/*
 * Immutable snapshot emitted by the order stop-loss flow: the price and its validity, profit in
 * pips, and the active, buy, sell, prevAvailable and nextAvailable flags.
 */
package com.pelvonex.calculator.domain.flow.price.order.sl

import com.pelvonex.calculator.domain.flow.price.PriceFlowState
import java.math.BigDecimal

data class OrderStopLossState(
    override val price: BigDecimal,
    val valid: Boolean,
    override val profitInPips: BigDecimal,
    override val active: Boolean,
    override val buyEnabled: Boolean,
    override val sellEnabled: Boolean,
    val prevAvailable: Boolean,
    val nextAvailable: Boolean
) : PriceFlowState
