package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.ThemedContent
import com.pelvonex.designsystem.profit.chart.Chart
import com.pelvonex.designsystem.profit.chart.LineChartData
import com.pelvonex.designsystem.profit.chart.LineChartLabel
import com.pelvonex.designsystem.profit.chart.LineChartLine
import com.pelvonex.designsystem.profit.chart.LineChartType
import com.pelvonex.designsystem.profit.chart.model.Axis
import com.pelvonex.designsystem.profit.chart.model.ChartHelper
import com.pelvonex.designsystem.profit.chart.model.ChartInterface
import com.pelvonex.designsystem.profit.chart.model.ChartLineDecoration
import com.pelvonex.designsystem.profit.chart.model.ChartPoint
import com.pelvonex.designsystem.profit.chart.model.ChartRange
import com.pelvonex.designsystem.profit.chart.model.ChartType

@Composable
fun LineChart(
    data: LineChartData,
    modifier: Modifier = Modifier
) {
    // The line and its gradient share one color, so the fill always matches the trend, at 20%
    // opacity. Only FALL draws the gradient above the line, so a falling chart shades the area
    // over the curve and other types shade below it.
    val color = getLineColor(data.lineChartType)
    Chart(
        type = ChartType.ChartLine(
            lineColor = color,
            lineWidth = AppTheme.getDimens().lineWidth(),
            decorations = listOf(
                ChartLineDecoration.Gradient(
                    color = color.copy(alpha = 0.2f),
                    drawAboveLine = data.lineChartType == LineChartType.FALL
                )
            )
        ),
        modifier = modifier,
        points = data.entries,
        xVisibleRange = data.xRange,
        yVisibleRange = data.yRange,
        horizontalLines = data.horizontalLines.toHelpers(),
        xAxis = data.xAxisLabels.toInterface(),
        yAxis = data.yAxisLabels.toInterface(),
    )
}

@Composable
private fun getInterfaceColor(isPrimary: Boolean): Color =
    if (isPrimary) {
        AppTheme.getTokensNew().chartColors().primaryLabelColor()
    } else {
        AppTheme.getTokensNew().chartColors().secondaryLabelColor()
    }

/**
 * This `when` has no else branch, so adding a LineChartType will not compile until it is given a
 * color here.
 */
@Composable
private fun getLineColor(lineChartType: LineChartType): Color =
    when (lineChartType) {
        LineChartType.RISE -> AppTheme.getTokens().riseColor()
        LineChartType.FALL -> AppTheme.getTokens().fallColor()
        LineChartType.NEUTRAL -> AppTheme.getTokens().neutralColor()
    }

/**
 * Dash intervals are 10 on and 10 off, in pixels. Non-primary lines get no path effect, so they
 * draw solid in the secondary color. Both use the same helper stroke width.
 */
@Composable
private fun List<LineChartLine>.toHelpers() = map {
    // Primary helper lines are drawn dashed
    val (color, effect) = if (it.isPrimary) {
        AppTheme.getTokens().primaryLineColor() to PathEffect.dashPathEffect(
            floatArrayOf(10f, 10f)
        )
    } else {
        AppTheme.getTokens().secondaryLineColor() to null
    }
    ChartHelper.HorizontalLine(
        value = it.value,
        color = color,
        strokeWidth = AppTheme.getDimens().helperLineWidth(),
        pathEffect = effect,
        isPrimary = it.isPrimary,
    )
}

/**
 * Each label becomes one ChartInterface at its own axis value, in list order. An empty list gives
 * an axis with no labels. Primary labels take the primary label color.
 */
@Composable
private fun List<LineChartLabel>.toInterface() = map {
    ChartInterface(
        value = it.value,
        label = it.text,
        color = getInterfaceColor(it.isPrimary)
    )
}

/**
 * Renders the same data three times, changing only lineChartType, to compare line colors and
 * gradient sides. The y range of -2 to 2 matches the lowest and highest entry, so no point is
 * clipped. All three helper lines are non-primary, so they draw solid.
 */
@Preview
@Composable
fun LineChartPreview() {
    val data = LineChartData(
        lineChartType = LineChartType.RISE,
        entries = listOf(
            ChartPoint(Axis.wrap(0f), Axis.wrap(0f)),
            ChartPoint(Axis.wrap(1f), Axis.wrap(1f)),
            ChartPoint(Axis.wrap(2f), Axis.wrap(-2f)),
            ChartPoint(Axis.wrap(3f), Axis.wrap(-1f)),
            ChartPoint(Axis.wrap(4f), Axis.wrap(2f))
        ),
        xRange = ChartRange.Static(
            min = Axis.wrap(0f),
            max = Axis.wrap(4f)
        ),
        yRange = ChartRange.Static(
            min = Axis.wrap(-2f),
            max = Axis.wrap(2f)
        ),
        xAxisLabels = listOf(
            LineChartLabel(
                value = Axis.wrap(0f),
                text = "START",
                isPrimary = false
            ),
            LineChartLabel(
                value = Axis.wrap(2f),
                text = "MIDDLE",
                isPrimary = true
            ),
            LineChartLabel(
                value = Axis.wrap(4f),
                text = "END_END",
                isPrimary = false
            )
        ),
        yAxisLabels = listOf(
            LineChartLabel(
                value = Axis.wrap(-2f),
                text = "BOTTOM",
                isPrimary = false
            ),
            LineChartLabel(
                value = Axis.wrap(0f),
                text = "MIDDLE",
                isPrimary = true
            ),
            LineChartLabel(
                value = Axis.wrap(2f),
                text = "END",
                isPrimary = false
            )
        ),
        horizontalLines = listOf(
            LineChartLine(value = Axis.wrap(-2f), isPrimary = false),
            LineChartLine(value = Axis.wrap(0f), isPrimary = false),
            LineChartLine(value = Axis.wrap(2f), isPrimary = false)
        )
    )

    ThemedContent {
        Column(verticalArrangement = Arrangement.spacedBy(AppTheme.getDimens().itemSpacing())) {
            LineChart(
                data = data.copy(lineChartType = LineChartType.RISE),
                modifier = Modifier
                    .height(132.dp)
                    .fillMaxWidth()
            )
            LineChart(
                data = data.copy(lineChartType = LineChartType.NEUTRAL),
                modifier = Modifier
                    .height(132.dp)
                    .fillMaxWidth()
            )
            LineChart(
                data = data.copy(lineChartType = LineChartType.FALL),
                modifier = Modifier
                    .height(132.dp)
                    .fillMaxWidth()
            )
        }
    }
}
