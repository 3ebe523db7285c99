/*
 * Renders one row of the per-period profit/loss list, pairing a period label with that period's
 * value by the index the lazy list passes in.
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

/**
 * A single profit/loss row: period label + formatted profit/loss of that period.
 */
@Composable
internal fun LazyItemScope.ProfitLossRowItem(
    state: PerformanceState,
    index: Int,
) {
    // periodLabelList and periodProfitLossList are read at the same index, so they must be the
    // same length and kept in matching order, and index must lie within both; after the cast,
    // state is smart-cast to Content for the second lookup. For example, index 2 pairs the third
    // label with the third value.
    SectionRow(
        leading = SectionRowLeading.Text(
            value = ReturnValue.Default(
                value = (state as PerformanceState.Content).periodLabelList[index],
            ),
        ),
        trailing = SectionRowTrailing.Text(
            state = ValueTextViewState(
                value = ReturnValue.Default(
                    value = state.periodProfitLossList[index],
                ),
            ),
        ),
        modifier = Modifier
            .padding(top = AppTheme.dimens.rowSpacing)
            .testTag("ProfitLossRow"),
    )
}
