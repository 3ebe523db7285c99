/*
 * Renders one history source filter as a list row with a checkbox. A toggle reports only the
 * source's id to the caller. The preview shows an unselected sample inside the app theme.
 */
package com.pelvonex.portfolio.historyCommon.ui.source

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.componentsnew.ActionListItem
import com.pelvonex.xui.compose.AppThemePreview

@Composable
fun HistorySourceFilterItem(
    source: HistorySourceFilterState,
    onChecked: (Int) -> Unit,
) {
    // The checkbox reflects isSelected but never stores a value itself. The caller must flip the
    // selection for that id and supply a new state, or the box will not change.
    ActionListItem(
        text = source.title,
        selectionItem = ActionListItem.SelectionItem.Checkbox(
            checked = source.isSelected,
            onCheckedChange = { onChecked(source.id) },
        ),
        horizontalPadding = ActionListItem.Paddings.L,
    )
}

@Composable
private fun HistorySourceFilterItemPreview() {
    val state = HistorySourceFilterState(id = 1, title = "Source 1", isSelected = false)
    AppThemePreview {
        HistorySourceFilterItem(
            source = state,
            onChecked = {},
        )
    }
}
