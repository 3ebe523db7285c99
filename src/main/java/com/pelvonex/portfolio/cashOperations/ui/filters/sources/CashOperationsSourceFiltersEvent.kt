/*
 * Lists the user actions the screen sends to its view model as MVI events.
 */
package com.pelvonex.portfolio.cashOperations.ui.filters.sources

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed class CashOperationsSourceFiltersEvent : MviEvent {
    data object OnBackClick : CashOperationsSourceFiltersEvent()
    data object OnSelectAllClick : CashOperationsSourceFiltersEvent()
    data object OnApplyClick : CashOperationsSourceFiltersEvent()
    data class OnSearch(val query: String) : CashOperationsSourceFiltersEvent()
    /**
     * Carries the Int id given by the screen's onChecked callback.
     */
    data class OnChecked(val sourceId: Int) : CashOperationsSourceFiltersEvent()
}
