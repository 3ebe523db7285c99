/*
 * Provides the shared steps of the pivot point strategies: stepping a time by one candle period,
 * matching chart timestamps to pivot periods, and choosing which chart indices still need values
 * when lines were computed earlier. Subclasses call addPivotTimestamp for each candle, then
 * getIndexRange, then findPivotIndex for each index in that range.
 */
package com.pelvonex.xmobile2.ui.chart.indicators.pivotpoints

import com.pelvonex.xmobile2.domain.models.candles.Candle
import java.util.Calendar
import java.util.TimeZone
import kotlin.ranges.IntRange

abstract class PivotPointsStrategy : IPivotPointsStrategy {
    protected companion object {
        /**
         * Calendar arithmetic runs in this fixed zone, so day, week and month steps follow its
         * local calendar and daylight-saving shifts rather than fixed millisecond lengths.
         */
        private const val TIMEZONE = "Europe/Warsaw"
    }

    private fun changeInterval(
        time: Long,
        interval: Long,
        add: Boolean = true,
    ): Long {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone(TIMEZONE))
        calendar.timeInMillis = time
        val i = if (add) 1 else -1
        // UNDEFINED leaves the time unchanged, so the check it <= t < it in findPivotIndex can
        // never hold and such candles map to -1.
        when (PivotCandlePeriod.fromInterval(interval)) {
            PivotCandlePeriod.M1 -> calendar.add(Calendar.MINUTE, i)
            PivotCandlePeriod.M5 -> calendar.add(Calendar.MINUTE, i * 5)
            PivotCandlePeriod.M15 -> calendar.add(Calendar.MINUTE, i * 15)
            PivotCandlePeriod.M30 -> calendar.add(Calendar.MINUTE, i * 30)
            PivotCandlePeriod.H1 -> calendar.add(Calendar.HOUR, i)
            PivotCandlePeriod.H4 -> calendar.add(Calendar.HOUR, i * 4)
            PivotCandlePeriod.D1 -> {
                calendar.add(Calendar.DAY_OF_YEAR, i)
            }

            PivotCandlePeriod.W1 -> calendar.add(Calendar.WEEK_OF_YEAR, i)
            PivotCandlePeriod.MN1 -> calendar.add(Calendar.MONTH, i)
            PivotCandlePeriod.Y1 -> calendar.add(Calendar.YEAR, i)
            PivotCandlePeriod.UNDEFINED -> {}
        }
        return calendar.timeInMillis
    }

    private fun resolveLazyIndex(sundayPivotIndex: Lazy<Int>) = sundayPivotIndex.value

    private fun findStartIndex(
        timestamps: LongArray,
        previous: Array<PivotPointLine>,
    ) = timestamps.indexOf(previous.last().getEndTimestamp())

    private fun findEndIndex(
        timestamps: LongArray,
        previous: Array<PivotPointLine>,
    ) = timestamps.indexOf(previous.last().getStartTimestamp())

    private fun previousStartsBefore(
        previous: Array<PivotPointLine>,
        timestamps: LongArray,
    ) = previous.last().getEndTimestamp() < timestamps.last()

    private fun previousEndsAfter(
        previous: Array<PivotPointLine>,
        timestamps: LongArray,
    ) = timestamps.first() < previous.last().getStartTimestamp()

    private fun hasNoPrevious(previous: Array<PivotPointLine>) = previous.isEmpty()

    /**
     * Returns the time one period after timestamp, because changeInterval adds when add is left at
     * its default.
     */
    fun getPreviousPeriodTime(
        timestamp: Long,
        interval: Long,
    ) = changeInterval(timestamp, interval)

    fun findPivotIndex(
        index: Int,
        pivotTimestamps: MutableList<Long>,
        candles: List<Candle>,
        timestamps: LongArray,
    ): Int {
        // Picks the first pivot whose period, from its start up to one period later, contains this
        // chart timestamp. For example, with D1 a pivot at 00:00 covers every chart time before
        // 00:00 of the next local day.
        val timestamp = timestamps[index]
        val pivotIndex = pivotTimestamps.indexOfFirst {
            it <= timestamp && timestamp < getPreviousPeriodTime(it, candles[0].interval)
        }
        // Fallback: match the timestamp shifted forward by one period
        val sundayPivotIndex =
            lazy {
                pivotTimestamps.indexOfFirst {
                    val previousPeriodTime = getPreviousPeriodTime(it, candles[0].interval)
                    val currentTimestampPeriodTime = getPreviousPeriodTime(timestamp, candles[0].interval)
                    it <= currentTimestampPeriodTime &&
                        currentTimestampPeriodTime < previousPeriodTime
                }
            }
        return if (pivotIndex == -1) resolveLazyIndex(sundayPivotIndex) else pivotIndex
    }

    fun getIndexRange(
        previous: Array<PivotPointLine>,
        timestamps: LongArray,
    ): IntRange =
        when {
            // The order matters: data before the previous start is checked before data after the
            // previous end. When neither holds, the data lies inside the previous range and every
            // index is computed afresh (no merge applies then).
            hasNoPrevious(previous) -> {
                timestamps.indices
            }

            previousEndsAfter(previous, timestamps) -> {
                // Stops before the position of the previous start timestamp; if that timestamp is
                // absent, the -1 bound makes the range empty.
                0 until findEndIndex(timestamps, previous)
            }

            previousStartsBefore(previous, timestamps) -> {
                // Starts right after the position that holds the previous end timestamp.
                IntRange(findStartIndex(timestamps, previous) + 1, timestamps.lastIndex)
            }

            else -> timestamps.indices
        }

    fun addPivotTimestamp(
        index: Int,
        pivotCandles: List<Candle>,
        pivotTimestamps: MutableList<Long>,
    ) {
        // The +1 skips the first candle, which the strategies drop before computing levels, so
        // entry i matches candlesAfterFirst[i].
        pivotTimestamps.add(pivotCandles[index + 1].timestamp)
    }
}
