/*
 * Declares the contract HistoryTradesDataProvider implements: a profit summary, the symbols found
 * in a date range, and paged closed positions, each returned as an RxJava Single.
 */
package com.pelvonex.xmobile2.data.trades.historypositions.dataprovider

import com.pelvonex.portfolio.data.legacy.history.closedPositions.model.ClosedPositionSymbols
import com.pelvonex.portfolio.data.legacy.history.closedPositions.model.HistoryPosition
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import java.util.Date

interface IHistoryTradesDataProvider {

    fun getHistoryPositionsSummary(
        from: Date,
        to: Date,
        closedPositionsSymbols: ClosedPositionSymbols,
    ): Single<BigDecimal>

    fun getOrderHistorySymbolsByDate(
        from: Date,
        to: Date,
    ): Single<ClosedPositionSymbols>

    /**
     * pageSize and pageOffset go into the backend request as given, together with the date range
     * and the symbol filter.
     */
    fun getHistoryPositions(
        from: Date,
        to: Date,
        pageSize: Int,
        pageOffset: Int,
        closedPositionsSymbols: ClosedPositionSymbols,
    ): Single<List<HistoryPosition>>
}
