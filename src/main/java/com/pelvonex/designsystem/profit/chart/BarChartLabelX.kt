/*
 * Pairs an integer x position index with the label text shown there.
 */
package com.pelvonex.designsystem.profit.chart

data class BarChartLabelX(
    val index: Int,
    val text: String
)
