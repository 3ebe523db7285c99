/*
 * Holds an optional trailing stop value with visible, available and active flags.
 */
package com.pelvonex.trading.legacy.calculator.tpsl

import java.math.BigDecimal

data class TrailingStop(
    val value: BigDecimal?,
    val visible: Boolean,
    val available: Boolean,
    val active: Boolean
)
