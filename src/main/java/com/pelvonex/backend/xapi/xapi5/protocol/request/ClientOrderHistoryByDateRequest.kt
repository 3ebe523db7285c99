/*
 * Holds a time range, paging, a flag for including ledgers, and closed position symbols for an
 * order history query.
 */
package com.pelvonex.backend.xapi.xapi5.protocol.request

import com.pelvonex.backend.xapi.xapi5.protocol.HistorySymbols

data class ClientOrderHistoryByDateRequest(
    val from: Long,
    val to: Long,
    val includeLedgers: Boolean,
    val pageSize: Int,
    val pageOffset: Int,
    val closedPositionsSymbols: HistorySymbols,
)
