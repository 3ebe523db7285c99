package com.pelvonex.trading.legacy.profit.domain.model

import com.pelvonex.calculator.domain.model.OpenPosition

/**
 * A composite domain model that represents an open position combined with its
 * profit information.
 *
 * @param openPosition The core [OpenPosition] data.
 * @param profit The calculated [Profit]. This can be null if no profit data is available
 * for this position.
 */
data class OpenPositionWithProfit(
    val openPosition: OpenPosition,
    val profit: Profit?
)
