/*
 * Declares how the closed-positions filters are observed as a flow and how they are reset.
 */
package com.pelvonex.portfolio.closedPositions.domain.usecase

import com.pelvonex.portfolio.closedPositions.domain.model.ClosedPositionsFilters
import kotlinx.coroutines.flow.Flow

interface IClosedPositionsFiltersUseCase {
    fun observeFilters(): Flow<ClosedPositionsFilters>
    fun resetFilters()
}
