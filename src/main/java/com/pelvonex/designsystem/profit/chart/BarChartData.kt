/*
 * Groups a bar chart's points, axis ranges and labels; @Immutable lets Compose treat equal
 * instances as unchanged and skip recomposition.
 */
package com.pelvonex.designsystem.profit.chart

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableCollection

@Immutable
data class BarChartData(
    val entries: ImmutableCollection<BarChartPoint>,
    val xRange: BarChartRangeX,
    val yRange: BarChartRangeY,
    val xAxisLabels: ImmutableCollection<BarChartLabelX>,
    val yAxisLabels: ImmutableCollection<BarChartLabelY>
)
