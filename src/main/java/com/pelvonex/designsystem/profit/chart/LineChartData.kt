/*
 * Bundles one line chart's type, points, fixed x and y ranges, axis labels and horizontal lines;
 * every list defaults to empty.
 */
package com.pelvonex.designsystem.profit.chart

import android.os.Parcelable

import androidx.compose.runtime.Immutable

import com.pelvonex.designsystem.profit.chart.model.ChartPoint
import com.pelvonex.designsystem.profit.chart.model.ChartRange

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, and Immutable tells Compose instances never change
 * after construction.
 */
@Immutable
@Parcelize
data class LineChartData(
    val lineChartType: LineChartType,
    val entries: List<ChartPoint> = emptyList(),
    val xRange: ChartRange.Static,
    val yRange: ChartRange.Static,
    val xAxisLabels: List<LineChartLabel> = emptyList(),
    val yAxisLabels: List<LineChartLabel> = emptyList(),
    val horizontalLines: List<LineChartLine> = emptyList()
): Parcelable
