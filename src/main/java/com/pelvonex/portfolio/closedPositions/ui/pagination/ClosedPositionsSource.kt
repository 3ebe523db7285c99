/*
 * Loads pages of closed positions as grouped history list items for the shared pagination base
 * class, which is given the dispatcher provider and logger and requests pages by offset.
 */
package com.pelvonex.portfolio.closedPositions.ui.pagination

import com.pelvonex.architecture.ui.utils.paging.PaginationBaseSource
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.portfolio.closedPositions.domain.model.ClosedPositionsFilters
import com.pelvonex.portfolio.closedPositions.domain.usecase.GetClosedPositions
import com.pelvonex.portfolio.historyCommon.ui.model.GroupedHistoryPagingListItem
import com.pelvonex.utils.coroutines.DispatcherProvider

class ClosedPositionsSource(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    private val pageSize: Int,
    private val filters: ClosedPositionsFilters,
    private val getClosedPositions: GetClosedPositions,
) : PaginationBaseSource<GroupedHistoryPagingListItem>(dispatcherProvider, logger) {

    /**
     * Page size and filters are fixed for each instance, so new filters need a new source.
     */
    override suspend fun fetchPage(offset: Int) =
        getClosedPositions(offset, pageSize, filters)
}
