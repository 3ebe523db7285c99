/*
 * Pairs a spread with a pip value in currency; either may be null.
 */
package com.pelvonex.trading.legacy.calculator.position

import java.math.BigDecimal

internal data class SpreadAndPipValueInCurrency(
    val spread: BigDecimal?,
    val pipValue: BigDecimal?
)
