package com.pelvonex.xmobile2.ui.chart.indicators.pivotpoints

import com.pelvonex.legacychart.domain.model.CandlePeriod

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

    fun toMillis(): Long = intervalMillis

    /**
     * The chart period the candles are fetched in; a year is built from monthly candles.
     */
    val candlePeriod: CandlePeriod
        get() = if (this == Y1) CandlePeriod.MN1 else CandlePeriod.from(intervalMillis)

    companion object {
        /**
         * A chosen time frame gives its own period. AUTO takes the next longer period for the
         * chart's candles: a day up to 15-minute candles, a week for longer intraday candles, a
         * month for daily candles and a year for weekly and monthly ones.
         */
        fun from(candlePeriod: CandlePeriod, timeFrame: PivotPointsTimeFrame): PivotCandlePeriod =
            when (timeFrame) {
                PivotPointsTimeFrame.HOUR -> H1
                PivotPointsTimeFrame.DAY -> D1
                PivotPointsTimeFrame.WEEK -> W1
                PivotPointsTimeFrame.MONTH -> MN1
                PivotPointsTimeFrame.YEAR -> Y1
                PivotPointsTimeFrame.AUTO -> when (candlePeriod) {
                    CandlePeriod.M1, CandlePeriod.M5, CandlePeriod.M15 -> D1
                    CandlePeriod.M30, CandlePeriod.H1, CandlePeriod.H4 -> W1
                    CandlePeriod.D1 -> MN1
                    CandlePeriod.W1, CandlePeriod.MN1 -> Y1
                }
            }

        fun fromInterval(interval: Long): PivotCandlePeriod =
            entries.firstOrNull { it != UNDEFINED && it.intervalMillis == interval } ?: UNDEFINED
    }
}
