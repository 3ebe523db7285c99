/*
 * Loads cash operations one page at a time for paging. The inherited pagination base calls
 * fetchPage with an offset. The call is forwarded to GetCashOperations together with the page
 * size, date range and ledger filter captured at construction. These three values are fixed for
 * the life of the source, so a different range or filter needs a new instance.
 */
package com.pelvonex.portfolio.ui.history.legacy.cashOperations.pagination

import com.pelvonex.architecture.ui.utils.paging.PaginationBaseRxSource
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.portfolio.domain.filter.DateRange
import com.pelvonex.portfolio.domain.filter.model.LedgerFilter
import com.pelvonex.portfolio.domain.usecase.legacy.cashOperations.GetCashOperations
import com.pelvonex.portfolio.ui.history.legacy.cashOperations.CashOperationState
import com.pelvonex.utils.schedulers.ISchedulersFacade

import io.reactivex.rxjava3.core.Single

/**
 * The false flag, schedulers facade and logger go straight to the base class, and the only state
 * this class adds is the query parameters.
 */
class CashOperationsSource(
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    private val getCashOperations: GetCashOperations,
    private val pageSize: Int,
    private val dateRange: DateRange,
    private val filters: LedgerFilter
) : PaginationBaseRxSource<CashOperationState>(
    false,
    schedulersFacade,
    logger
) {
    /**
     * The offset comes from the caller and the limit is always pageSize; with pageSize 20 and
     * offset 40, the use case is asked for 20 items starting at offset 40.
     */
    override fun fetchPage(offset: Int): Single<List<CashOperationState>> =
        getCashOperations.fetchCashOperations(
            offset = offset,
            limit = pageSize,
            dateRange = dateRange,
            filters = filters
        )
}
