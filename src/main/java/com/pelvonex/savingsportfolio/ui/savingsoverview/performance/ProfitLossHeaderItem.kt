/*
 * Renders the profit/loss section header as a lazy list item, with a localized title and a small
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
internal fun LazyItemScope.ProfitLossHeaderItem(
    onEvent: (PerformanceEvent) -> Unit,
) {
    // The header takes header spacing at the top and is tagged "ProfitLossHeader" so UI tests can
    // locate it apart from the other section headers.
    SectionHeader(
        title = lokaliseString(R.string.profit_loss_header),
        modifier = Modifier
            .padding(
                top = AppTheme.dimens.headerSpacing,
            )
            .testTag("ProfitLossHeader"),
        option = SectionHeaderOption.Icon {
            // The click is wired with an inline lambda that sends the same
            // OnProfitLossInfoIconClick event that ProfitLossHeaderClickAction sends, leaving all
            // handling to the caller of onEvent.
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
