/*
 * Draws the time-weighted rate of return bar chart as one lazy-list item, taking its data from the
 * Content state given at construction. The chart spans the full width at a fixed 120.dp height,
 * with section spacing above it.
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

class PerformanceBarChartItem(
  private val state: PerformanceState,
) {
  @Composable
  public fun Content(scope: LazyItemScope): Unit {
    // The cast throws ClassCastException unless the state passed in is PerformanceState.Content,
    // so build this item only for that state.
    val state = state as PerformanceState.Content
    BarChart(
      data = state.twrrBarChartData,
      modifier = Modifier
        .fillMaxWidth()
        .height(120.dp)
        .padding(top = AppTheme.dimens.sectionSpacing)
        .testTag("TimeWeightedRateOfReturnBarChart")
    )
  }
}
