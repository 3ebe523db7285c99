/*
 * Renders a bottom sheet for choosing how open positions are sorted. It shows a radio group for
 * the sort field and one for the direction, above Apply and Cancel buttons. The composable holds
 * no selection of its own: it draws whatever SortPositionsState it receives and reports each newly
 * checked option through the matching callback. So a row only appears selected after the caller
 * passes back a state that contains it. Both groups are built from their enum entries, and private
 * extension functions map each entry to its label resource.
 */
package com.pelvonex.portfolio.ui.myTrades.openPositions.sort

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.ButtonsArrangement
import com.pelvonex.designsystem.profit.components.ButtonsArrangementData
import com.pelvonex.designsystem.profit.components.ButtonsArrangementType
import com.pelvonex.designsystem.profit.componentsnew.ActionListItem
import com.pelvonex.designsystem.profit.componentsnew.BottomSheet
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.localizations.R
import com.pelvonex.portfolio.openPositions.domain.model.sort.OrderOption
import com.pelvonex.portfolio.openPositions.domain.model.sort.SortOption
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

import kotlinx.collections.immutable.persistentListOf

/**
 * Stateless entry point. The caller's modifier gets the sheet's test tag appended, and the body
 * stacks the sort group above the order group.
 */
@Composable
internal fun SortPositionsPopup(
    sortPositionsState: SortPositionsState,
    onSortOptionCheck: (SortOption) -> Unit,
    onOrderOptionCheck: (OrderOption) -> Unit,
    onApply: () -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The footer lists Apply first with the primary style and Cancel second with the secondary
    // style, and the vertical arrangement keeps that order.
    BottomSheet(
        modifier = modifier.testTag("SortPositionsPopup"),
        title = lokaliseString(R.string.sort_positions_title),
        bodySlot = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                SortSection(
                    sortOption = sortPositionsState.sortOption,
                    onCheck = onSortOptionCheck
                )
                OrderSection(
                    option = sortPositionsState.orderOption,
                    onCheck = onOrderOptionCheck
                )
            }
        },
        footerSlot = {
            val items = persistentListOf(
                ButtonsArrangementData(
                    text = lokaliseString(R.string.sort_positions_apply),
                    onClick = onApply,
                    style = ButtonNew.Style.PRIMARY
                ),
                ButtonsArrangementData(
                    text = lokaliseString(R.string.cancel),
                    onClick = onCancel,
                    style = ButtonNew.Style.SECONDARY
                )
            )
            ButtonsArrangement(
                type = ButtonsArrangementType.VERTICAL,
                buttons = items
            )
        }
    )
}

/**
 * Preview with NAME and ASCENDING selected and no-op callbacks, so tapping rows here never moves
 * the selection.
 */
@Composable
private fun SortPositionsPopupPreview() = AppThemePreview(
    content = {
        SortPositionsPopup(
            sortPositionsState = SortPositionsState(
                sortOption = SortOption.NAME,
                orderOption = OrderOption.ASCENDING
            ),
            onSortOptionCheck = {},
            onOrderOptionCheck = {},
            onApply = {},
            onCancel = {}
        )
    }
)

/**
 * Draws one radio row per SortOption in declaration order. A null sortOption equals no entry, so
 * no row is shown selected.
 */
@Composable
private fun SortSection(
    sortOption: SortOption?,
    onCheck: (SortOption) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SortOption.entries.forEachIndexed { index, option ->
            ActionListItem(
                text = lokaliseString(option.text()),
                selectionItem = ActionListItem.SelectionItem.Radio(
                    selected = option == sortOption,
                    onSelectedChange = { checked ->
                        if (checked) {
                            // Only a change to checked is forwarded and an unchecked event is
                            // dropped, so this group can switch the selection but never clear it.
                            onCheck(option)
                        }
                    }
                ),
                modifier = Modifier.testTag("SortPositionsPopupSortOption"),
                verticalPadding = ActionListItem.Paddings.L,
                horizontalPadding = ActionListItem.Paddings.L,
            )
            // Separators go only between rows: with the three current entries, indexes 0 and 1 get
            // one, and index 2, the lastIndex, does not.
            if (index != SortOption.entries.lastIndex) {
                SeparatorNew(Modifier.testTag("SortPositionsPopupSortSeparator"))
            }
        }
    }
}

@Composable
private fun OrderSection(
    option: OrderOption?,
    onCheck: (OrderOption) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This subheader labels the direction group; the sort group has no heading of its own.
        Text(
            text = lokaliseString(R.string.sort_positions_order),
            style = AppTheme.typographyNew.subheader,
            modifier = Modifier.testTag("SortPositionsPopupOrder")
        )
        // Follows the same pattern as the sort rows, and again treats a null option as no
        // selection.
        OrderOption.entries.forEachIndexed { index, item ->
            ActionListItem(
                text = lokaliseString(item.text()),
                selectionItem = ActionListItem.SelectionItem.Radio(
                    selected = item == option,
                    onSelectedChange = { checked ->
                        if (checked) {
                            onCheck(item)
                        }
                    }
                ),
                modifier = Modifier.testTag("SortPositionsPopupOrderOption"),
                verticalPadding = ActionListItem.Paddings.L,
                horizontalPadding = ActionListItem.Paddings.L,
            )
            // With two entries, a single separator appears, after ASCENDING.
            if (index != OrderOption.entries.lastIndex) {
                SeparatorNew(Modifier.testTag("SortPositionsPopupOrderSeparator"))
            }
        }
    }
}

/**
 * Maps each sort field to its label resource. The when is an exhaustive expression, so adding a
 * SortOption entry fails to compile until a branch is added here.
 */
private fun SortOption.text(): Int =
    when (this) {
        SortOption.NAME -> R.string.sort_positions_sort_name
        SortOption.VALUE -> R.string.sort_positions_sort_value
        SortOption.PROFIT -> R.string.sort_positions_sort_profit
    }

/**
 * Maps each direction to its label resource in the same way.
 */
private fun OrderOption.text(): Int =
    when (this) {
        OrderOption.ASCENDING -> R.string.sort_positions_order_ascending
        OrderOption.DESCENDING -> R.string.sort_positions_order_descending
    }
