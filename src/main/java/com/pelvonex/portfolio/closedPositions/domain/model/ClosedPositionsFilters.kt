package com.pelvonex.portfolio.closedPositions.domain.model

import com.pelvonex.portfolio.historyCommon.domain.model.DateFilter

data class ClosedPositionsFilters(
    val dateFilter: DateFilter,
    val instruments: Set<Any>,
    val sourcesIds: Set<Any>
)
