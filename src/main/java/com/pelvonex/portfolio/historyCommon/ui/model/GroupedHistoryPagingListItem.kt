package com.pelvonex.portfolio.historyCommon.ui.model

/**
 * Items are untyped, so users must cast elements to the type they expect.
 */
interface GroupedHistoryPagingListItem {
    val header: String?
    val items: List<*>
}
