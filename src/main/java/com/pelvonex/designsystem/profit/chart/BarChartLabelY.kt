/*
 * Label text tied to a float value along the y axis.
 */
package com.pelvonex.designsystem.profit.chart

data class BarChartLabelY(
    val value: Float,
    val text: String
)
