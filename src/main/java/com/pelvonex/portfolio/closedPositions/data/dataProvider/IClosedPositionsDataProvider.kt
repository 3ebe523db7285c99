/*
 * Sets out how closed-position data is read: filter options for a date range, one page of
 * positions, a net-profit summary and a stream of live updates. The list and summary queries take
 * the same instrument and source id sets. The update stream takes no date range.
 */
package com.pelvonex.portfolio.closedPositions.data.dataProvider

import com.pelvonex.portfolio.closedPositions.domain.model.ClosedPosition
import com.pelvonex.portfolio.closedPositions.domain.model.ClosedPositionsFiltersOptions
import com.pelvonex.portfolio.closedPositions.domain.model.ClosedPositionsUpdate
import com.pelvonex.portfolio.closedPositions.domain.model.Summary
import com.pelvonex.portfolio.historyCommon.domain.model.DateRange
import kotlinx.coroutines.flow.Flow

internal interface IClosedPositionsDataProvider {
    /**
     * The options are filtered by date range only, not by instrument or source.
     */
    suspend fun getFilters(
        dateRange: DateRange,
    ): ClosedPositionsFiltersOptions

    /**
     * pageNumber and pageSize select one slice of the matching positions rather than the full
     * list.
     */
    suspend fun getClosedPositions(
        dateRange: DateRange,
        pageNumber: Int,
        pageSize: Int,
        instrumentsIds: Set<Int>,
        sourcesIds: Set<Int>,
    ): List<ClosedPosition>

    suspend fun getSummary(
        dateRange: DateRange,
        instrumentsIds: Set<Int>,
        sourcesIds: Set<Int>,
    ): Summary

    /**
     * Not a suspend call, so the updates arrive through the returned Flow rather than as a single
     * result.
     */
    fun subscribeUpdates(
        instrumentsIds: Set<Int>,
        sourcesIds: Set<Int>,
    ): Flow<ClosedPositionsUpdate>
}
