/*
 * Builds a line painter for one chart line in composition, turning its colour into a solid brush
 * and its width into a round-capped stroke in pixels.
 */
package com.pelvonex.designsystem.profit.chart.painter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import com.pelvonex.designsystem.profit.chart.model.ChartType
import com.pelvonex.designsystem.profit.toPx

@Composable
internal fun createChartLinePainter(
    line: ChartType.ChartLine,
): ChartLinePainter {
    val brush = SolidColor(line.lineColor)
    val stroke = Stroke(
        width = line.lineWidth.toPx(LocalDensity),
        cap = StrokeCap.Round,
    )

    // The key is the line, so a new painter is made only when the line changes. Brush and stroke
    // values from other recompositions are discarded.
    return remember(line) {
        ChartLinePainter(
            brush = brush,
            stroke = stroke,
            decorations = line.decorations,
        )
    }
}
