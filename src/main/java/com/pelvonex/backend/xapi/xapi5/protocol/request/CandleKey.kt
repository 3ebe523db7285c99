/*
 * Pairs an instrument key with a candle period and can render both as one string.
 */
package com.pelvonex.backend.xapi.xapi5.protocol.request

data class CandleKey(
    val instrumentKey: String,
    val candlePeriod: CandlePeriod,
) {
    /**
     * For example, key "EURUSD" with M5 gives "EURUSD_300000".
     */
    fun toPlainString(): String = "${instrumentKey}_${candlePeriod.toMillis()}"
}
