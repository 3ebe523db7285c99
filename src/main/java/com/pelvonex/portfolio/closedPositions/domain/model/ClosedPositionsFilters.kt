/*
 * Holds the active closed-positions filter: one date filter plus the chosen instruments and source
 * ids, each kept as a set so duplicates collapse.
 */
package com.pelvonex.portfolio.closedPositions.domain.model

import com.pelvonex.portfolio.historyCommon.domain.model.DateFilter
import com.pelvonex.portfolio.historyCommon.domain.model.FilterInstrument

data class ClosedPositionsFilters(
    val dateFilter: DateFilter,
    val instruments: Set<FilterInstrument>,
    val sourcesIds: Set<Int>
)
