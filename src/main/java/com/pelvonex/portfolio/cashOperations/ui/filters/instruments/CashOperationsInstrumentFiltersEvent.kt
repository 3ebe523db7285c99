/*
 * Lists the UI actions this screen sends: search text, the select-all toggle, apply, back, and a
 * per-row check toggle keyed by an integer instrument id.
 */
package com.pelvonex.portfolio.cashOperations.ui.filters.instruments

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed class CashOperationsInstrumentFiltersEvent : MviEvent {
    data class OnSearch(val query: String) : CashOperationsInstrumentFiltersEvent()
    data object OnSelectAllClick : CashOperationsInstrumentFiltersEvent()
    data object OnApplyClick : CashOperationsInstrumentFiltersEvent()
    data object OnBackClick : CashOperationsInstrumentFiltersEvent()
    data class OnChecked(val instrumentId: Int) : CashOperationsInstrumentFiltersEvent()
}
