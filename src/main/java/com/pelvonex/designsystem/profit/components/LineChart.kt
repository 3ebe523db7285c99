/*
 * Turns a LineChartData description into a call to the generic Chart composable. The chart's rise,
 * fall or neutral type picks the line and gradient color, and the label and helper-line lists are
 * mapped into the chart's interface and helper models. The private mappers read theme tokens, so
 * they are composable and run during LineChart's composition. The preview renders one dataset once
 * per type to compare the schemes.
 */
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
    // The color is resolved once and reused for both the stroke and, at 0.2 alpha, the gradient,
    // so the fill always matches the line's hue.
    val color = getLineColor(data.lineChartType)
    // A single gradient decoration is passed. It sits below the line for RISE and NEUTRAL and is
    // drawn above it only for FALL.
    Chart(
        type = ChartType.ChartLine(
            lineColor = color,
            lineWidth = AppTheme.dimens.lineWidth,
            decorations = listOf(
                ChartLineDecoration.Gradient(
                    color = color.copy(alpha = 0.2f),
                    drawAboveLine = data.lineChartType == LineChartType.FALL
                )
            )
        ),
        modifier = modifier,
        points = data.entries,
        xRange = data.xRange,
        yRange = data.yRange,
        xInterfaces = data.xAxisLabels.toInterface(),
        yInterfaces = data.yAxisLabels.toInterface(),
        helpers = data.horizontalLines.toHelpers(),
    )
}

/**
 * Label colors come from the tokensNew set, while line colors elsewhere here come from tokens.
 */
@Composable
private fun getInterfaceColor(isPrimary: Boolean): Color =
    if (isPrimary) {
        AppTheme.tokensNew.chartColors.primaryLabelColor
    } else {
        AppTheme.tokensNew.chartColors.secondaryLabelColor
    }

/**
 * This when has no else branch, so if LineChartType is an enum or sealed type, the compiler makes
 * it cover each of the three values listed.
 */
@Composable
private fun getLineColor(lineChartType: LineChartType): Color =
    when (lineChartType) {
        LineChartType.RISE -> AppTheme.tokens.riseColor
        LineChartType.FALL -> AppTheme.tokens.fallColor
        LineChartType.NEUTRAL -> AppTheme.tokens.neutralColor
    }

/**
 * Produces one HorizontalLine per input, in the same order, placed at that entry's y value; an
 * empty list yields no helpers.
 */
@Composable
private fun List<LineChartLine>.toHelpers() = map {
    // Primary helper lines are drawn dashed
    val (color, effect) = if (it.isPrimary) {
        // The intervals 10f and 10f alternate 10-pixel dashes with 10-pixel gaps.
        AppTheme.tokens.primaryLineColor to PathEffect.dashPathEffect(
            floatArrayOf(10f, 10f)
        )
    } else {
        // A null effect leaves secondary lines as solid strokes.
        AppTheme.tokens.secondaryLineColor to null
    }
    // Primary lines are drawn on top of the series, secondary ones beneath it.
    ChartHelper.HorizontalLine(
        yPoint = it.value,
        color = color,
        width = AppTheme.dimens.helperLineWidth,
        effect = effect,
        drawOnTopOfSeries = it.isPrimary,
    )
}

/**
 * Value and text pass through unchanged; only the primary flag is translated, into a label color.
 */
@Composable
private fun List<LineChartLabel>.toInterface() = map {
    ChartInterface(
        value = it.value,
        label = it.text,
        color = getInterfaceColor(it.isPrimary)
    )
}

@Preview
@Composable
fun LineChartPreview() {
    // Points span x 0 to 4 and y -2 to 2, exactly the static ranges, so the points at y -2 and 2
    // touch the vertical bounds. All three helper lines are secondary, so none is dashed or drawn
    // over the series.
    val data = LineChartData(
        lineChartType = LineChartType.RISE,
        entries = listOf(
            ChartPoint(Axis(0f), Axis(0f)),
            ChartPoint(Axis(1f), Axis(1f)),
            ChartPoint(Axis(2f), Axis(-2f)),
            ChartPoint(Axis(3f), Axis(-1f)),
            ChartPoint(Axis(4f), Axis(2f))
        ),
        xRange = ChartRange.Static(
            min = Axis(0f),
            max = Axis(4f)
        ),
        yRange = ChartRange.Static(
            min = Axis(-2f),
            max = Axis(2f)
        ),
        xAxisLabels = listOf(
            LineChartLabel(
                value = Axis(0f),
                text = "START",
                isPrimary = false
            ),
            LineChartLabel(
                value = Axis(2f),
                text = "MIDDLE",
                isPrimary = true
            ),
            LineChartLabel(
                value = Axis(4f),
                text = "END_END",
                isPrimary = false
            )
        ),
        yAxisLabels = listOf(
            LineChartLabel(
                value = Axis(-2f),
                text = "BOTTOM",
                isPrimary = false
            ),
            LineChartLabel(
                value = Axis(0f),
                text = "MIDDLE",
                isPrimary = true
            ),
            LineChartLabel(
                value = Axis(2f),
                text = "END",
                isPrimary = false
            )
        ),
        horizontalLines = listOf(
            LineChartLine(value = Axis(-2f), isPrimary = false),
            LineChartLine(value = Axis(0f), isPrimary = false),
            LineChartLine(value = Axis(2f), isPrimary = false)
        )
    )

    ThemedContent {
        // The three copies differ only in lineChartType, so the same shape appears in rise,
        // neutral and fall colors, with FALL also moving its gradient above the line.
        Column(verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing)) {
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
