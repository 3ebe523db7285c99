/*
 * Describes a take profit: optional price and profits in pips and currency, display flags and a
 * currency label.
 */
package com.pelvonex.trading.legacy.calculator.tpsl

import java.math.BigDecimal

data class TakeProfitState(
    val price: BigDecimal?,
    val profitInPips: BigDecimal?,
    val profitInCurrency: BigDecimal?,
    val isVisible: Boolean,
    val isAvailable: Boolean,
    val isActive: Boolean,
    val isValid: Boolean,
    val currency: String
)
