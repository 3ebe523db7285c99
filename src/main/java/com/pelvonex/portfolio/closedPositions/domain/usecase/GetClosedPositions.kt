/*
 * Loads one page of closed positions for the given filters. It maps each entry to UI state with
 * MapToClosedPositionState, then hands the whole list to MapToGroupedClosedPositionState to group
 * it.
 */
package com.pelvonex.portfolio.closedPositions.domain.usecase

import com.pelvonex.portfolio.closedPositions.data.repository.IClosedPositionsRepository
import com.pelvonex.portfolio.closedPositions.domain.model.ClosedPositionsFilters
import com.pelvonex.portfolio.closedPositions.ui.mapper.MapToClosedPositionState
import com.pelvonex.portfolio.closedPositions.ui.mapper.MapToGroupedClosedPositionState
import javax.inject.Inject

class GetClosedPositions @Inject internal constructor(
    private val closedPositionsRepository: IClosedPositionsRepository,
    private val mapToClosedPositionState: MapToClosedPositionState,
    private val mapToGroupedClosedPositionState: MapToGroupedClosedPositionState
) {

    /**
     * offset is passed unchanged as pageNumber and limit as pageSize. Instrument ids are collected
     * into a set, so duplicate ids are sent once.
     */
    suspend operator fun invoke(
        offset: Int,
        limit: Int,
        filters: ClosedPositionsFilters
    ) = closedPositionsRepository.fetchPositionsPage(
        dateRange = filters.dateFilter.dateRange,
        pageNumber = offset,
        pageSize = limit,
        instrumentsIds = filters.instruments.map { it.id }.toSet(),
        sourcesIds = filters.sourcesIds
    )
        .map { mapToClosedPositionState.map(it) }
        .let { mapToGroupedClosedPositionState.group(it) }
}
