/*
 * Holds a profit total and its currency over a from–to date range.
 */
package com.pelvonex.portfolio.data.legacy.history.closedPositions.model

import java.math.BigDecimal
import java.util.Date

data class Summary(
    val currency: String,
    val profit: BigDecimal,
    val from: Date,
    val to: Date
)
