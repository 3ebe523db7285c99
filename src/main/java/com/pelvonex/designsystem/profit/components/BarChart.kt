/*
 * Turns a BarChartData into the generic Chart composable. It builds a bar chart type from theme
 * tokens and optional spacing, maps each entry to a ChartPoint, wraps the data's x and y bounds as
 * static ranges, and maps both label lists to ChartInterface markers. The x values come from
 * integer indices converted to floats, while the y values are used as given. The label mappers are
 * composable because they read the theme's label color, and a preview renders twelve sample bars
 * inside ThemedContent.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.ThemedContent
import com.pelvonex.designsystem.profit.toPx
import com.pelvonex.designsystem.profit.chart.BarChartData
import com.pelvonex.designsystem.profit.chart.BarChartLabelX
import com.pelvonex.designsystem.profit.chart.BarChartLabelY
import com.pelvonex.designsystem.profit.chart.BarChartPoint
import com.pelvonex.designsystem.profit.chart.BarChartRangeX
import com.pelvonex.designsystem.profit.chart.BarChartRangeY
import com.pelvonex.designsystem.profit.chart.Chart
import com.pelvonex.designsystem.profit.chart.model.Axis
import com.pelvonex.designsystem.profit.chart.model.ChartBarSpacing
import com.pelvonex.designsystem.profit.chart.model.ChartInterface
import com.pelvonex.designsystem.profit.chart.model.ChartPoint
import com.pelvonex.designsystem.profit.chart.model.ChartRange
import com.pelvonex.designsystem.profit.chart.model.ChartType

import kotlinx.collections.immutable.ImmutableCollection
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

@Composable
fun BarChart(
    data: BarChartData,
    modifier: Modifier = Modifier,
    spaceBetweenBarsHorizontal: Dp? = null,
    spaceBetweenBarsVertical: Dp? = null,
) {
    // Fallback spacings, used only when the matching Dp parameter is null.
    val defaultSpaceBetweenHorizontal = ChartBarSpacing.Percent(0.15f)
    val defaultSpaceBetweenVertical = ChartBarSpacing.Percent(0.03f)

    val chartType = ChartType.ChartBar(
        backgroundColorPositive = AppTheme.tokens.chartBackgroundPositive,
        backgroundColorNegative = AppTheme.tokens.chartBackgroundNegative,
        fillColorPositive = AppTheme.tokens.chartFillPositive,
        fillColorNegative = AppTheme.tokens.chartFillNegative,
        spaceBetweenBarsHorizontal = spaceBetweenBarsHorizontal?.toPx(LocalDensity)
            ?.let { ChartBarSpacing.Pixels(it) }
            ?: defaultSpaceBetweenHorizontal,
        spaceBetweenBarsVertical = spaceBetweenBarsVertical?.toPx(LocalDensity)
            ?.let { ChartBarSpacing.Pixels(it) }
            ?: defaultSpaceBetweenVertical,
        cornerRadius = AppTheme.dimens.cornerRadius,
    )

    // The entry's index, not its position in the list, becomes the x value; for example,
    // BarChartPoint(3, -0.5f) becomes x 3.0 and y -0.5.
    val chartPoints = data.entries.map {
        ChartPoint(
            xValue = Axis(it.index.toFloat()),
            yValue = Axis(it.value)
        )
    }

    // The bounds are taken straight from the data rather than computed from the points; the
    // preview passes 0 to 11 on x and -2 to 2 on y.
    val xAxisRange = ChartRange.Static(
        Axis(data.xRange.minimum.toFloat()),
        Axis(data.xRange.maximum.toFloat())
    )

    val yAxisRange = ChartRange.Static(
        Axis(data.yRange.minimum),
        Axis(data.yRange.maximum)
    )

    Chart(
        type = chartType,
        modifier = modifier,
        points = chartPoints,
        xRange = xAxisRange,
        yRange = yAxisRange,
        xInterfaces = data.xAxisLabels.toInterfaceX(),
        yInterfaces = data.yAxisLabels.toInterfaceY()
    )
}

@Preview
@Composable
fun BarChartPreview() {
    // Values span both signs, with ±0.01 close to zero and ±2 at the ends of the y range.
    val entries = persistentListOf(
        BarChartPoint(0, -2f),
        BarChartPoint(1, -1f),
        BarChartPoint(2, -0.75f),
        BarChartPoint(3, -0.5f),
        BarChartPoint(4, -0.25f),
        BarChartPoint(5, -0.01f),
        BarChartPoint(6, 0.01f),
        BarChartPoint(7, 0.25f),
        BarChartPoint(8, 0.5f),
        BarChartPoint(9, 0.75f),
        BarChartPoint(10, 1f),
        BarChartPoint(11, 2f),
    )
    val xRange = BarChartRangeX(0, 11)
    val yRange = BarChartRangeY(-2f, 2f)
    // Each label shows its index plus one, so index 0 reads "1" and index 11 reads "12".
    val xLabels = (0..11).map {
        BarChartLabelX(it, (it + 1).toString())
    }.toPersistentList()
    // Y labels sit only at -2, 0 and 2, and their text is not derived from the numeric value.
    val yLabels = persistentListOf(
        BarChartLabelY(-2f, "-12k"),
        BarChartLabelY(0f, "0"),
        BarChartLabelY(2f, "12k"),
    )

    ThemedContent {
        BarChart(
            modifier = Modifier
                .fillMaxWidth()
                .height(120.dp),
            data = BarChartData(
                entries = entries,
                xRange = xRange,
                yRange = yRange,
                xAxisLabels = xLabels,
                yAxisLabels = yLabels,
            )
        )
    }
}

/**
 * Places each x label at its integer index converted to a float and gives every label the theme's
 * label color.
 */
@Composable
private fun ImmutableCollection<BarChartLabelX>.toInterfaceX(): List<ChartInterface> {
    return this.map {
        ChartInterface(
            value = Axis(it.index.toFloat()),
            label = it.text,
            color = AppTheme.tokens.labelColor
        )
    }
}

/**
 * Places each y label at its float value and gives every label the theme's label color.
 */
@Composable
private fun ImmutableCollection<BarChartLabelY>.toInterfaceY(): List<ChartInterface> {
    return this.map {
        ChartInterface(
            value = Axis(it.value),
            label = it.text,
            color = AppTheme.tokens.labelColor
        )
    }
}
