/*
 * Maps each candle period to its length in milliseconds and back again.
 */
package com.pelvonex.backend.xapi.xapi5.protocol.request

enum class CandlePeriod(
    private val millis: Long,
) {
    M1(60_000L),
    M5(300_000L),
    M15(900_000L),
    M30(1_800_000L),
    H1(3_600_000L),
    H4(14_400_000L),
    D1(86_400_000L),
    W1(604_800_000L),
    MN1(2_592_000_000L);

    fun toMillis(): Long = millis

    companion object {
        /**
         * Needs an exact match, so an unlisted value such as 120000 throws IllegalStateException
         * with the number in its message.
         */
        fun fromMillis(number: Long): CandlePeriod = checkNotNull(
            value = values().firstOrNull { it.millis == number },
        ) { "fromMillis=$number" }
    }
}
