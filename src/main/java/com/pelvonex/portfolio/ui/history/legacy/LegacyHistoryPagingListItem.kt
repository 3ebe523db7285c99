/*
 * Gives every paged history row a String id, which the list uses as its key.
 */
package com.pelvonex.portfolio.ui.history.legacy

interface LegacyHistoryPagingListItem {
    val id: String
}
