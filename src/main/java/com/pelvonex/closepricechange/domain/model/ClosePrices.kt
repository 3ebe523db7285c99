/*
 * Holds an instrument's reference close prices for six horizons, which the factory measures every
 * change against.
 */
package com.pelvonex.closepricechange.domain.model

import java.math.BigDecimal

data class ClosePrices(
    val instrumentId: String,
    val daily: BigDecimal,
    val weekly: BigDecimal,
    val monthly: BigDecimal,
    val threeMonthly: BigDecimal,
    val sixMonthly: BigDecimal,
    val yearly: BigDecimal
)
