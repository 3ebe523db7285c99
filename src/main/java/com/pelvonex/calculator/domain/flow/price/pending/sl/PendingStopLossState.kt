/*
 * An immutable snapshot emitted by the pending stop-loss flow. Price, profitInPips, active and the
 * enabled flags satisfy PriceFlowState; valid, prevAvailable and nextAvailable are extra fields.
 */
package com.pelvonex.calculator.domain.flow.price.pending.sl

import com.pelvonex.calculator.domain.flow.price.PriceFlowState

import java.math.BigDecimal

data class PendingStopLossState(
    override val price: BigDecimal,
    val valid: Boolean,
    override val profitInPips: BigDecimal,
    override val active: Boolean,
    override val buyEnabled: Boolean,
    override val sellEnabled: Boolean,
    val prevAvailable: Boolean,
    val nextAvailable: Boolean,
) : PriceFlowState
