/*
 * Bundles the closed positions input: state, a flow of grouped paging items, a source flag
 * defaulting to true, and callbacks that default to no-ops.
 */
package com.pelvonex.portfolio.closedPositions.ui.model

import androidx.paging.PagingData
import com.pelvonex.portfolio.historyCommon.ui.model.GroupedHistoryPagingListItem
import kotlinx.coroutines.flow.Flow

data class ClosedPositionsData(
    val state: ClosedPositionsState,
    val showSource: Boolean = true,
    val pagination: Flow<PagingData<GroupedHistoryPagingListItem>>,
    val onGoToFilter: () -> Unit = {},
    val onGoToDetails: (ClosedPositionState) -> Unit = {},
    val onRefresh: () -> Unit = {},
)
