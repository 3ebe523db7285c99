package com.pelvonex.portfolio.cashOperations.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.pelvonex.portfolio.historyCommon.domain.model.DateFilter
import com.pelvonex.portfolio.historyCommon.domain.model.FilterInstrument

/**
 * Sets keep instruments, type ids and source ids free of duplicates.
 */
@StabilityInferred(parameters = 0)
data class CashOperationsFilters(
    val dateFilter: DateFilter,
    val instruments: Set<FilterInstrument>,
    val typesIds: Set<Int>,
    val sourcesIds: Set<Int>,
)
