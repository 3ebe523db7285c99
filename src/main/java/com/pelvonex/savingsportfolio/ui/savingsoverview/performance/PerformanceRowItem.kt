/*
 * Draws one period row of the rate-of-return list, pairing a period label with its time-weighted
 * rate. The caller passes the row position, and that same index is read from two parallel lists in
 * the Content state.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.performance

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.SectionRow
import com.pelvonex.designsystem.profit.components.SectionRowLeading
import com.pelvonex.designsystem.profit.components.SectionRowTrailing
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.text.ReturnValue

class PerformanceRowItem(
  private val state: PerformanceState,
) {
  @Composable
  public fun Content(scope: LazyItemScope, index: Int): Unit {
    // Throws ClassCastException unless the state is PerformanceState.Content.
    val state = state as PerformanceState.Content
    // index must be valid for both periodLabelList and periodTimeWeightedRateValueList, or either
    // read throws IndexOutOfBoundsException. The two lists must be the same length, with entry i
    // of each describing the same period.
    SectionRow(
      leading =
          SectionRowLeading.Text(value = ReturnValue.Default(state.periodLabelList[index])),
      modifier = Modifier
        .padding(top = AppTheme.dimens.rowSpacing)
        .testTag("TimeWeightedRateOfReturnRow"),
      trailing =
          SectionRowTrailing.Text(
            state = ValueTextViewState(
              value = ReturnValue.Default(state.periodTimeWeightedRateValueList[index]),
            ),
          )
    )
  }
}
