package com.pelvonex.trading.legacy.calculator.pending

import java.math.BigDecimal

/**
 * A money value of an order's details, and whether it is only an estimate (shown with ≈).
 */
data class ValueData(
    val value: BigDecimal?,
    val isApprox: Boolean,
)
