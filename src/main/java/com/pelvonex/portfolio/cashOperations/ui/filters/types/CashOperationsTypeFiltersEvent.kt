/*
 * User actions the type filter screen reports. The object cases carry no data, while checking a
 * type carries its id and searching carries the query text.
 */
package com.pelvonex.portfolio.cashOperations.ui.filters.types

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed class CashOperationsTypeFiltersEvent : MviEvent {

    data object OnApplyClick : CashOperationsTypeFiltersEvent()

    data object OnSelectAllClick : CashOperationsTypeFiltersEvent()

    data object OnBackClick : CashOperationsTypeFiltersEvent()

    data class OnChecked(val typeId: Int) : CashOperationsTypeFiltersEvent()

    data class OnSearch(val query: String) : CashOperationsTypeFiltersEvent()

}
