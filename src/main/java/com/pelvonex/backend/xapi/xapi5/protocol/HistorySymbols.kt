package com.pelvonex.backend.xapi.xapi5.protocol

import proto.Xstation

/**
 * The element type is left open, so each entry must be checked or cast before use.
 */
data class HistorySymbols(val symbolsKey: List<*>) {
    companion object {
        fun fromProto(closedPositionSymbols: Xstation.ClosedPositionFilterResponse): HistorySymbols {
            return HistorySymbols(closedPositionSymbols.symbolKeysList.toSymbolKeys())
        }
    }
}
