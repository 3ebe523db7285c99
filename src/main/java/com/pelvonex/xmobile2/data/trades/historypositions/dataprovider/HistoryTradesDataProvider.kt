/*
 * Fetches closed-position history from the IXAPI5 backend as three Single results: a rounded
 * profit summary, the symbols found in a date range, and pages of closed positions. Each public
 * method first rejects a range whose end is not after its start, then builds a request from epoch
 * milliseconds and maps the reply. Symbol filters become backend SymbolKey lists through a shared
 * extension, and positions go through HistoryPositionMapper. The summary and positions requests
 * replace a non-positive end date with the current time, while the symbols request sends both
 * dates unchanged.
 */
package com.pelvonex.xmobile2.data.trades.historypositions.dataprovider

import com.pelvonex.backend.xapi.xapi5.IXAPI5
import com.pelvonex.backend.xapi.xapi5.protocol.HistorySymbols
import com.pelvonex.backend.xapi.xapi5.protocol.SymbolKey
import com.pelvonex.backend.xapi.xapi5.protocol.request.ClosedPositionSummaryRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.ClosedPositionsRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.FiltersByDateRequest
import com.pelvonex.portfolio.data.legacy.history.closedPositions.model.ClosedPositionSymbols
import com.pelvonex.portfolio.data.legacy.history.closedPositions.model.HistoryPosition
import com.pelvonex.xmobile2.data.historyfilter.mapper.toClosedPositionSymbols
import com.pelvonex.xmobile2.data.trades.historypositions.mapper.HistoryPositionMapper
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import javax.inject.Inject

class HistoryTradesDataProvider @Inject constructor(
    private val xapi5: IXAPI5,
    private val historyPositionMapper: HistoryPositionMapper,
) : IHistoryTradesDataProvider {

    private fun validateDateRange(from: Date, to: Date) {
        // Equal dates fail too, because Date compares by milliseconds. The
        // IllegalArgumentException is thrown when the method is called, before any Single exists,
        // rather than being emitted as an error.
        require(to > from) { "to date must be greater than from date" }
    }

    private fun ClosedPositionSymbols.toHistorySymbols() =
        HistorySymbols(symbols.map { symbolKey ->
            with(symbolKey) {
                // Each key keeps only its asset class id, name and quote id, and an empty symbol
                // list yields an empty HistorySymbols.
                SymbolKey(assetClassId = assetClass.id, symbol = name, quoteId = quoteId)
            }
        })

    override fun getHistoryPositionsSummary(
        from: Date,
        to: Date,
        closedPositionsSymbols: ClosedPositionSymbols,
    ): Single<BigDecimal> {
        validateDateRange(from, to)
        // The reply's summary is rounded to two decimals with HALF_UP, so 12.345 becomes 12.35 and
        // -1.005 becomes -1.01.
        return xapi5.getClosedPositionSummary(
            ClosedPositionSummaryRequest(
                from = from.time,
                to = to.orNow().time,
                closedPositionsSymbols = closedPositionsSymbols.toHistorySymbols(),
            )
        ).map { it.summary.setScale(2, RoundingMode.HALF_UP) }
    }

    override fun getOrderHistorySymbolsByDate(from: Date, to: Date): Single<ClosedPositionSymbols> {
        validateDateRange(from, to)
        return xapi5.getDateFilters(
            FiltersByDateRequest(
                from = from.time,
                to = to.time,
            )
        ).map { response -> response.toClosedPositionSymbols() }
    }

    override fun getHistoryPositions(
        from: Date,
        to: Date,
        pageSize: Int,
        pageOffset: Int,
        closedPositionsSymbols: ClosedPositionSymbols,
    ): Single<List<HistoryPosition>> {
        validateDateRange(from, to)
        val request = ClosedPositionsRequest(
            from = from.time,
            to = to.orNow().time,
            pageSize = pageSize,
            pageOffset = pageOffset,
            closedPositionsSymbols = closedPositionsSymbols.toHistorySymbols(),
        )

        // Defer makes each subscription call getClosedPositions again with the same request, while
        // validation and request building already happened when this method ran.
        return Single.defer {
            xapi5.getClosedPositions(request).map { closedPositions ->
                closedPositions.positions.map(historyPositionMapper::toHistoryPosition)
            }
        }
    }
}

// Falls back to the current date when the date is missing or not positive.
private fun Date?.orNow(): Date =
    if (this == null || this.time <= 0L) {
        Date()
    } else {
        this
    }
