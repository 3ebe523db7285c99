/*
 * Holds the filters screen's UI state: an optional date filter, subtitle text for types,
 * instruments and sources, and error and loading flags. The defaults describe a screen that is
 * neither loading nor in error.
 */
package com.pelvonex.portfolio.cashOperations.ui.filters

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.portfolio.historyCommon.domain.model.DateFilter

data class CashOperationsFiltersState(
    val dateFilter: DateFilter? = null,
    val typesSubtitle: String = "",
    val instrumentsSubtitle: String = "",
    val sourcesSubtitle: String = "",
    val isError: Boolean = false,
    val isLoading: Boolean = false,
) : MviState
