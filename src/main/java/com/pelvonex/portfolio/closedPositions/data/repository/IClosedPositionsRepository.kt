/*
 * Contract for fetching closed-position data: one-shot suspend calls for filter options, a page of
 * positions and a summary, plus a non-suspending method that returns a flow of updates.
 */
package com.pelvonex.portfolio.closedPositions.data.repository

import com.pelvonex.portfolio.closedPositions.domain.model.ClosedPosition
import com.pelvonex.portfolio.closedPositions.domain.model.ClosedPositionsFiltersOptions
import com.pelvonex.portfolio.closedPositions.domain.model.ClosedPositionsUpdate
import com.pelvonex.portfolio.closedPositions.domain.model.Summary
import com.pelvonex.portfolio.historyCommon.domain.model.DateRange
import kotlinx.coroutines.flow.Flow

interface IClosedPositionsRepository {
    suspend fun fetchFilterOptions(
        dateRange: DateRange,
    ): ClosedPositionsFiltersOptions

    /**
     * Positions and the summary take the same date range and the same instrument and source id
     * sets.
     */
    suspend fun fetchPositionsPage(
        dateRange: DateRange,
        pageNumber: Int,
        pageSize: Int,
        instrumentsIds: Set<Int>,
        sourcesIds: Set<Int>,

        ): List<ClosedPosition>

    suspend fun fetchSummary(
        dateRange: DateRange,
        instrumentsIds: Set<Int>,
        sourcesIds: Set<Int>,

        ): Summary

    /**
     * Not suspend because it only returns a Flow; its filtering uses id sets alone, with no date
     * range.
     */
    fun observePositions(
        instrumentsIds: Set<Int>,
        sourcesIds: Set<Int>,
    ): Flow<ClosedPositionsUpdate>
}
