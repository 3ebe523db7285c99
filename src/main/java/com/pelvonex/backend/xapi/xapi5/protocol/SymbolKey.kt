/*
 * Identifies an instrument by asset class id, symbol name and quote id, and is built from a proto
 * XSymbolKey by fromProto. Equality and hash code cover exactly these three fields, so instances
 * work as map keys and set members.
 */
package com.pelvonex.backend.xapi.xapi5.protocol

import proto.Xstation

/**
 * Represents a unique key for a symbol.
 */
class SymbolKey(
    val assetClassId: Int,
    val symbol: String,
    val quoteId: Int,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SymbolKey) return false
        if (assetClassId != other.assetClassId) return false
        if (symbol != other.symbol) return false
        if (quoteId != other.quoteId) return false
        return true
    }

    /**
     * Combines the fields in the same order as equals, using the 31 multiplier, so equal keys
     * always hash alike.
     */
    override fun hashCode(): Int {
        var result = assetClassId.hashCode()
        result = 31 * result + symbol.hashCode()
        result = 31 * result + quoteId.hashCode()
        return result
    }

    override fun toString(): String =
        "SymbolKey(assetClassId=$assetClassId, symbol=$symbol, quoteId=$quoteId)"

    companion object {
        fun fromProto(xStationKey: Xstation.XSymbolKey): SymbolKey {
            return SymbolKey(
                assetClassId = xStationKey.assetClassId,
                symbol = xStationKey.symbol,
                quoteId = xStationKey.quoteId,
            )
        }
    }
}
