/*
 * Builds the chart's label painter inside composition, resolving the chart font, the label text
 * size and the label spacing from the app theme and converting sizes to pixels.
 */
package com.pelvonex.designsystem.profit.chart.painter

import android.graphics.Typeface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit.toPx

@Composable
internal fun createInterfacePainter(): ChartInterfacePainter {
    val context = LocalContext.current

    val interfaceSpacing = AppTheme.dimens.chartInterfaceSpacing.toPx(LocalDensity)
    val textPaint = createTextPaint(ResourcesCompat.getFont(context, R.font.chart_text))

    // With no keys, the painter is kept for the lifetime of this composition, so later theme or
    // density values do not reach it.
    return remember { ChartInterfacePainter(textPaint, interfaceSpacing) }
}

@Composable
private fun createTextPaint(
    typeface: Typeface?,
) = androidx.compose.ui.graphics.Paint().asFrameworkPaint().apply {
    isAntiAlias = true
    // The font size's fractional part is dropped before it is read as dp, so for example 12.5
    // becomes 12.
    textSize = AppTheme.typography.chartLabel.fontSize.value.toInt().dp.toPx(LocalDensity)
    this.typeface = typeface
}
