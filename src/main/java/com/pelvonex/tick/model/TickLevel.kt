/*
 * One depth entry that pairs a price with an integer volume.
 */
package com.pelvonex.tick.model

import java.math.BigDecimal

data class TickLevel(
    val price: BigDecimal,
    val volume: Int,
)
