/*
 * Exposes the applied cash-operation filters and resets them. Observing reads the repository's
 * applied flow, while clear() rewrites the stored date filter and then asks the same repository to
 * apply.
 */
package com.pelvonex.portfolio.cashOperations.domain.usecase

import javax.inject.Inject
import com.pelvonex.portfolio.cashOperations.data.repository.ICashOperationsFiltersRepository
import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationsFilters
import com.pelvonex.portfolio.historyCommon.domain.usecase.IMapDateRangeOptionToDateRange
import kotlinx.coroutines.flow.Flow

class CashOperationsFiltersUseCase @Inject constructor(
    private val filtersRepository: ICashOperationsFiltersRepository,
    private val mapDateRangeOptionToDateRange: IMapDateRangeOptionToDateRange
) : ICashOperationsFiltersUseCase {
    override fun observeFilters(): Flow<CashOperationsFilters> {
        return filtersRepository.getAppliedFilters()
    }

    override fun clear() {
        val dateFilter = filtersRepository.getDateFilter()
        // Keeps the stored option but replaces its range with the one the option maps to, so the
        // reset filter's option and range agree.
        val fromDefaultRange = dateFilter.copy(
            dateRange = mapDateRangeOptionToDateRange.map(dateFilter.dateRangeOption)
        )
        filtersRepository.setDateFilter(fromDefaultRange)
        // Runs after setDateFilter so the apply step sees the reset date filter.
        filtersRepository.applyFilters()
    }

}
