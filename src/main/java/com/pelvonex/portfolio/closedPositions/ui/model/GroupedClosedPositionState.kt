package com.pelvonex.portfolio.closedPositions.ui.model

import com.pelvonex.portfolio.historyCommon.ui.model.GroupedHistoryPagingListItem

/**
 * date may be null when the group continues the last date shown.
 */
data class GroupedClosedPositionState(
    override val date: String?,
    override val list: List<ClosedPositionState>,
) : GroupedHistoryPagingListItem
