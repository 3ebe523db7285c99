package com.pelvonex.social.domain.model.overview

import java.math.BigDecimal

/**
 * The return (percent) on the day of timestamp (epoch milliseconds).
 */
data class DailyReturnValue(
    val timestamp: Long,
    val value: BigDecimal
)
