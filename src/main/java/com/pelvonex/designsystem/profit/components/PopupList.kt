/*
 * Lays out a popup body as a column: a title, then a ListItem per row, then the buttons stacked
 * vertically. Rows and buttons arrive as ImmutableList, so the parameters stay stable for Compose.
 * Each element carries a test tag that tests can address.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme
import kotlinx.collections.immutable.ImmutableList

/**
 * A popup with a title, a list of rows and the buttons under them, laid out like PopupText.
 */
@Composable
fun PopupList(
    title: String,
    rows: ImmutableList<ListItemViewState>,
    buttons: ImmutableList<ButtonsArrangementData>,
    modifier: Modifier = Modifier,
) {
    // Three padding calls stack up: a small top, an extra-large bottom and extra-large on both
    // sides. The caller's modifier sits outside all of them.
    Column(
        modifier = modifier
            .padding(top = AppTheme.dimens.spacingSmall)
            .padding(bottom = AppTheme.dimens.spacingExtraLarge)
            .padding(horizontal = AppTheme.dimens.spacingExtraLarge),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
    ) {
        Text(
            text = title,
            modifier = Modifier.testTag("PopupListTitle"),
            color = AppTheme.tokens.textPrimary,
            style = AppTheme.typography.title
        )
        // The rows sit in their own Column, so the medium spacing applies between the title, the
        // row block and the buttons, not between the rows.
        Column {
            // Each row is tagged with its index, giving PopupListRow0, PopupListRow1 and so on.
            rows.forEachIndexed { i, row ->
                ListItem(viewState = row, modifier = Modifier.testTag("PopupListRow$i"))
            }
        }
        // The buttons are always arranged VERTICAL and stretched to the popup's full width.
        ButtonsArrangement(
            type = ButtonsArrangementType.VERTICAL,
            buttons = buttons,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
