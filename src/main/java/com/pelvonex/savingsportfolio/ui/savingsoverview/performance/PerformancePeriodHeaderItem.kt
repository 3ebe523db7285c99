/*
 * Shows the chosen date range as a section header for one lazy-list item, with the total
 * time-weighted rate for that period as a highlighted number on the trailing side. Both values
 * come straight from the Content state given at construction, and no formatting is done here.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.performance

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.SectionHeader
import com.pelvonex.designsystem.profit.components.SectionHeaderTrailing
import com.pelvonex.designsystem.profit.components.ValueTextViewState

class PerformancePeriodHeaderItem(
  private val state: PerformanceState,
) {
  @Composable
  public fun Content(scope: LazyItemScope): Unit {
    // Throws ClassCastException unless the state is PerformanceState.Content.
    val state = state as PerformanceState.Content
    SectionHeader(
      title = state.chosenDateRange,
      modifier = Modifier
        .padding(top = AppTheme.dimens.itemSpacing, bottom = AppTheme.dimens.rowSpacing)
        .testTag("TimeWeightedRateOfReturnPeriodHeader"),
      trailing =
          SectionHeaderTrailing.Number(
            numberValue = ValueTextViewState(
              value = state.totalPeriodTimeWeightedRateValue,
              highlighted = true,
            ),
          )
    )
  }
}
