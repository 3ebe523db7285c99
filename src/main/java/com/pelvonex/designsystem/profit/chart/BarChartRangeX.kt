package com.pelvonex.designsystem.profit.chart

/**
 * Indices of the first and last bar; nothing here enforces that minimum does not exceed maximum.
 */
data class BarChartRangeX(
    val minimum: Int,
    val maximum: Int
)
