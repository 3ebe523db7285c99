/*
 * Holds the same stop-loss values as PositionStopLossState except the modified flag; price,
 * profitInPips, active, buyEnabled and sellEnabled implement PriceFlowState.
 */
package com.pelvonex.calculator.domain.flow.price.position.sl

import com.pelvonex.calculator.domain.flow.price.PriceFlowState
import java.math.BigDecimal

/**
 * As a data class, equality compares all twelve properties, so a change to any one flag makes two
 * states unequal.
 */
data class StopLossPriceFlowState(
    override val price: BigDecimal,
    val valid: Boolean,
    override val profitInPips: BigDecimal,
    override val active: Boolean,
    override val buyEnabled: Boolean,
    override val sellEnabled: Boolean,
    val prevAvailable: Boolean,
    val nextAvailable: Boolean,
    val trailingStopEnabled: Boolean,
    val trailingStopOffset: BigDecimal,
    val canIncreaseTrailingStopOffset: Boolean,
    val canDecreaseTrailingStopOffset: Boolean,
) : PriceFlowState
