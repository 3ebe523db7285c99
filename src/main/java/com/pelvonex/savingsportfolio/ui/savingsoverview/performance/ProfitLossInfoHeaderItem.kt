/*
 * Renders a section header titled with the plan value string as a lazy list item, with a small
 * question-mark icon whose click is passed up through onEvent.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.performance

import androidx.compose.foundation.layout.padding
import com.pelvonex.designsystem.profit.components.IconSize
import com.pelvonex.designsystem.profit.components.Icon
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.SectionHeader
import com.pelvonex.designsystem.profit.components.SectionHeaderOption
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

@Composable
internal fun LazyItemScope.ProfitLossInfoHeaderItem(
    onEvent: (PerformanceEvent) -> Unit,
) {
    // The header is tagged "PlanValueHeader" for UI tests and uses the same header spacing as the
    // profit/loss header, so the two headers line up identically.
    SectionHeader(
        title = lokaliseString(R.string.plan_value_header),
        modifier = Modifier
            .padding(top = AppTheme.dimens.headerSpacing)
            .testTag("PlanValueHeader"),
        option = SectionHeaderOption.Icon {
            // This icon sends OnProfitLossInfoIconClick, the same event as the profit/loss header
            // icon, so both icons reach whatever handler that single event has.
            Icon(
                icon = ProfitIcons.QuestionMark.icon,
                size = IconSize.S,
                onClick = {
                onEvent(PerformanceEvent.OnProfitLossInfoIconClick)
                },
            )
        },
    )
}
