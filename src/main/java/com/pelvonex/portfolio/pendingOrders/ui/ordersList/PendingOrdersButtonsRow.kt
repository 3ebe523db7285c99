/*
 * Renders the row of two buttons under a pending-orders list: a select toggle and a delete button,
 * each taking half the width through weight(1f). Their labels and enabled states come only from
 * the flags in InstrumentDetails.PendingOrders. The actual selecting and deleting is left to the
 * caller's callbacks.
 */
package com.pelvonex.portfolio.pendingOrders.ui.ordersList

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.portfolio.common.ui.model.InstrumentDetails
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun PendingOrdersButtonsRow(
    allPossibleToSelect: ImmutableList<Long>,
    instrumentDetails: InstrumentDetails.PendingOrders,
    onDelete: () -> Unit,
    onUnselectAll: () -> Unit,
    onSelectAll: (List<Long>) -> Unit,
) {
    // The inputs and callbacks are all remember keys, so the cached click lambda is rebuilt
    // whenever any of them changes; without that it would keep calling stale callbacks or passing
    // an outdated id list.
    val onSelectClick = remember(instrumentDetails, allPossibleToSelect, onUnselectAll, onSelectAll) {
        {
            // This branch reads only isAllPossibleSelected, while the label also requires
            // isAnyDeleteAllowed. The two can disagree only when isAnyDeleteAllowed is false, and
            // then the button gets the DISABLED state.
            if (instrumentDetails.isAllPossibleSelected) {
                onUnselectAll()
            } else {
                onSelectAll(allPossibleToSelect)
            }
        }
    }
    Row(
        modifier = Modifier.padding(
            start = AppTheme.dimens.spacing,
            end = AppTheme.dimens.spacing,
            bottom = AppTheme.dimens.spacing),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ButtonNew(
            text = if (instrumentDetails.isAllPossibleSelected && instrumentDetails.isAnyDeleteAllowed) {
                lokaliseString(R.string.pending_orders_unselect_all)
            } else {
                lokaliseString(R.string.pending_orders_select_all)
            },
            style = ButtonNew.Style.SECONDARY,
            size = ButtonNew.Size.M,
            onClick = onSelectClick,
            modifier = Modifier
                .weight(1f)
                .testTag("PendingOrdersButtonSelect"),
            state = ButtonNew.State.ENABLED.takeIf { instrumentDetails.isAnyDeleteAllowed } ?: ButtonNew.State.DISABLED
        )
        // The label switches to the delete-all text when everything possible is selected. The
        // button gets the DISABLED state unless isAnySelected is true, so it is not offered with
        // an empty selection.
        ButtonNew(
            text = if (instrumentDetails.isAllPossibleSelected) {
                lokaliseString(R.string.pending_orders_delete_all)
            } else {
                lokaliseString(R.string.pending_orders_delete_selected)
            },
            style = ButtonNew.Style.DANGER,
            size = ButtonNew.Size.M,
            onClick = onDelete,
            modifier = Modifier
                .weight(1f)
                .testTag("PendingOrdersButtonDelete"),
            state = ButtonNew.State.ENABLED.takeIf { instrumentDetails.isAnySelected } ?: ButtonNew.State.DISABLED
        )
    }
}
