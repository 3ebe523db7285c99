/*
 * Passes each cash-operation query straight to the injected `ICashOperationsDataProvider`,
 * renaming the calls and changing nothing. One call returns the filter options available for a
 * date range. The others return a live update stream, a summary or a page of operations, each
 * narrowed by sets of instrument, type and source IDs. This class adds no caching, mapping or
 * error handling, so failures and results come unchanged from the provider.
 */
package com.pelvonex.portfolio.cashOperations.data.repository

import javax.inject.Inject
import com.pelvonex.portfolio.cashOperations.data.dataProvider.ICashOperationsDataProvider
import com.pelvonex.portfolio.cashOperations.domain.model.CashOperation
import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationsFiltersOptions
import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationsUpdate
import com.pelvonex.portfolio.cashOperations.domain.model.Summary
import com.pelvonex.portfolio.historyCommon.domain.model.DateRange
import kotlinx.coroutines.flow.Flow

class CashOperationsRepository @Inject constructor(
    private val cashOperationsDataProvider: ICashOperationsDataProvider,
) : ICashOperationsRepository {
    /**
     * Despite its name, this returns the filter options offered for the range, not a list of
     * operations.
     */
    override suspend fun fetchOperations(dateRange: DateRange): CashOperationsFiltersOptions {
        return cashOperationsDataProvider
            .getFilters(dateRange = dateRange)
    }

    /**
     * Unlike the other queries, this takes no date range. Only the three ID sets are passed to the
     * provider's subscription.
     */
    override fun observeFilteredOperations(
        instrumentIds: Set<Int>,
        typesIds: Set<Int>,
        sourcesIds: Set<Int>,
    ): Flow<CashOperationsUpdate> {
        return cashOperationsDataProvider.subscribeUpdates(
            instrumentIds = instrumentIds,
            typesIds = typesIds,
            sourcesIds = sourcesIds,
        )
    }

    /**
     * Returns a `Summary` for the range and ID sets, not the operations themselves.
     */
    override suspend fun fetchFilteredOperations(
        dateRange: DateRange,
        instrumentIds: Set<Int>,
        typesIds: Set<Int>,
        sourcesIds: Set<Int>
    ): Summary {
        return cashOperationsDataProvider.getSummary(
            dateRange = dateRange,
            instrumentIds = instrumentIds,
            typesIds = typesIds,
            sourcesIds = sourcesIds,
        )
    }

    /**
     * The page number and page size are passed through unchecked. Their meaning and valid ranges
     * are set by the provider.
     */
    override suspend fun fetchOperationsPage(
        dateRange: DateRange,
        pageNumber: Int,
        pageSize: Int,
        instrumentIds: Set<Int>,
        typesIds: Set<Int>,
        sourcesIds: Set<Int>
    ): List<CashOperation> {
        return cashOperationsDataProvider.getCashOperations(
            dateRange = dateRange,
            pageNumber = pageNumber,
            pageSize = pageSize,
            instrumentIds = instrumentIds,
            typesIds = typesIds,
            sourcesIds = sourcesIds,
        )
    }
}
