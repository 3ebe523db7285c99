/*
 * Pairs an optional date label with its cash operations as one grouped paging list item.
 */
package com.pelvonex.portfolio.cashOperations.ui.model

import com.pelvonex.portfolio.historyCommon.ui.model.GroupedHistoryPagingListItem

data class GroupedCashOperationState(
    override val date: String?,
    override val list: List<CashOperationState>
) : GroupedHistoryPagingListItem
