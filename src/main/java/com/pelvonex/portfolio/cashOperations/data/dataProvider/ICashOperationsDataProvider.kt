package com.pelvonex.portfolio.cashOperations.data.dataProvider

import com.pelvonex.portfolio.cashOperations.domain.model.CashOperation
import com.pelvonex.portfolio.cashOperations.domain.model.Summary
import com.pelvonex.portfolio.historyCommon.domain.model.DateRange
import kotlinx.coroutines.flow.Flow

/**
 * An entry point to data layer related to cash operations process.
 */
interface ICashOperationsDataProvider {
    /**
     * @param instrumentIds indexes of instruments that you want to filter by. If `null` then no filter instruments filter is applied.
     * @param typesIds indexes of operations types that you want to filter by. If `null` then no operation types filter is applied.
     * @param sourcesIds indexes of operations sources that you want to filter by. If `null` then no operation sources filter is applied.
     * @return an [Flow] observing filtered cash operations
     */
    fun observeCashOperations(
        instrumentIds: Set<Int>? = null,
        typesIds: Set<Int>? = null,
        sourcesIds: Set<Int>? = null
    ): Flow<List<CashOperation>>

    /**
     * @param instrumentIds indexes of instruments that you want to filter by. If `null` then no filter instruments filter is applied.
     * @param typesIds indexes of operations types that you want to filter by. If `null` then no operation types filter is applied.
     * @param sourcesIds indexes of operations sources that you want to filter by. If `null` then no operation sources filter is applied.
     * @return a single count of filtered cash operations for the given [dateRange]
     */
    suspend fun getCashOperationsCount(
        dateRange: DateRange,
        instrumentIds: Set<Int>? = null,
        typesIds: Set<Int>? = null,
        sourcesIds: Set<Int>? = null
    ): Int

    /**
     * @return a single [Summary] object containing data about net profit for the given [dateRange]
     */
    suspend fun getNetProfit(dateRange: DateRange): Summary

    /**
     * Paginated method. To retrieve all data you need to adjust [pageNumber] and [pageSize] parameters.
     *
     * @param instrumentIds indexes of instruments that you want to filter by. If `null` then no filter instruments filter is applied.
     * @param typesIds indexes of operations types that you want to filter by. If `null` then no operation types filter is applied.
     * @param sourcesIds indexes of operations sources that you want to filter by. If `null` then no operation sources filter is applied.
     * @return a list of filtered cash operations for the given [dateRange]
     */
    suspend fun getCashOperationsPage(
        dateRange: DateRange,
        pageNumber: Int,
        pageSize: Int,
        instrumentIds: Set<Int>? = null,
        typesIds: Set<Int>? = null,
        sourcesIds: Set<Int>? = null
    ): List<CashOperation>
}
