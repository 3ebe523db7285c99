/*
 * Lists the events the cash operations filters screen sends to its view model: screen tracking,
 * date range changes, date input taps, opening the type, instrument and source filters, reset,
 * apply and back.
 */
package com.pelvonex.portfolio.cashOperations.ui.filters

import com.pelvonex.architecture.flow.mvi.MviEvent
import com.pelvonex.portfolio.historyCommon.domain.model.DateRangeOption

sealed class CashOperationsFiltersEvent : MviEvent {

    data object OnTrackScreen : CashOperationsFiltersEvent()

    /**
     * This is the only event that carries data, namely the chosen date range option.
     */
    data class OnDateRangeOptionChanged(
        val dateRangeOption: DateRangeOption,
    ) : CashOperationsFiltersEvent()

        data object OnDateInputClicked : CashOperationsFiltersEvent()

    data object OnGoToTypes : CashOperationsFiltersEvent()

    data object OnGoToInstruments : CashOperationsFiltersEvent()

    data object OnGoToSources : CashOperationsFiltersEvent()

        data object OnReset : CashOperationsFiltersEvent()

        data object OnApplyClick : CashOperationsFiltersEvent()

        data object OnBackClick : CashOperationsFiltersEvent()
    
}
