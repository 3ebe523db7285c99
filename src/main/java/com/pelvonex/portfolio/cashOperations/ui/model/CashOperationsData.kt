/*
 * Bundles the screen state, a paging flow and UI callbacks. The callbacks default to doing
 * nothing, and the source is shown by default.
 */
package com.pelvonex.portfolio.cashOperations.ui.model

import kotlinx.coroutines.flow.Flow

data class CashOperationsData(
    val state: CashOperationsState,
    val showSource: Boolean = true,
    val pagination: Flow<*>,
    val onGoToFilter: () -> Unit = {},
    val onGoToDetails: (CashOperationState) -> Unit = {},
    val onRefresh: () -> Unit = {},
)
