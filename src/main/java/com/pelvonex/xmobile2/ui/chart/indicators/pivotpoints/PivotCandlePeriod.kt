package com.pelvonex.xmobile2.ui.chart.indicators.pivotpoints

/**
 * The period of a pivot candle, found from the candle's interval in milliseconds; an interval of
 * no listed period is UNDEFINED.
 */
enum class PivotCandlePeriod(val intervalMillis: Long) {
    M1(60_000L),
    M5(300_000L),
    M15(900_000L),
    M30(1_800_000L),
    H1(3_600_000L),
    H4(14_400_000L),
    D1(86_400_000L),
    W1(604_800_000L),
    MN1(2_592_000_000L),
    Y1(31_536_000_000L),
    UNDEFINED(0L);

    companion object {
        fun fromInterval(interval: Long): PivotCandlePeriod =
            entries.firstOrNull { it != UNDEFINED && it.intervalMillis == interval } ?: UNDEFINED
    }
}
