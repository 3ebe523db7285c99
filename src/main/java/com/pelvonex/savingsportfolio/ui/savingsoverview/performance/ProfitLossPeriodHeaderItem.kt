/*
 * Shows the selected date range as the section title, with the period's total profit/loss as a
 * highlighted number on the trailing side.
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

/**
 * Renders the section header row: chosen date range + total profit/loss of that period.
 */
@Composable
internal fun LazyItemScope.ProfitLossPeriodHeaderItem(
    state: PerformanceState,
) {
    // After the cast succeeds, Kotlin smart-casts state to Content, which is why
    // state.totalPeriodProfitLoss below needs no second cast; any other state type throws here, so
    // the item must only be emitted for loaded content.
    SectionHeader(
        title = (state as PerformanceState.Content).chosenDateRange,
        modifier = Modifier
            .padding(
                top = AppTheme.dimens.sectionTopPadding,
                bottom = AppTheme.dimens.rowSpacing,
            )
            .testTag("ProfitLossPeriodHeader"),
        trailing = SectionHeaderTrailing.Number(
            numberValue = ValueTextViewState(
                value = state.totalPeriodProfitLoss,
                highlighted = true,
            ),
        ),
    )
}
