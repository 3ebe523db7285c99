package com.pelvonex.portfolio.closedPositions.domain.usecase

import com.pelvonex.portfolio.closedPositions.domain.model.ClosedPositionsFilters
import kotlinx.coroutines.flow.Flow

interface IClosedPositionsFiltersUseCase {
    /**
     * Values may be null, so collectors must handle an absent filter set.
     */
    fun observeFilters(): Flow<ClosedPositionsFilters?>
    fun resetFilters()
}
