/*
 * Minimum and maximum float values bounding the chart's y axis.
 */
package com.pelvonex.designsystem.profit.chart

data class BarChartRangeY(
    val minimum: Float,
    val maximum: Float
)
