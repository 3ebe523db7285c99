/*
 * Shows a block of ticket detail rows, optional caller content and a ghost toggle button, stacked
 * and centred. It keeps no expansion state of its own: the caller owns `expanded` and passes it
 * in. The button only reports the wanted new value through `onExpandedChange`, and the component
 * changes once the caller recomposes it with that value. The rows are always drawn whatever
 * `expanded` is, so the caller picks which rows to pass for each state.
 */
package com.pelvonex.neworder.common.components.ticket.details

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.ProfitPreview

@Composable
fun TicketDetails(
    expanded: Boolean,
    toggleTitle: String,
    detailsRows: List<TicketDetailsRow>,
    onExpandedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable (() -> Unit)? = null,
) {
    Column(
        modifier = modifier.testTag("TicketDetails"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // animateContentSize animates the height change when the caller passes a longer or shorter
        // row list, for example on expanding.
        Column(modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(),
            horizontalAlignment = Alignment.CenterHorizontally) {
            detailsRows.forEach {
                TicketDetailsRow(it,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = AppTheme.dimens.spacingMedium))
            }
        }

        // Extra content is only shown while the details are expanded
        if(expanded && content != null) {
            content.invoke()
        }

        // Clicking sends the negation of the current flag, so with expanded = false the callback
        // gets true. The caller must feed that back, or neither the button nor the content
        // changes.
        ButtonNew(
            text = toggleTitle,
            style = ButtonNew.Style.GHOST,
            size = ButtonNew.Size.S,
            onClick = { onExpandedChange(!expanded) },
            modifier = Modifier
                .animateContentSize()
                .padding(vertical = AppTheme.dimens.spacingSmall)
                .testTag("TicketDetailsToggle"),
            iconMode = ButtonNew.IconMode.End(
                icon = if(expanded) {
                    ProfitIcons.Fold.icon
                } else {
                    ProfitIcons.Expand.icon
                },
            )
        )
    }
}

@ProfitPreview
@Composable
private fun TicketDetailsPreview() {
    AppThemePreview {
        // Shows the collapsed state with no extra content, so only the two rows and the toggle
        // appear.
        TicketDetails(
            detailsRows = listOf(
                TicketDetailsRow.Single(
                    label = "Low",
                    value = "10.0",
                    additionalInfo = "-99%",
                    testTag = "testtag1"
                ),
                TicketDetailsRow.Single(
                    label = "High",
                    value = "9.0",
                    testTag = "testtag2"
                )
            ),
            expanded = false,
            toggleTitle = "Toggle",
            onExpandedChange = {}
        )
    }
}
