/*
 * An immutable quote snapshot for one instrument, holding its best bid and ask, high, low, time
 * and per-side price levels.
 */
package com.pelvonex.tick.model

import java.math.BigDecimal
import java.util.Date

data class Tick(
    val instrumentId: String,
    val bid: BigDecimal,
    val ask: BigDecimal,
    val timestamp: Date,
    val high: BigDecimal,
    val low: BigDecimal,
    val askLevels: List<TickLevel>,
    val bidLevels: List<TickLevel>,
)
