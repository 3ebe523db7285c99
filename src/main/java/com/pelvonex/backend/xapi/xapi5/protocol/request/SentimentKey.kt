/*
 * Key for one market sentiment entry; toPlainString joins asset class id, instrument name and type
 * id with underscores, so 1, "ABC" and type id 3 give "1_ABC_3".
 */
package com.pelvonex.backend.xapi.xapi5.protocol.request

public data class SentimentKey(
    val assetClassId: Int,
    val instrumentName: String,
    val type: MarketSentimentType
) {
    fun toPlainString() = "${assetClassId}_${instrumentName}_${type.id}"
}
