/*
 * Draws the performance line chart as one lazy list item, reading its data from the loaded content
 * state and sizing it to full width and a fixed 124 dp height.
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
import com.pelvonex.designsystem.profit.components.LineChart

@Composable
internal fun LazyItemScope.PerformanceLineChartItem(
    state: PerformanceState,
) {
    // The cast throws for any state other than PerformanceState.Content, so this item may only be
    // emitted once content is loaded; the test tag lets UI tests find the chart.
    LineChart(
        (state as PerformanceState.Content).lineChartData,
        Modifier
            .fillMaxWidth()
            .height(124.dp)
            .padding(top = AppTheme.dimens.sectionSpacing)
            .testTag("PerformanceLineChart"),
    )
}
