/*
 * Builds the default closed-positions filters: the last-thirty-days date option with its concrete
 * range, and no instrument or source restriction.
 */
package com.pelvonex.portfolio.closedPositions.data.repository

import com.pelvonex.portfolio.closedPositions.domain.model.ClosedPositionsFilters
import com.pelvonex.portfolio.historyCommon.domain.model.DateFilter
import com.pelvonex.portfolio.historyCommon.domain.model.DateRangeOption
import com.pelvonex.portfolio.historyCommon.domain.usecase.IMapDateRangeOptionToDateRange
import javax.inject.Inject

class GetDefaultFilters @Inject constructor(private val mapDateRangeOptionToDateRange: IMapDateRangeOptionToDateRange) {
    /**
     * Returns a new object on each call, so the injected mapper resolves the range at call time
     * for every reset or initial state.
     */
    fun createDefaults(): ClosedPositionsFilters {
        val defaultDateRange = DateRangeOption.LastThirtyDays

        return ClosedPositionsFilters(
            dateFilter = DateFilter(defaultDateRange, mapDateRangeOptionToDateRange.map(defaultDateRange)),
            instruments = emptySet(),
            sourcesIds = emptySet(),
        )
    }
}
