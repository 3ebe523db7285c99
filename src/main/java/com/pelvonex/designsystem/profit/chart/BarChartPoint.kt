/*
 * One data point: an integer position index and a float value.
 */
package com.pelvonex.designsystem.profit.chart

data class BarChartPoint(
    val index: Int,
    val value: Float
)
