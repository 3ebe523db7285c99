/*
 * Sets the contract for cash-operation queries. Each query is narrowed by instrument, type and
 * source ID sets. It covers the options for a date range, a live update stream without a date
 * range, a summary, and paged operation lists.
 */
package com.pelvonex.portfolio.cashOperations.data.repository

import com.pelvonex.portfolio.cashOperations.domain.model.CashOperation
import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationsFiltersOptions
import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationsUpdate
import com.pelvonex.portfolio.cashOperations.domain.model.Summary
import com.pelvonex.portfolio.historyCommon.domain.model.DateRange
import kotlinx.coroutines.flow.Flow

interface ICashOperationsRepository {
    /**
     * Returns the filter options available for the range, which callers can pass to
     * `setSelectedOptions`.
     */
    suspend fun fetchOperations(dateRange: DateRange): CashOperationsFiltersOptions

    fun observeFilteredOperations(
        instrumentIds: Set<Int>,
        typesIds: Set<Int>,
        sourcesIds: Set<Int>,
    ): Flow<CashOperationsUpdate>

    suspend fun fetchFilteredOperations(
        dateRange: DateRange,
        instrumentIds: Set<Int>,
        typesIds: Set<Int>,
        sourcesIds: Set<Int>,
    ): Summary

    suspend fun fetchOperationsPage(
        dateRange: DateRange,
        pageNumber: Int,
        pageSize: Int,
        instrumentIds: Set<Int>,
        typesIds: Set<Int>,
        sourcesIds: Set<Int>,
    ): List<CashOperation>
}
