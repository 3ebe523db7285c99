/*
 * Holds one set of chosen cash operation filters; the set fields ignore duplicates and order.
 */
package com.pelvonex.portfolio.cashOperations.domain.model

import com.pelvonex.portfolio.historyCommon.domain.model.DateFilter
import com.pelvonex.portfolio.historyCommon.domain.model.FilterInstrument

data class CashOperationsFilters(
    val dateFilter: DateFilter,
    val instruments: Set<FilterInstrument>,
    val typesIds: Set<Int>,
    val sourcesIds: Set<Int>,
)
