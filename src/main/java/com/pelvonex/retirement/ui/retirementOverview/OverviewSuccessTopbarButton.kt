/*
 * Renders the small secondary top-bar button, labelled from the content strings. Tapping it sends
 * a manage-click event to the event handler.
 */
package com.pelvonex.retirement.ui.retirementOverview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew

private class OverviewSuccessTopbarButton(
    private val content: Content,
    private val onEvent: (RetirementOverviewEvent) -> Unit,
) {

    @Composable
    operator fun invoke() {
        ButtonNew(
            text = content.strings.topBarButton,
            style = ButtonNew.Style.SECONDARY,
            size = ButtonNew.Size.S,
            onClick = { onEvent(RetirementOverviewEvent.OnManageClick) },
            modifier = Modifier
                .testTag("RetirementOverviewTopbarButton"),
            state = if (content.isManageLoading) {
                ButtonNew.State.LOADING
            } else {
                ButtonNew.State.ENABLED
            },
        )
    }
}
