/*
 * Decides for the list diff whether two filter rows count as the same item.
 */
package com.pelvonex.xmobile2.ui.wallet.cashoperation.filter.typesearch

import com.pelvonex.architecture.ui.view.xml.BaseDiffCallback
import com.pelvonex.portfolio.ui.history.legacy.cashOperations.filters.type.CashOperationTypeFilterViewItem

object CashOperationTypeFilterSearchDiffUtil : BaseDiffCallback<CashOperationTypeFilterViewItem>() {

    override fun areItemsTheSame(
        oldItem: CashOperationTypeFilterViewItem,
        newItem: CashOperationTypeFilterViewItem
    ): Boolean {
        // Selection state is part of identity here. For example, one type flipping isSelected from
        // false to true is treated as a different item rather than as a change to the same item.
        return oldItem.cashOperationType == newItem.cashOperationType
                && oldItem.isSelected == newItem.isSelected
    }
}
