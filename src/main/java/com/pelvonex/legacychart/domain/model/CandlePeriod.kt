package com.pelvonex.legacychart.domain.model

/**
 * The chart's candle lengths. Stored chart periods are lengths in minutes; candles carry theirs in
 * milliseconds. A length matching no period gives H1, the chart's default.
 */
enum class CandlePeriod(val minutes: Int) {
    M1(1),
    M5(5),
    M15(15),
    M30(30),
    H1(60),
    H4(240),
    D1(1_440),
    W1(10_080),
    MN1(43_200);

    fun toMillis(): Long = minutes * 60_000L

    companion object {
        fun fromMinutes(minutes: Int): CandlePeriod = entries.firstOrNull { it.minutes == minutes } ?: H1

        fun fromValue(value: Int): CandlePeriod = fromMinutes(value)

        fun from(intervalMillis: Long): CandlePeriod = entries.firstOrNull { it.toMillis() == intervalMillis } ?: H1
    }
}
