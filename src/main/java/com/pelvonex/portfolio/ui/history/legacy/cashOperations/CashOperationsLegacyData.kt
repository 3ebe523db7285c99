/*
 * Bundles the screen state, a paged flow of cash operations and a summary click handler that does
 * nothing unless one is given.
 */
package com.pelvonex.portfolio.ui.history.legacy.cashOperations

import androidx.compose.runtime.Immutable
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

@Immutable
data class CashOperationsLegacyData(
    val state: CashOperationsLegacyState,
    val pagination: Flow<PagingData<CashOperationState>>,
    val onSummaryClick: () -> Unit = {},
)
