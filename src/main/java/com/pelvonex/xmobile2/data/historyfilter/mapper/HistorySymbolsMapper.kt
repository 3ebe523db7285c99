/*
 * Maps each symbol key with toSymbolKey, in the same order, to build ClosedPositionSymbols.
 */
package com.pelvonex.xmobile2.data.historyfilter.mapper

import com.pelvonex.backend.xapi.xapi5.protocol.HistorySymbols
import com.pelvonex.portfolio.data.legacy.history.closedPositions.model.ClosedPositionSymbols
import com.pelvonex.xmobile2.data.walletfilter.mapper.toSymbolKey

fun HistorySymbols.toClosedPositionSymbols(): ClosedPositionSymbols =
    ClosedPositionSymbols(symbolsKey.map { it.toSymbolKey() })
