/*
 * Holds a time range and closed position symbols for a summary, without paging.
 */
package com.pelvonex.backend.xapi.xapi5.protocol.request

import com.pelvonex.backend.xapi.xapi5.protocol.HistorySymbols

data class ClosedPositionSummaryRequest(
    val from: Long,
    val to: Long,
    val closedPositionsSymbols: HistorySymbols,
)
