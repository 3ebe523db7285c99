/*
 * Builds the checkbox variant of an instrument's position list: a header row of two buttons, and
 * lazy position rows that each carry a checkbox. The checked set is not held here. Each row
 * reports its id through onCloseClicked, and the caller's list returns isChecked for each item.
 * The header derives its labels and enablement from that same list.
 */
package com.pelvonex.portfolio.openPositions.ui.positionsList

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.localizations.R
import com.pelvonex.portfolio.common.ui.component.PositionRow
import com.pelvonex.portfolio.common.ui.model.AggregatedItem
import com.pelvonex.portfolio.common.ui.model.AggregatedItemDetails
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.ImmutableList

/**
 * The button row above checkable positions: select or unselect all, and close the checked ones.
 * Unselecting sends an empty list of ids.
 */
@Composable
internal fun PositionsWithCheckbox(
    state: ImmutableList<AggregatedItem>,
    onHeaderClick: () -> Unit,
    onItemCheckedChange: (Long) -> Unit,
    onSelectAllCheckedChange: (List<Long>) -> Unit,
    isAnyEnabled: Boolean,
) {
    // An empty list counts as not all checked, because all is true on no items. So with no rows
    // the button reads select all and sends an empty list. Example: two rows with one checked
    // gives false; with both checked it gives true.
    val isAllChecked = state.isNotEmpty() && state.all { it.isChecked }
    Row(
        modifier = Modifier.padding(
            start = AppTheme.dimens.spacing,
            end = AppTheme.dimens.spacing,
            bottom = AppTheme.dimens.spacing,
        ),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // isAnyEnabled only enables or disables this button; its label and action depend on
        // isAllChecked alone. With rows 1 and 2 unchecked, a tap sends [1, 2].
        ButtonNew(
            text = if (isAllChecked) {
                lokaliseString(R.string.open_positions_unselect_all)
            } else {
                lokaliseString(R.string.open_positions_select_all)
            },
            style = ButtonNew.Style.SECONDARY,
            size = ButtonNew.Size.M,
            onClick = { onSelectAllCheckedChange(if (isAllChecked) emptyList() else state.map { it.id }) },
            modifier = Modifier
                .weight(1f)
                .testTag("OpenPositionsButtonSelect"),
            state = if (isAnyEnabled) ButtonNew.State.ENABLED else ButtonNew.State.DISABLED,
        )
        // Enabled only when isAnyEnabled holds and at least one row is checked. onHeaderClick
        // carries no ids, so the caller must read the checked set from its own state.
        ButtonNew(
            text = lokaliseString(R.string.open_positions_close_selected),
            style = ButtonNew.Style.DANGER,
            size = ButtonNew.Size.M,
            onClick = onHeaderClick,
            modifier = Modifier
                .weight(1f)
                .testTag("OpenPositionsButtonClose"),
            state = if (isAnyEnabled && state.any { it.isChecked }) ButtonNew.State.ENABLED else ButtonNew.State.DISABLED,
        )
    }
}

/**
 * Position rows with a checkbox each; checking a row reports its id through onCloseClicked.
 */
internal fun LazyListScope.addPositionsWithCheckbox(
    items: ImmutableList<AggregatedItem>,
    canClose: Boolean,
    onClick: ((Long) -> Unit)?,
    onCloseClicked: (Long) -> Unit,
) {
    // Keys prefix the id with position-, so rows keep their identity when the list reorders. Ids
    // must be unique within items, because LazyColumn throws on duplicate keys. An item whose
    // details are not Position takes a slot but draws nothing.
    itemsIndexed(items, key = { _, item -> "position-${item.id}" }) { _, position ->
        (position.details as? AggregatedItemDetails.Position)?.let { details ->
            PositionRow(
                tableDetails = positionTableDetails(position, details),
                modifier = Modifier
                    .padding(
                        start = AppTheme.dimens.horizontalPadding,
                        end = AppTheme.dimens.horizontalPadding,
                        bottom = AppTheme.dimens.bottomPadding,
                    ).testTag("PortfolioRow${position.id}"),
                badge = position.badgeStyle?.let { PositionRow.Badge(text = position.badgeText, style = it) },
                checkbox = PositionRow.Checkbox(
                    enabled = canClose,
                    checked = position.isChecked,
                    onCheckedChange = { onCloseClicked(position.id) },
                ),
                onClick = onClick?.let { { it(position.id) } },
            )
        }
    }
}
