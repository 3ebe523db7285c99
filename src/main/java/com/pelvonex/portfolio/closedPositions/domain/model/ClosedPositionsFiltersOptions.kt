/*
 * Lists the instruments and source ids that can be offered for filtering; both default to empty
 * sets.
 */
package com.pelvonex.portfolio.closedPositions.domain.model

import com.pelvonex.portfolio.historyCommon.domain.model.FilterInstrument

data class ClosedPositionsFiltersOptions(
    val instruments: Set<FilterInstrument> = emptySet(),
    val sourcesIds: Set<Int> = emptySet()
)
