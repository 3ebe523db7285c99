/*
 * Minimal contract for paged history rows, each of which exposes a string id.
 */
package com.pelvonex.portfolio.historyCommon.ui.model

interface HistoryPagingListItem {
    val id: String
}
