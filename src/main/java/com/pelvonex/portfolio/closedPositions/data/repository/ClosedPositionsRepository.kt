/*
 * Implements IClosedPositionsRepository by passing each request straight to the injected
 * IClosedPositionsDataProvider: filter options and a summary for a date range, a page of
 * positions, and a flow of live updates. It adds no caching, mapping or error handling, so
 * exceptions thrown by the provider reach the caller unchanged.
 */
package com.pelvonex.portfolio.closedPositions.data.repository

import com.pelvonex.portfolio.closedPositions.data.dataProvider.IClosedPositionsDataProvider
import com.pelvonex.portfolio.closedPositions.domain.model.ClosedPosition
import com.pelvonex.portfolio.closedPositions.domain.model.ClosedPositionsFiltersOptions
import com.pelvonex.portfolio.closedPositions.domain.model.ClosedPositionsUpdate
import com.pelvonex.portfolio.closedPositions.domain.model.Summary
import com.pelvonex.portfolio.historyCommon.domain.model.DateRange
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * internal keeps this class visible only inside its module.
 */
internal class ClosedPositionsRepository @Inject constructor(
    private val closedPositionsDataProvider: IClosedPositionsDataProvider,
) : IClosedPositionsRepository {

    /**
     * Returns the provider's filter options for the range.
     */
    override suspend fun fetchFilterOptions(dateRange: DateRange): ClosedPositionsFiltersOptions {
        return closedPositionsDataProvider
            .getFilters(dateRange)
    }

    override suspend fun fetchPositionsPage(
        dateRange: DateRange,
        pageNumber: Int,
        pageSize: Int,
        instrumentsIds: Set<Int>,
        sourcesIds: Set<Int>,
    ): List<ClosedPosition> {

        // Arguments are passed by name with the same meaning. The same instrument and source id
        // sets also drive fetchSummary and observePositions.
        return closedPositionsDataProvider
            .getClosedPositions(
                dateRange = dateRange,
                pageNumber = pageNumber,
                pageSize = pageSize,
                instrumentsIds = instrumentsIds,
                sourcesIds = sourcesIds,
            )
    }

    override suspend fun fetchSummary(
        dateRange: DateRange,
        instrumentsIds: Set<Int>,
        sourcesIds: Set<Int>,
    ): Summary {
        return closedPositionsDataProvider.getSummary(
            dateRange = dateRange,
            instrumentsIds = instrumentsIds,
            sourcesIds = sourcesIds,
        )
    }

    /**
     * Not suspend, because it only builds the flow.
     */
    override fun observePositions(
        instrumentsIds: Set<Int>,
        sourcesIds: Set<Int>,
    ): Flow<ClosedPositionsUpdate> {
        // The provider's flow is returned as it is, so its behaviour on collection or cancellation
        // applies here unchanged.
        return closedPositionsDataProvider.subscribeUpdates(instrumentsIds, sourcesIds)
    }
}
