/*
 * Feeds pages of grouped cash operations to the shared paging base, which receives the dispatcher
 * provider and logger. Page size and filters are fixed per instance, so new filters need a new
 * source.
 */
package com.pelvonex.portfolio.cashOperations.ui.pagination

import com.pelvonex.architecture.ui.utils.paging.PaginationBaseSource
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationsFilters
import com.pelvonex.portfolio.cashOperations.domain.usecase.GetCashOperations
import com.pelvonex.portfolio.cashOperations.ui.model.GroupedCashOperationState
import com.pelvonex.utils.coroutines.DispatcherProvider

class CashOperationsSource(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    private val pageSize: Int,
    private val filters: CashOperationsFilters,
    private val getCashOperations: GetCashOperations
) : PaginationBaseSource<GroupedCashOperationState>(dispatcherProvider, logger) {

    /**
     * Passes the offset supplied by the base class together with this instance's fixed page size
     * and filters.
     */
    override suspend fun fetchPage(offset: Int): List<GroupedCashOperationState> =
        getCashOperations.fetchOperations(offset, pageSize, filters)
}
