/*
 * Wraps a ChartSerieData and exposes a Heikin-Ashi version of its candles, in which each candle's
 * open comes from the previous smoothed candle. Every change is forwarded to the source first.
 * update then compares the derived list with the source by size, end timestamps and update
 * timestamps, and picks a full rebuild, an append, or a recompute from the first changed index.
 * Because opens chain forward, a change at one index means that candle and every later one must be
 * recomputed. Volume and timestamps are read from the source, so both lists must stay aligned by
 * index.
 */
package com.pelvonex.xmobile2.ui.chart.type

import com.pelvonex.legacychart.domain.model.CandlePeriod
import com.pelvonex.tick.model.Tick
import com.pelvonex.xmobile2.domain.models.candles.Candle
import com.pelvonex.xmobile2.ui.chart.IChartSerieData
import kotlin.math.max
import kotlin.math.min

class HeikinAshiSerieData(private val sourceData: ChartSerieData) : IChartSerieData {
    /**
     * Once update has run, index i holds the smoothed form of the source candle at index i.
     */
    override var candles = mutableListOf<Candle>()

    override val size: Int
        get() = candles.size

    override fun getTimestamp(index: Int) = candles[index].timestamp

    override fun getClose(index: Int) = candles[index].close

    override fun getLow(index: Int) = candles[index].low

    override fun getOpen(index: Int) = candles[index].open

    override fun getVolume(index: Int) = sourceData.getVolume(index)

    override fun getHigh(index: Int) = candles[index].high

    override fun getTimestamps(): List<Long> = sourceData.getTimestamps()

    override val isEmpty get() = candles.isEmpty()

    override fun addCandle(candle: Candle) {
        sourceData.addCandle(candle)
        update()
    }

    override fun addTick(tick: Tick) {
        sourceData.addTick(tick)
        update()
    }

    override val period: CandlePeriod
        get() = CandlePeriod.from(candles[0].interval)

    override fun loadCandles(candles: List<Candle>) {
        sourceData.loadCandles(candles)
        update()
    }

    /**
     * The first candle has no predecessor, so its open comes from its own values. With open 10,
     * high 14, low 8 and close 12 this gives close 11 and open 11.
     */
    private fun firstHeikinAshiCandle(candle: Candle): Candle {
        return candle.copy(
            close = (candle.open + candle.high + candle.low + candle.close) / 4,
            high = candle.high,
            low = candle.low,
            open = (candle.open + candle.close) / 2
        )
    }

    /**
     * With a candle of open 12, high 15, low 11 and close 14 after a smoothed candle with open 11
     * and close 11, the result is close 13, open 11, high 15 and low 11.
     */
    private fun computeHeikinAshi(candle: Candle, previousHeikinAshiCandle: Candle): Candle {
        // (Open + High + Low + Close) / 4
        val close = (candle.open + candle.high + candle.low + candle.close) / 4
        // (Open (previous bar) + Close (previous bar)) / 2
        val open = (previousHeikinAshiCandle.open + previousHeikinAshiCandle.close) / 2
        return candle.copy(
            close = close,
            // Max(High, Open, Close)
            high = max(candle.high, max(open, close)),
            // Min(Low, Open, Close)
            low = min(candle.low, min(open, close)),
            open = open
        )
    }

    /**
     * When sizes are equal, the changed tail is resynced. When the derived list is longer than the
     * source, or only the first timestamp moved because history was prepended, everything is
     * rebuilt. A new last timestamp alone appends, and equal ends with different sizes mean
     * candles were inserted inside, so recomputing starts at the first mismatch.
     */
    private fun update() {
        if (sourceData.isEmpty) {
            candles.clear()
        } else if (candles.isEmpty()) {
            rebuildAll(sourceData)
        } else {
            val hFirstTimestamp = candles.first().timestamp
            val hLastTimestamp = candles.last().timestamp
            val sourceFirstTimestamp = sourceData.candles.first().timestamp
            val sourceLastTimestamp = sourceData.candles.last().timestamp
            if (candles.size == sourceData.candles.size) {
                syncCandles(sourceData)
            } else if (candles.size > sourceData.candles.size) {
                rebuildAll(sourceData)
            } else if (hFirstTimestamp == sourceFirstTimestamp && hLastTimestamp != sourceLastTimestamp) {
                appendCandles(sourceData)
            } else if (hFirstTimestamp != sourceFirstTimestamp && hLastTimestamp == sourceLastTimestamp) {
                rebuildAll(sourceData)
            } else if (hFirstTimestamp == sourceFirstTimestamp && hLastTimestamp == sourceLastTimestamp) {
                if (candles.size != sourceData.candles.size) {
                    updateAndAppend(findFirstMismatch(sourceData), sourceData)
                }
            } else {
                // Both ends changed, so index alignment is lost and everything is rebuilt.
                rebuildAll(sourceData)
            }
        }
    }

