/*
 * Asks for chart history of one symbol, quote id and asset class between start and end at a given
 * interval.
 */
package com.pelvonex.backend.xapi.xapi5.protocol.request

data class GetChartHistoryByDateRequest(
    val assetClass: Int,
    val symbol: String,
    val quoteId: Int,
    val start: Long,
    val end: Long,
    val interval: Long
)
