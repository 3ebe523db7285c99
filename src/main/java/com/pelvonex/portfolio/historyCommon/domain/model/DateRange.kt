/*
 * Holds two Date bounds, and the code places no ordering between them.
 */
package com.pelvonex.portfolio.historyCommon.domain.model

import java.util.Date

data class DateRange(
    val from: Date,
    val to: Date,
)
