/*
 * Immutable candle request parameters; the data class gives value equality and copy.
 */
package com.pelvonex.backend.xapi.xapi5.protocol.request

data class GetNCandlesToDateRequest(
    val assetClass: Int,
    val symbol: String,
    val quoteId: Int,
    val interval: Long,
    val number: Int,
    val lastCandleTime: Long
)
