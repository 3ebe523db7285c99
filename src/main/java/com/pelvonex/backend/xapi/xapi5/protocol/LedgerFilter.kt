/*
 * Builds a ledger filter from an XLedgerFilterResponse. The repeated symbol keys and ledger type
 * numbers become sets, so duplicates in the proto lists collapse into one entry.
 */
package com.pelvonex.backend.xapi.xapi5.protocol

import proto.Xstation

data class LedgerFilter(
    val symbolsKey: Set<SymbolKey>,
    val ledgerTypes: Set<Int>
) {
    companion object {
        fun fromProto(ledgerSymbols: Xstation.XLedgerFilterResponse): LedgerFilter =
            LedgerFilter(
                symbolsKey = ledgerSymbols.symbolKeysList
                    .toSymbolKeys()
                    .toSet(),
                ledgerTypes = ledgerSymbols.ledgerTypesList.toSet()
            )
    }
}
