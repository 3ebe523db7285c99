package com.pelvonex.portfolio.closedPositions.ui.model

import com.pelvonex.portfolio.historyCommon.ui.model.GroupedHistoryPagingListItem

/**
 * date may be null; list is star-typed, so items need casting.
 */
data class GroupedClosedPositionState(
    override val header: String?,
    override val items: List<*>,
) : GroupedHistoryPagingListItem
