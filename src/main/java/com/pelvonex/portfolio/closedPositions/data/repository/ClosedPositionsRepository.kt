package com.pelvonex.portfolio.closedPositions.data.repository

import com.pelvonex.portfolio.closedPositions.data.dataProvider.IClosedPositionsDataProvider
import com.pelvonex.portfolio.historyCommon.domain.model.DateRange
import kotlinx.coroutines.flow.Flow

/**
 * Passes each call straight to the data provider with no caching or mapping.
 */
class ClosedPositionsRepository(
    private val closedPositionsDataProvider: IClosedPositionsDataProvider,
) : IClosedPositionsRepository {

    /**
     * Despite the name, this returns the provider's count summary for the range, not a list of
     * positions.
     */
    override suspend fun fetchPositions(dateRange: DateRange): Flow<ClosedPositionsSummaryData> {
        return closedPositionsDataProvider
            .getClosedPositionsCount(dateRange)
    }

    override suspend fun fetchPositionsPage(
        dateRange: DateRange,
        pageNumber: Int,
        pageSize: Int,
        instrumentsIds: Set<String>,
        sourcesIds: Set<Int>,
    ): Flow<ClosedPositions?> {

        return closedPositionsDataProvider
            .getPage(
                dateRange = dateRange,
                pageNumber = pageNumber,
                pageSize = pageSize,
                instrumentsIds = instrumentsIds,
                sourcesIds = sourcesIds,
            )
    }

    override suspend fun fetchAllPositions(
        dateRange: DateRange,
        instrumentsIds: Set<String>,
        sourcesIds: Set<Int>,
    ): Flow<ClosedPositionsSummaryData> {
        return closedPositionsDataProvider.getSummary(
            dateRange = dateRange,
            instrumentsIds = instrumentsIds,
            sourcesIds = sourcesIds,
        )
    }

    /**
     * Not suspend, because it only builds the flow. Each summary comes paired with an InRealTime
     * value.
     */
    override fun observePositions(
        instrumentsIds: Set<String>,
        sourcesIds: Set<Int>,
    ): Flow<Pair<ClosedPositionsSummaryData, InRealTime>> {
        return closedPositionsDataProvider.observeClosedPositions(instrumentsIds, sourcesIds)
    }
}
