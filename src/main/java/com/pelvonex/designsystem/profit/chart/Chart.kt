/*
 * Draws a bar or line chart on a Compose Canvas. Dynamic axis ranges are first resolved to static
 * ones from the points, and the chart type picks the series painter. Inside the draw block the
 * insets are computed once and handed to every later drawing call, so interfaces, helpers and
 * series all work against the same insets.
 */
package com.pelvonex.designsystem.profit.chart

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.chart.model.Axis
import com.pelvonex.designsystem.profit.chart.model.ChartHelper
import com.pelvonex.designsystem.profit.chart.model.ChartInterface
import com.pelvonex.designsystem.profit.chart.model.ChartPoint
import com.pelvonex.designsystem.profit.chart.model.ChartRange
import com.pelvonex.designsystem.profit.chart.model.ChartType
import com.pelvonex.designsystem.profit.chart.model.toStaticRange
import com.pelvonex.designsystem.profit.chart.painter.createChartBarsPainter
import com.pelvonex.designsystem.profit.chart.painter.createChartHelpersPainter
import com.pelvonex.designsystem.profit.chart.painter.createChartLinePainter
import com.pelvonex.designsystem.profit.chart.painter.createInterfacePainter

@Composable
fun Chart(
    type: ChartType,
    modifier: Modifier = Modifier,
    points: List<ChartPoint> = emptyList(),
    xRange: ChartRange = ChartRange.Dynamic(Axis(0.0f), Axis(0.0f)),
    yRange: ChartRange = ChartRange.Dynamic(Axis(0.0f), Axis(0.0f)),
    xInterfaces: List<ChartInterface> = emptyList(),
    yInterfaces: List<ChartInterface> = emptyList(),
    helpers: List<ChartHelper> = emptyList()
) {

    // A Dynamic range is turned into a static one from the points' x values and the given xRange;
    // a Static range passes through unchanged.
    val finalRangeX = when(xRange) {
        is ChartRange.Dynamic -> points.toStaticRange(xRange) { xValue.value }
        is ChartRange.Static -> xRange
    }
    // The axes resolve independently, so one can be Dynamic while the other is Static.
    val finalRangeY = when(yRange) {
        is ChartRange.Dynamic -> points.toStaticRange(yRange) { yValue.value }
        is ChartRange.Static -> yRange
    }
    val interfacePainter = createInterfacePainter()
    val helpersPainter = createChartHelpersPainter()
    // With no else branch this when compiles only because ChartType is sealed; a new subtype needs
    // its own painter branch here.
    val seriesPainter = when(type) {
        is ChartType.ChartBar -> createChartBarsPainter(type)
        is ChartType.ChartLine -> createChartLinePainter(type)
    }
    Canvas(modifier = modifier) {
        // Insets need the DrawScope (this) and the series painter, so they are computed inside the
        // draw block before anything is drawn.
        val chartInsets = interfacePainter.computeInterfaceInsets(xInterfaces, yInterfaces, finalRangeX, finalRangeY, seriesPainter, this)
        interfacePainter.drawInterfaces(xInterfaces, yInterfaces, finalRangeX, finalRangeY, seriesPainter, chartInsets, this)
        // Helpers below the series are drawn first, the ones flagged for the top after the series.
        helpersPainter.drawHelpers(helpers.filterNot { it.drawOnTopOfSeries }, finalRangeX, finalRangeY, seriesPainter, chartInsets, this)
        seriesPainter.draw(points, finalRangeX, finalRangeY, chartInsets, this)
        helpersPainter.drawHelpers(helpers.filter { it.drawOnTopOfSeries }, finalRangeX, finalRangeY, seriesPainter, chartInsets, this)
    }
}
