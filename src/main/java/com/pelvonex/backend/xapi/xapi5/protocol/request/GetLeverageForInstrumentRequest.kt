/*
 * Names one instrument by symbol, asset class id and quote id for a leverage lookup.
 */
package com.pelvonex.backend.xapi.xapi5.protocol.request

data class GetLeverageForInstrumentRequest(
    val symbolName: String,
    val assetClassId: Int,
    val quoteId: Int
)
