/*
 * Emits the lazy-list items for one instrument's pending orders from an
 * InstrumentPendingOrdersState, with every user action sent to callbacks held in
 * InstrumentPendingOrdersData. A single when picks an error card, a loader, or the order content.
 * The content has a section header whose icon toggles expansion. When expanded, it adds a
 * bulk-selection button row, the order rows and, for truncated data, a notice with the full count.
 * A trailing separator depends only on isEmpty, so it is added after whichever branch ran.
 */
package com.pelvonex.portfolio.pendingOrders.ui.instrumentPendingOrders

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.ContentNotificationNew
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.componentsnew.LinkNew
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNewWithoutSubtitle
import com.pelvonex.designsystem.profit.componentsnew.StateItem
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.noRippleClickable
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.portfolio.common.ui.model.AggregatedItemDetails
import com.pelvonex.portfolio.common.ui.model.AggregatedItems
import com.pelvonex.portfolio.common.ui.model.InstrumentDetails
import com.pelvonex.portfolio.pendingOrders.ui.ordersList.PendingOrdersButtonsRow
import com.pelvonex.portfolio.pendingOrders.ui.ordersList.ordersList
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.lokaliseStringWithData
import kotlinx.collections.immutable.toImmutableList

fun LazyListScope.instrumentPendingOrders(
    state: InstrumentPendingOrdersState,
    instrumentPendingOrdersData: InstrumentPendingOrdersData,
) {

    // Branches are tested top to bottom, so showError wins over isLoading, and both win over
    // content. If neither flag is set and the state is empty or has no instrumentState, no branch
    // adds an item.
    when {
        state.showError -> {
            item(key = "PendingOrdersError") {

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = AppTheme.dimens.spacingLarge,
                            vertical = AppTheme.dimens.spacingMedium
                        )
                    ,
                    contentAlignment = Alignment.Center
                ) {
                    // A small state card with one primary button. The button passes onRetryClick
                    // through unchanged, so any reload is up to the caller.
                    StateItem(
                        title = lokaliseString(com.pelvonex.localizations.R.string.wu)
                        ,
                        description = lokaliseString(com.pelvonex.localizations.R.string.F00).simple()
                        ,
                        graphicType = StateItem.GraphicType.Image(ProfitImageType.Res(
                            com.pelvonex.designsystem.profit.R.drawable.Ql
                        ))
                        ,
                        size = StateItem.Size.S
                        ,
                        firstButton = StateItem.Button(
                            text = lokaliseString(com.pelvonex.localizations.R.string.E00)
                            ,
                            style = ButtonNew.Style.PRIMARY
                            ,
                            onClick = instrumentPendingOrdersData.onRetryClick
                        )
                        ,
                    )
                }
            }
        }

        state.isLoading -> {
            item(key = "PendingOrdersLoading") {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = AppTheme.dimens.spacingLarge,
                            vertical = AppTheme.dimens.spacingMedium
                        )
                    ,
                    contentAlignment = Alignment.Center
                ) {
                    LoaderNew()
                }
            }
        }

        // The smart cast on the next line works because instrumentState is a val of the data
        // class. Each aggregated item is cast to AggregatedItemDetails.Order when building
        // orderIds, so an item with any other details type makes the cast throw.
        !state.isEmpty && state.instrumentState != null -> {
            val instrumentState = state.instrumentState
            // This return leaves the whole extension function, not just the branch. When the
            // details are not PendingOrders, no title, rows or trailing separator are added.
            val details = instrumentState.details as? InstrumentDetails.PendingOrders ?: return
            // Ids of the orders that are allowed to be deleted
            val orderIds = instrumentState.aggregatedItems.data
                .filter { (it.details as AggregatedItemDetails.Order).isDeleteAllowed }
                .map { it.id }
                .toImmutableList()

            // Keys are fixed strings, so each item keeps its identity across recompositions. This
            // holds only if this function runs once per list.
            item(key = "PendingOrdersTitle") {
                // Animates between 0 and 180 degrees whenever isExpanded flips. Collapsed, the
                // expand icon is unrotated; expanded, it is turned upside down.
                val iconRotationDegrees = animateFloatAsState(
                    targetValue = if (instrumentState.isExpanded) 180f else 0f,
                    label = "iconRotationDegrees"
                )
                // Only the end-slot icon is clickable, without a ripple, and it calls
                // onTitleClick. The header text itself does not react to taps.
                SectionHeaderNewWithoutSubtitle(
                    text = TextData.Simple(
                        lokaliseString(com.pelvonex.localizations.R.string.Nu)
                    )
                    ,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = AppTheme.dimens.spacingMedium,
                            top = AppTheme.dimens.spacingSmall,
                            end = AppTheme.dimens.spacingMedium
                        )
                    ,
                    endSlot = {
                        IconNew(
                            icon = ProfitIcons.Expand.icon,
                            size = IconNew.Size.M,
                            modifier = Modifier
                                .noRippleClickable(instrumentPendingOrdersData.onTitleClick)
                                .rotate(iconRotationDegrees.value)
                        )
                    }
                )
            }
            // In the collapsed state, only the title and the separator are shown.
            if (instrumentState.isExpanded) {
                item(key = "PendingOrdersButtonRow") {
                    // The selectable set is only the deletable ids. For example, with three orders
                    // of which one has isDeleteAllowed false, select-all covers two ids. onDelete
                    // passes the whole instrumentState rather than the selected ids.
                    PendingOrdersButtonsRow(
                        allPossibleToSelect = orderIds,
                        instrumentDetails = details,
                        onDelete = {
                            instrumentPendingOrdersData.onDeleteClick(instrumentState)
                        },
                        onUnselectAll = instrumentPendingOrdersData.onUnselectAllClick,
                        onSelectAll = instrumentPendingOrdersData.onSelectAllClick,
                    )
                }

                // Receives every order, including ones that cannot be deleted, and adds its own
                // items keyed under the instrument's id. Row taps and checkbox changes go to
                // separate callbacks.
                ordersList(
                    orders = instrumentState.aggregatedItems.data,
                    listId = instrumentState.id,
                    onRowClick = instrumentPendingOrdersData.onOrderClick,
                    onChecked = instrumentPendingOrdersData.onOrderDeleteClick,
                )

                // Display info when too many orders
                if (instrumentState.aggregatedItems is AggregatedItems.LimitedData) {
                    // Shown only for LimitedData, the case where the list holds fewer orders than
                    // exist. The link text gets fullLength as its count; for example, a fullLength
                    // of 250 fills the placeholder with "250".
                    item(key = "TooMuchOrdersContentNotification") {
                        // Uses an INFO-type notice with the link placed in its slot. The link is
                        // built from positional arguments: the text, false, size S, and
                        // onLinkClick as the action.
                        ContentNotificationNew(
                            type = ContentNotificationNew.Type.INFO,
                            title = lokaliseString(com.pelvonex.localizations.R.string.gv)
                            ,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = AppTheme.dimens.spacingMedium,
                                    top = AppTheme.dimens.spacingXSmall,
                                    end = AppTheme.dimens.spacingMedium,
                                    bottom = AppTheme.dimens.spacingMedium
                                )
                            ,
                            slot = {
                                LinkNew(
                                    lokaliseStringWithData(
                                        stringId = com.pelvonex.localizations.R.string.Vu,
                                        data = mapOf(
                                            "count" to (instrumentState.aggregatedItems as AggregatedItems.LimitedData).fullLength.toString()
                                        )
                                    )
                                    ,
                                    false,
                                    LinkNew.Size.S,
                                    instrumentPendingOrdersData.onLinkClick
                                )
                            }
                        )
                    }
                }
            }
        }
    }

    // Checks only isEmpty, so the separator also follows the error card or the loader. It is
    // skipped only for an empty state or after the early return above.
    if (!state.isEmpty) {
        item(key = "PendingOrdersSeparator") {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = AppTheme.dimens.spacingMedium,
                        top = AppTheme.dimens.spacingMedium,
                        end = AppTheme.dimens.spacingMedium
                    )
            ) {
                SeparatorNew()
            }
        }
    }
}
