/*
 * Contract for building an instrument filter row's UI state from a domain instrument plus the set
 * of selected instrument ids.
 */
package com.pelvonex.portfolio.historyCommon.ui.mapper

import com.pelvonex.portfolio.historyCommon.domain.model.FilterInstrument
import com.pelvonex.portfolio.historyCommon.ui.instrument.HistoryInstrumentFilterState

interface IMapToHistoryInstrumentFilterState {
    fun mapInstrumentFilter(
        instrument: FilterInstrument,
        selectedInstruments: Set<Int>,
    ): HistoryInstrumentFilterState
}
