/*
 * Holds a Profit that may be null, as a plain value.
 */
package com.pelvonex.trading.legacy.calculator.position

import com.pelvonex.trading.legacy.profit.domain.model.Profit

internal data class PositionProfit(
    val profit: Profit?
)
