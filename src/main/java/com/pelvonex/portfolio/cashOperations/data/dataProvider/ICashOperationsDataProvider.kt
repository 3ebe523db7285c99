package com.pelvonex.portfolio.cashOperations.data.dataProvider

import com.pelvonex.portfolio.cashOperations.domain.model.CashOperation
import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationsFiltersOptions
import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationsUpdate
import com.pelvonex.portfolio.cashOperations.domain.model.Summary
import com.pelvonex.portfolio.historyCommon.domain.model.DateRange
import kotlinx.coroutines.flow.Flow

/**
 * An entry point to data layer related to cash operations process.
 */
interface ICashOperationsDataProvider {
    /**
     * @return the instruments, operation types and sources that have operations in the given [dateRange]
     */
    suspend fun getFilters(dateRange: DateRange): CashOperationsFiltersOptions

    /**
     * @param instrumentIds indexes of instruments that you want to filter by. If empty then no filter instruments filter is applied.
     * @param typesIds indexes of operations types that you want to filter by. If empty then no operation types filter is applied.
     * @param sourcesIds indexes of operations sources that you want to filter by. If empty then no operation sources filter is applied.
     * @return an [Flow] emitting on every change of the filtered cash operations
     */
    fun subscribeUpdates(
        instrumentIds: Set<Int>,
        typesIds: Set<Int>,
        sourcesIds: Set<Int>,
    ): Flow<CashOperationsUpdate>

    /**
     * @return a single [Summary] object containing data about net profit for the given [dateRange]
     */
    suspend fun getSummary(
        dateRange: DateRange,
        instrumentIds: Set<Int>,
        typesIds: Set<Int>,
        sourcesIds: Set<Int>,
    ): Summary

    /**
     * Paginated method. To retrieve all data you need to adjust [pageNumber] and [pageSize] parameters.
     *
     * @return a list of filtered cash operations for the given [dateRange]
     */
    suspend fun getCashOperations(
        dateRange: DateRange,
        pageNumber: Int,
        pageSize: Int,
        instrumentIds: Set<Int>,
        typesIds: Set<Int>,
        sourcesIds: Set<Int>,
    ): List<CashOperation>
}
