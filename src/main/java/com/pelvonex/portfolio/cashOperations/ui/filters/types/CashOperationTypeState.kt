/*
 * Holds one operation type's id, display title and checked flag.
 */
package com.pelvonex.portfolio.cashOperations.ui.filters.types

data class CashOperationTypeState(
    val id: Int,
    val title: String,
    val isSelected: Boolean,
)
