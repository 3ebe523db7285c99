/*
 * Pairs an axis value with its display label and color.
 */
package com.pelvonex.designsystem.profit.chart.model

import androidx.compose.ui.graphics.Color

data class ChartInterface(
    val value: Axis,
    val label: String,
    val color: Color
)
