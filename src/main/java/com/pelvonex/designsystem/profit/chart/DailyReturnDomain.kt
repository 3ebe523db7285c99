/*
 * Pairs a Long timestamp with a value kept as text.
 */
package com.pelvonex.designsystem.profit.chart

data class DailyReturnDomain(
    val timestamp: Long,
    val value: String
)
