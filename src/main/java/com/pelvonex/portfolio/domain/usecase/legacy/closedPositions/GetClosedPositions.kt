/*
 * Loads one page of closed positions for a date range and a symbol list from the history
 * repository, then converts each record into a UI state object. The mapping runs only after the
 * repository's Single emits, and it keeps the page's order.
 */
package com.pelvonex.portfolio.domain.usecase.legacy.closedPositions

import com.pelvonex.portfolio.data.legacy.history.closedPositions.IHistoryPositionsRepository
import com.pelvonex.portfolio.data.legacy.history.closedPositions.model.ClosedPositionSymbols
import com.pelvonex.portfolio.data.legacy.history.closedPositions.model.HistoryPosition
import com.pelvonex.portfolio.domain.filter.DateRange
import com.pelvonex.portfolio.domain.filter.model.SymbolKey
import com.pelvonex.portfolio.ui.history.legacy.closedPositions.ClosedPositionState
import com.pelvonex.portfolio.ui.history.legacy.closedPositions.MapToClosedPositionState
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

internal class GetClosedPositions @Inject constructor(
    private val historyPositionsRepository: IHistoryPositionsRepository,
    private val mapToClosedPositionState: MapToClosedPositionState,
) {

    fun fetchClosedPositions(
        offset: Int,
        limit: Int,
        dateRange: DateRange,
        symbols: List<SymbolKey>,
    ): Single<List<ClosedPositionState>> {
        // The repository takes limit before offset, the reverse of this method's parameter order;
        // the date range is passed as its from and to bounds.
        return historyPositionsRepository.getPagedClosedPositions(
            dateRange.from, dateRange.to, limit, offset, ClosedPositionSymbols(symbols)
        ).map(::mapPositions)
    }

    private fun mapPositions(
        historyPositions: List<HistoryPosition>
    ): List<ClosedPositionState> = historyPositions.map(mapToClosedPositionState::invoke)
}
