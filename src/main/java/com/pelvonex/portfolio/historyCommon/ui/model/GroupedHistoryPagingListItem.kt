package com.pelvonex.portfolio.historyCommon.ui.model

/**
 * One group of history rows under an optional date header.
 */
interface GroupedHistoryPagingListItem {
    val date: String?
    val list: List<HistoryPagingListItem>
}
