/*
 * Holds one cash operation type and whether its filter row is currently selected.
 */
package com.pelvonex.portfolio.ui.history.legacy.cashOperations.filters.type

import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationType

data class CashOperationTypeFilterViewItem(

    val cashOperationType: CashOperationType,
    var isSelected: Boolean = false

)
