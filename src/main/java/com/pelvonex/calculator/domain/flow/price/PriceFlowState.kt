package com.pelvonex.calculator.domain.flow.price

import java.math.BigDecimal

/**
 * State type that IPriceFlow is parameterised by.
 */
interface PriceFlowState {
    fun getPrice(): BigDecimal
    fun getSpread(): BigDecimal
    fun isValid(): Boolean
    fun isActive(): Boolean
    fun isBuyEnabled(): Boolean
}
