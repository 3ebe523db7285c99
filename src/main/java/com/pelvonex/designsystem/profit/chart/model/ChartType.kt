package com.pelvonex.designsystem.profit.chart.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Styling for one chart series, either a line or bars; it holds no data points. The painter
 * multiplies Percent spacing in directly, so Percent values are fractions (0.1 means ten percent),
 * not 0 to 100.
 */
sealed class ChartType {
    /**
     * Model class for chart lines
     *
     * @property lineColor Color to be used for drawing
     * @property lineWidth Width of the line
     * @property decorations Decorations of the line
     */
    data class ChartLine(
        val lineColor: Color,
        val lineWidth: Dp,
        val decorations: List<ChartLineDecoration>
    ) : ChartType()

    /**
     * Model class for chart bars
     *
     * @property backgroundColorPositive Bar background color for positive (> 0) values
     * @property backgroundColorNegative Bar background color for negative (< 0) values
     * @property fillColorPositive Bar fill color for positive values
     * @property fillColorNegative Bar fill color for negative values
     * @property spaceBetweenBarsHorizontal Horizontal space between two bars
     * @property spaceBetweenBarsVertical Vertical space between the positive and negative parts of a bar (set to 0 for no space)
     * @property cornerRadius Corner radius of each bar
     */
    data class ChartBar(
        val backgroundColorPositive: Color,
        val backgroundColorNegative: Color,
        val fillColorPositive: Color,
        val fillColorNegative: Color,
        val spaceBetweenBarsHorizontal: ChartBarSpacing,
        val spaceBetweenBarsVertical: ChartBarSpacing,
        val cornerRadius: Dp
    ) : ChartType()
}
