package com.pelvonex.portfolio.cashOperations.data.repository

import com.pelvonex.portfolio.cashOperations.data.dataProvider.ICashOperationsDataProvider
import com.pelvonex.portfolio.cashOperations.domain.model.CashOperation
import com.pelvonex.portfolio.historyCommon.domain.model.DateRange
import kotlinx.coroutines.flow.Flow

internal class CashOperationsRepository(
    private val cashOperationsDataProvider: ICashOperationsDataProvider,
) : ICashOperationsRepository {
    /**
     * Only the date range is passed, so no instrument, type or source filter applies here.
     */
    override suspend fun fetchOperations(dateRange: DateRange): Result<List<CashOperation>> {
        return cashOperationsDataProvider
            .getNetProfit(dateRange = dateRange)
    }

    override fun observeFilteredOperations(
        instrumentIds: Set<Int>,
        typesIds: Set<Int>,
        sourcesIds: Set<Int>,
    ): Flow<Result<List<CashOperation>>> {
        // Takes no date range. Which operations the flow covers over time is left to the data
        // provider.
        return cashOperationsDataProvider.observeCashOperations(
            instrumentIds = instrumentIds,
            typesIds = typesIds,
            sourcesIds = sourcesIds,
        )
    }

    override suspend fun fetchFilteredOperations(
        dateRange: DateRange,
        instrumentIds: Set<Int>,
        typesIds: Set<Int>,
        sourcesIds: Set<Int>
    ): Result<List<CashOperation>> {
        return cashOperationsDataProvider.getCashOperationsCount(
            dateRange = dateRange,
            instrumentIds = instrumentIds,
            typesIds = typesIds,
            sourcesIds = sourcesIds,
        )
    }

    override suspend fun fetchOperationsPage(
        dateRange: DateRange,
        pageNumber: Int,
        pageSize: Int,
        instrumentIds: Set<Int>,
        typesIds: Set<Int>,
        sourcesIds: Set<Int>
    ): Result<List<CashOperation>> {
        // pageNumber is passed as the provider's `start` argument unchanged.
        return cashOperationsDataProvider.getCashOperationsPage(
            dateRange = dateRange,
            start = pageNumber,
            pageSize = pageSize,
            instrumentIds = instrumentIds,
            typesIds = typesIds,
            sourcesIds = sourcesIds,
        )
    }
}
