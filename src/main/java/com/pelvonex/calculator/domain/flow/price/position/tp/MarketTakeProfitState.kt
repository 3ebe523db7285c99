/*
 * Data class holding one emitted market take-profit state: the PriceFlowState members plus valid,
 * prevAvailable and nextAvailable flags, compared by value.
 */
package com.pelvonex.calculator.domain.flow.price.position.tp

import com.pelvonex.calculator.domain.flow.price.PriceFlowState

import java.math.BigDecimal

data class MarketTakeProfitState(
    override val price: BigDecimal,
    val valid: Boolean,
    override val profitInPips: BigDecimal,
    override val active: Boolean,
    override val buyEnabled: Boolean,
    override val sellEnabled: Boolean,
    val prevAvailable: Boolean,
    val nextAvailable: Boolean
) : PriceFlowState
