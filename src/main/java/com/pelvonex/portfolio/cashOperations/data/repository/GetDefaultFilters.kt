/*
 * Builds the starting filter set used for a fresh draft and a reset. The date filter is set to the
 * last thirty days, with its concrete range taken from the injected mapper. The instrument, type
 * and source sets are empty, which the filter repository treats as all selected.
 */
package com.pelvonex.portfolio.cashOperations.data.repository

import javax.inject.Inject
import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationsFilters
import com.pelvonex.portfolio.historyCommon.domain.model.DateFilter
import com.pelvonex.portfolio.historyCommon.domain.model.DateRangeOption
import com.pelvonex.portfolio.historyCommon.domain.usecase.IMapDateRangeOptionToDateRange

class GetDefaultFilters @Inject constructor(
    private val dateRangeMapper: IMapDateRangeOptionToDateRange,
) {
    /**
     * The mapper is called on every invocation, so each result holds the range the mapper gives at
     * that moment. Repeated calls may therefore return different ranges.
     */
    fun createDefaultFilters(): CashOperationsFilters {
        val defaultSelectedDateOption: DateRangeOption = DateRangeOption.LastThirtyDays

        return CashOperationsFilters(
            dateFilter =
                DateFilter(
                    dateRangeOption = defaultSelectedDateOption,
                    dateRange =
                        dateRangeMapper.map(
                            dateRangeOption = defaultSelectedDateOption,
                        ),
                ),
            instruments = emptySet(),
            typesIds = emptySet(),
            sourcesIds = emptySet(),
        )
    }
}
