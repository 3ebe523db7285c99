/*
 * Bridges the closed-positions list to its committed filters. observeFilters streams the committed
 * state. resetFilters keeps the stored date option and recomputes its concrete range, then commits
 * the result.
 */
package com.pelvonex.portfolio.closedPositions.domain.usecase

import com.pelvonex.portfolio.closedPositions.data.repository.IClosedPositionsFiltersRepository
import com.pelvonex.portfolio.closedPositions.domain.model.ClosedPositionsFilters
import com.pelvonex.portfolio.historyCommon.domain.usecase.IMapDateRangeOptionToDateRange
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ClosedPositionsFiltersUseCase @Inject constructor(
    private val filtersRepository: IClosedPositionsFiltersRepository,
    private val mapDateRangeOptionToDateRange: IMapDateRangeOptionToDateRange
) : IClosedPositionsFiltersUseCase {

    override fun resetFilters() {
        with(filtersRepository) {
            val filter = getDateFilter()
            // The option is kept and only dateRange is rebuilt through the mapper, so the range
            // matches what the option maps to at the time of this call.
            setDateFilter(filter.copy(dateRange = mapDateRangeOptionToDateRange.map(filter.dateRangeOption)))
            // apply follows setDateFilter so the refreshed range goes through the same commit step
            // as applyChanges in the temporary-filters use case.
            apply()
        }
    }

    override fun observeFilters(): Flow<ClosedPositionsFilters> {
        return filtersRepository.getCommittedFilters()
    }
}
