/*
 * Draws the profit/loss bar chart as one lazy list item, reading its data from the loaded content
 * state and sizing it to full width and a fixed 120 dp height.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.performance

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.BarChart

@Composable
internal fun LazyItemScope.ProfitLossBarChartItem(
    state: PerformanceState,
) {
    // The cast throws for any state other than PerformanceState.Content, so callers must emit this
    // item only for loaded content; the top padding follows the shared section spacing.
    BarChart(
        (state as PerformanceState.Content).profitLossBarChartData,
        Modifier
            .fillMaxWidth()
            .height(120.dp)
            .padding(top = AppTheme.dimens.sectionSpacing)
            .testTag("ProfitLossBarChart"),
    )
}
