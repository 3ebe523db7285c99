/*
 * Identifies one instrument by symbol, quote id and asset class for an information lookup.
 */
package com.pelvonex.backend.xapi.xapi5.protocol.request

data class GetInstrumentInfoRequest(
        val symbol: String,
        val quoteId: Int,
        val assetClass: Int
)
