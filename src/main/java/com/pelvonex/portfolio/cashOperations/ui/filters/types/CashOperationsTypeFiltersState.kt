/*
 * Immutable state of the type filter screen: the search text, the types with their checked flags,
 * a select-all flag and an optional empty view. The defaults describe a screen before any types
 * are loaded.
 */
package com.pelvonex.portfolio.cashOperations.ui.filters.types

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.portfolio.common.ui.component.empty.EmptyViewState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class CashOperationsTypeFiltersState(
    val searchQuery: String = "",
    val types: ImmutableList<CashOperationTypeState> = persistentListOf(),
    val isAllSelected: Boolean = false,
    val emptyViewState: EmptyViewState? = null,
) : MviState
