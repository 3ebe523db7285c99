/*
 * Renders the bottom action of the overview content. Empty content delegates to BottomBarEmpty,
 * which gets the same handler and strings. Otherwise the action is a full-width, large primary
 * invest button, and tapping it sends an invest-click event to the handler.
 */
package com.pelvonex.retirement.ui.retirementOverview

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew

private class OverviewSuccessInvestButton(
    private val content: Content,
    private val onEvent: (RetirementOverviewEvent) -> Unit,
) {

    @Composable
    operator fun invoke() {
        // Empty content takes this branch, so it never gets the invest button.
        if (content.isEmpty) {
            BottomBarEmpty(onEvent, content.strings)
        } else {
            ButtonNew(
                text = content.strings.investButton,
                style = ButtonNew.Style.PRIMARY,
                size = ButtonNew.Size.L,
                onClick = { onEvent(RetirementOverviewEvent.OnInvestClick) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(all = AppTheme.dimens.spacingM)
                    .testTag("InvestButton"),
            )
        }
    }
}
