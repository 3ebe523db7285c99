/*
 * Holds percentage changes for the daily, weekly and monthly horizons only, and is marked
 * deprecated.
 */
package com.pelvonex.closepricechange.domain.model

import java.math.BigDecimal

@Deprecated("")
data class NewOrderChangeData(
    val daily: BigDecimal?,
    val weekly: BigDecimal?,
    val monthly: BigDecimal?
)