    private fun rebuildAll(chartSerieData: ChartSerieData) {
        candles.clear()
        // This needs a non-empty source, which update guarantees before calling it.
        var hc = firstHeikinAshiCandle(chartSerieData.candles[0])
        candles.add(hc)
        for (i in 1..chartSerieData.candles.lastIndex) {
            hc = computeHeikinAshi(chartSerieData.candles[i], candles.last())
            candles.add(hc)
        }
    }

    /**
     * Only source candles beyond the current derived length are computed; existing entries are
     * left untouched.
     */
    private fun appendCandles(chartSerieData: ChartSerieData) {
        val lastIndexAdded = candles.lastIndex
        val lastIndex = chartSerieData.size - 1
        if (lastIndexAdded + 1 <= lastIndex) {
            for (i in lastIndexAdded + 1..lastIndex) {
                val hc = computeHeikinAshi(chartSerieData.candles[i], candles.last())
                candles.add(hc)
            }
        }
    }

    /**
     * updateIndex must be at least 1 because each candle reads its predecessor; syncCandles
     * rebuilds instead when the mismatch is at 0.
     */
    private fun updateFrom(updateIndex: Int, chartSerieData: ChartSerieData) {
        val lastIndex = candles.lastIndex
        if (updateIndex <= lastIndex) {
            for (i in updateIndex..lastIndex) {
                val hc = computeHeikinAshi(chartSerieData.candles[i], candles[i - 1])
                candles[i] = hc
            }
        }
    }

    private fun syncCandles(chartSerieData: ChartSerieData) {
        val updateIndex = findFirstMismatch(chartSerieData)
        if (updateIndex == 0) {
            rebuildAll(chartSerieData)
        } else {
            updateFrom(updateIndex, chartSerieData)
        }
    }

    /**
     * The existing entries are recomputed from updateIndex first, so that appended candles chain
     * from corrected values.
     */
    private fun updateAndAppend(updateIndex: Int, chartSerieData: ChartSerieData) {
        updateFrom(updateIndex, chartSerieData)
        val lastIndex = chartSerieData.candles.lastIndex
        if (candles.size <= lastIndex) {
            for (i in candles.size..lastIndex) {
                val hc = computeHeikinAshi(chartSerieData.candles[i], candles[i - 1])
                candles.add(hc)
            }
        }
    }

    /**
     * The first loop finds the last index that differs from the source, and the second walks back
     * over the run of differences that ends there. For example, differences at 6, 7 and 8 with 9
     * unchanged return 6. With no difference at all it returns lastIndex, so the last candle is
     * still recomputed. The source must be at least as long as the derived list, which update
     * ensures.
     */
    private fun findFirstMismatch(chartSerieData: ChartSerieData): Int {
        var firstMismatch = candles.lastIndex
        for (i in candles.lastIndex downTo 0) {
            if (candles[i].updateTimestamp != chartSerieData.candles[i].updateTimestamp ||
                candles[i].timestamp != chartSerieData.candles[i].timestamp
            ) {
                firstMismatch = i
                break
            }
        }
        var returnMismatch = firstMismatch
        for (i in firstMismatch downTo 0) {
            if (candles[i].updateTimestamp != chartSerieData.candles[i].updateTimestamp ||
                candles[i].timestamp != chartSerieData.candles[i].timestamp
            ) {
                returnMismatch = i
            } else {
                break
            }
        }
        return returnMismatch
    }
}
