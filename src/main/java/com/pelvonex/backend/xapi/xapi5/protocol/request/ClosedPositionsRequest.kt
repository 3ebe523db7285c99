/*
 * Holds the parameters for a paged query of closed positions: a from/to range of Long bounds, a
 * page size and offset, and a HistorySymbols filter.
 */
package com.pelvonex.backend.xapi.xapi5.protocol.request

import com.pelvonex.backend.xapi.xapi5.protocol.HistorySymbols

data class ClosedPositionsRequest(
        val from: Long,
        val to: Long,
        val pageSize: Int,
        val pageOffset: Int,
        val closedPositionsSymbols: HistorySymbols
)
