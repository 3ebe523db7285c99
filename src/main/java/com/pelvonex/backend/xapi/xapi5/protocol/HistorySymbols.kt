package com.pelvonex.backend.xapi.xapi5.protocol

import proto.Xstation

/**
 * The symbol keys that a closed-position history can be filtered by.
 */
data class HistorySymbols(val symbolsKey: List<SymbolKey>) {
    companion object {
        fun fromProto(closedPositionSymbols: Xstation.ClosedPositionFilterResponse): HistorySymbols {
            return HistorySymbols(closedPositionSymbols.symbolKeysList.toSymbolKeys())
        }
    }
}
