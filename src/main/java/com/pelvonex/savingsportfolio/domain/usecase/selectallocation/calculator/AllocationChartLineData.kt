/*
 * Holds optional line chart data, where null means no chart was calculated.
 */
package com.pelvonex.savingsportfolio.domain.usecase.selectallocation.calculator

import androidx.compose.runtime.Immutable

import com.pelvonex.designsystem.profit.chart.LineChartData

@Immutable
data class AllocationChartLineData(val lineChartData: LineChartData?)
