/*
 * Supplies pages of closed-position rows to the shared Rx pagination base class. The base class
 * calls fetchPage with an offset, and this source passes the request on to GetClosedPositions
 * using filters fixed at construction.
 */
package com.pelvonex.portfolio.ui.history.legacy.closedPositions.pagination

import com.pelvonex.architecture.ui.utils.paging.PaginationBaseRxSource
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.portfolio.domain.filter.DateRange
import com.pelvonex.portfolio.domain.filter.model.SymbolKey
import com.pelvonex.portfolio.domain.usecase.legacy.closedPositions.GetClosedPositions
import com.pelvonex.portfolio.ui.history.legacy.closedPositions.ClosedPositionState
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Single

internal class ClosedPositionsSource(
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    private val getClosedPositions: GetClosedPositions,
    private val pageSize: Int,
    private val dateRange: DateRange,
    private val symbols: List<SymbolKey>
) : PaginationBaseRxSource<ClosedPositionState>(
    isOffsetIncrementalBySize = false,
    schedulersFacade = schedulersFacade,
    logger = logger
) {

    /**
     * Only the offset changes between calls. The page size, date range and symbols stay the same,
     * so changing the filters means building a new source.
     */
    override fun fetchPage(offset: Int): Single<List<ClosedPositionState>> =
        getClosedPositions.fetchClosedPositions(offset, pageSize, dateRange, symbols)

}
