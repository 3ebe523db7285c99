package com.pelvonex.portfolio.closedPositions.data.repository

import com.pelvonex.portfolio.historyCommon.domain.model.DateRange
import kotlinx.coroutines.flow.Flow

interface IClosedPositionsRepository {
    /**
     * Declared nullable, though ClosedPositionsRepository narrows it to a non-null flow, which
     * Flow's covariance allows.
     */
    suspend fun fetchPositions(
        dateRange: DateRange,
    ): Flow<ClosedPositionsSummaryData?>

    suspend fun fetchPositionsPage(
        dateRange: DateRange,
        pageNumber: Int,
        pageSize: Int,
        instrumentsIds: Set<String>,
        sourcesIds: Set<Int>,

        ): Flow<ClosedPositions?>

    suspend fun fetchAllPositions(
        dateRange: DateRange,
        instrumentsIds: Set<String>,
        sourcesIds: Set<Int>,

        ): Flow<ClosedPositionsSummaryData>

    fun observePositions(
        instrumentsIds: Set<String>,
        sourcesIds: Set<Int>,
    ): Flow<Pair<ClosedPositionsSummaryData, InRealTime>>
}
