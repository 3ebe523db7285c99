/*
 * Holds one immutable snapshot of a position's stop loss: price, validity, profit in pips, side
 * flags, trailing-stop settings, navigation flags and a modified flag.
 */
package com.pelvonex.calculator.domain.flow.price.position.sl

import java.math.BigDecimal

data class PositionStopLossState(
    val price: BigDecimal,
    val valid: Boolean,
    val profitInPips: BigDecimal,
    val active: Boolean,
    val buyEnabled: Boolean,
    val sellEnabled: Boolean,
    val trailingStopEnabled: Boolean,
    val trailingStopOffset: BigDecimal,
    val prevAvailable: Boolean,
    val nextAvailable: Boolean,
    val canIncreaseTrailingStopOffset: Boolean,
    val canDecreaseTrailingStopOffset: Boolean,
    val modified: Boolean,
)
