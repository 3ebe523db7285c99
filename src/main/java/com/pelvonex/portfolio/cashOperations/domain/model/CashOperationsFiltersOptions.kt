/*
 * Holds the sets of instruments, type ids and source ids offered as filter choices, each empty by
 * default.
 */
package com.pelvonex.portfolio.cashOperations.domain.model

import com.pelvonex.portfolio.historyCommon.domain.model.FilterInstrument

data class CashOperationsFiltersOptions(
    val instruments: Set<FilterInstrument> = emptySet(),
    val types: Set<Int> = emptySet(),
    val sourcesIds: Set<Int> = emptySet(),
)
