package com.pelvonex.portfolio.cashOperations.ui.filters.instruments

import androidx.compose.runtime.Composable
import com.pelvonex.portfolio.historyCommon.ui.instrument.HistoryInstrumentFilterState
import kotlinx.collections.immutable.persistentListOf

/**
 * Preview content of the instrument filters screen with two sample instruments and no-op callbacks.
 */
internal val previewContent: @Composable () -> Unit = {
    CashOperationsInstrumentFiltersScreen(
        CashOperationsInstrumentFiltersState(
            instruments = persistentListOf(
                HistoryInstrumentFilterState(1, "Instrument 1", "Description 1", "ETF", "logoUrl", false),
                HistoryInstrumentFilterState(1, "Instrument 2", "Description 2", "CFD", "logoUrl", true),
            ),
        ),
        {},
        {},
        {},
        {},
        {},
    )
}
